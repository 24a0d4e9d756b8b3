/*
 * Gives typed handles on the six views of fragment_search_challan and the static ways to obtain
 * them. inflate builds a fresh view tree from R.layout.fragment_search_challan, and bind attaches
 * to a tree that already exists. Each public form only adds DataBindingUtil.getDefaultComponent()
 * before calling its deprecated counterpart. The matching subclass finds the views and passes them
 * to the protected constructor, after which the fields never change.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import com.tw.R;

/**
 * Typed access to fragment_search_challan: adView, btnCalculate, edtVehicleNumber, imvCamera, loadingOverlay, rvChallanList.
 */
public abstract class FragmentSearchChallanBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final EditText edtVehicleNumber;

  @NonNull
  public final ImageView imvCamera;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Only a handle to the RecyclerView; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvChallanList;

  /**
   * Receives the views sorted by field name; the subclass maps layout slots onto these parameters.
   */
  protected FragmentSearchChallanBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Button btnCalculate, EditText edtVehicleNumber, ImageView imvCamera, FrameLayout loadingOverlay, RecyclerView rvChallanList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCalculate = btnCalculate;
    this.edtVehicleNumber = edtVehicleNumber;
    this.imvCamera = imvCamera;
    this.loadingOverlay = loadingOverlay;
    this.rvChallanList = rvChallanList;
  }

  @NonNull
  public static FragmentSearchChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used for layout parameters, but the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentSearchChallanBinding>inflateInternal(inflater, R.layout.fragment_search_challan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchChallanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout attributes have no parent to apply to, and the tree
    // is returned detached.
    return ViewDataBinding.<FragmentSearchChallanBinding>inflateInternal(inflater, R.layout.fragment_search_challan, null, false, component);
  }

  @NonNull
  public static FragmentSearchChallanBinding bind(@NonNull View view) {
    // Delegates with the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchChallanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding registered for fragment_search_challan.
    return (FragmentSearchChallanBinding)bind(component, view, R.layout.fragment_search_challan);
  }
}
