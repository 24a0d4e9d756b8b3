/*
 * Holds the two view references for the fragment_info layout and offers static methods that either
 * inflate that layout or attach to a view that is already inflated. Each public overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, which hands R.layout.fragment_info to the ViewDataBinding base class. The concrete
 * subclass picks the views out of the inflated tree and passes them to the protected constructor.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import com.tw.R;

/**
 * Typed access to fragment_info: adView, rvList.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The fields are final, so the views are fixed here once; the subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated layout to root only when attachToRoot is true; otherwise
    // root just supplies layout parameters.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view tree that the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding registered for R.layout.fragment_info, so
    // view must come from that layout.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
