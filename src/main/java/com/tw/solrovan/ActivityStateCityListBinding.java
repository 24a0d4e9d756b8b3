/*
 * Gives typed, non-null handles to the activity_state_city_list layout: an AdView, a RecyclerView,
 * two nested bindings for included header layouts, and the root. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_state_city_list. Bind overloads go
 * through the library's bind and cast the result. The fields are assigned once, in the
 * constructor, from views the concrete subclass has already mapped.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import com.tw.R;

/**
 * Typed access to activity_state_city_list: adView, headerLayout, rvList, searchHeaderLayout, viewRoot.
 */
public abstract class ActivityStateCityListBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * A child binding, not a view: its own views are reached through it, and
   * ActivityStateCityListBindingImpl keeps it in step with this binding's lifecycle owner and
   * rebinds.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeaderSearchBinding searchHeaderLayout;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * ActivityStateCityListBindingImpl passes _localFieldCount 2, one observed slot for each
   * included binding.
   */
  protected ActivityStateCityListBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, HeaderLayoutBinding headerLayout, RecyclerView rvList, HeaderSearchBinding searchHeaderLayout, CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.rvList = rvList;
    this.searchHeaderLayout = searchHeaderLayout;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityStateCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStateCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. With attachToRoot true the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityStateCityListBinding>inflateInternal(inflater, R.layout.activity_state_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStateCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStateCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument path passes no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityStateCityListBinding>inflateInternal(inflater, R.layout.activity_state_city_list, null, false, component);
  }

  @NonNull
  public static ActivityStateCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStateCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_state_city_list layout for the library to bind it to
    // this type.
    return (ActivityStateCityListBinding)bind(component, view, R.layout.activity_state_city_list);
  }
}
