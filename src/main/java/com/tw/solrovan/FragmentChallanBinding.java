/*
 * Typed binding for fragment_challan, which has no views with ids, so it carries no fields. The
 * static inflate overloads reach inflateInternal with R.layout.fragment_challan, and bind wraps a
 * view already inflated from it; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

/**
 * Typed access to fragment_challan: no views with ids.
 */
public abstract class FragmentChallanBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; FragmentChallanBindingImpl passes 0 observed fields.
   */
  protected FragmentChallanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<FragmentChallanBinding>inflateInternal(inflater, R.layout.fragment_challan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is returned detached.
    return ViewDataBinding.<FragmentChallanBinding>inflateInternal(inflater, R.layout.fragment_challan, null, false, component);
  }

  @NonNull
  public static FragmentChallanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_challan layout.
    return (FragmentChallanBinding)bind(component, view, R.layout.fragment_challan);
  }
}
