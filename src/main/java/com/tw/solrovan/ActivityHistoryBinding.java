/*
 * Declares the abstract data-binding type for the history screen. Its final fields, filled in by
 * the constructor, hold the ad banner, the included header, the RecyclerView list, a no-data text
 * view and the CoordinatorLayout root. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_history, and bind hands an existing view
 * to ViewDataBinding's bind for the same layout id. The short forms supply DataBindingUtil's
 * default component.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.tw.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * Receives views a subclass has already found; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, HeaderLayoutBinding headerLayout, RecyclerView rvList,
      AppCompatTextView tvNoData, CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the view comes back with no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast here, so view must have been inflated from activity_history or the cast
    // fails.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
