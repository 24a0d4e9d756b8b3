/*
 * Publishes the five views of fragment_vehicle as final fields, together with the static methods
 * that produce a binding for them. The three public methods take the default component from
 * DataBindingUtil and call the three deprecated overloads. Two of those overloads inflate
 * R.layout.fragment_vehicle through the ViewDataBinding base, and the third binds an existing view
 * against the same layout id. The concrete subclass supplies the views to the constructor.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import com.tw.R;

/**
 * Typed access to fragment_vehicle: adView, btnCalculate, edtVehicleNumber, loadingOverlay, rvRcHistory.
 */
public abstract class FragmentVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final EditText edtVehicleNumber;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Holds the RecyclerView reference only; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView rvRcHistory;

  /**
   * The parameters follow field-name order; the subclass passes the views in this order whatever
   * their slot numbers are.
   */
  protected FragmentVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Button btnCalculate, EditText edtVehicleNumber, FrameLayout loadingOverlay, RecyclerView rvRcHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCalculate = btnCalculate;
    this.edtVehicleNumber = edtVehicleNumber;
    this.loadingOverlay = loadingOverlay;
    this.rvRcHistory = rvRcHistory;
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; parent and attach flag go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated layout only when attachToRoot is true; in both cases a binding of
    // this type is returned.
    return ViewDataBinding.<FragmentVehicleBinding>inflateInternal(inflater, R.layout.fragment_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<FragmentVehicleBinding>inflateInternal(inflater, R.layout.fragment_vehicle, null, false, component);
  }

  @NonNull
  public static FragmentVehicleBinding bind(@NonNull View view) {
    // Uses the default component, like the other public methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type; it expects view to be the root of a fragment_vehicle
    // tree.
    return (FragmentVehicleBinding)bind(component, view, R.layout.fragment_vehicle);
  }
}
