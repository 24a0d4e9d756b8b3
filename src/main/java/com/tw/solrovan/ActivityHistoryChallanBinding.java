/*
 * Declares the abstract data-binding type for the activity_history_challan layout. It has the same
 * field set as the history screen: ad banner, included header, RecyclerView list, no-data text and
 * CoordinatorLayout root. The constructor stores the views a subclass resolves. The static inflate
 * and bind overloads all pass this layout id to ViewDataBinding, using DataBindingUtil's default
 * component unless one is given.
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

public abstract class ActivityHistoryChallanBinding extends ViewDataBinding {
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
   * Views arrive already resolved and typed; nothing here checks them for null.
   */
  protected ActivityHistoryChallanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, HeaderLayoutBinding headerLayout, RecyclerView rvList,
      AppCompatTextView tvNoData, CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityHistoryChallanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its id, cast to
    // this type.
    return ViewDataBinding.<ActivityHistoryChallanBinding>inflateInternal(inflater, R.layout.activity_history_challan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryChallanBinding>inflateInternal(inflater, R.layout.activity_history_challan, null, false, component);
  }

  public static ActivityHistoryChallanBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component serves any binding
    // adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryChallanBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from a different layout fails this cast.
    return (ActivityHistoryChallanBinding)bind(component, view, R.layout.activity_history_challan);
  }
}
