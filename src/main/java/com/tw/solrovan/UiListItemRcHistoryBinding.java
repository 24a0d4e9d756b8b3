/*
 * Exposes the four TextViews of ui_list_item_rc_history as fields and offers the inflate and bind
 * entry points for that layout. Each inflate overload lands in inflateInternal with
 * R.layout.ui_list_item_rc_history, and the overloads without a component fill in
 * DataBindingUtil's default. Fields are written once by the constructor and never reassigned.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

/**
 * Typed access to ui_list_item_rc_history: tvOwnerName, tvRegisteredBy, tvVehicleClass, tvVehicleNumber.
 */
public abstract class UiListItemRcHistoryBinding extends ViewDataBinding {
  /**
   * Non-null, final and set by the subclass constructor, so callers can write to them without
   * checks.
   */
  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvRegisteredBy;

  @NonNull
  public final TextView tvVehicleClass;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * Views arrive in alphabetical field order; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected UiListItemRcHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOwnerName, TextView tvRegisteredBy, TextView tvVehicleClass, TextView tvVehicleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOwnerName = tvOwnerName;
    this.tvRegisteredBy = tvRegisteredBy;
    this.tvVehicleClass = tvVehicleClass;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @NonNull
  public static UiListItemRcHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiListItemRcHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding returns.
    return ViewDataBinding.<UiListItemRcHistoryBinding>inflateInternal(inflater, R.layout.ui_list_item_rc_history, root, attachToRoot, component);
  }

  @NonNull
  public static UiListItemRcHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiListItemRcHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<UiListItemRcHistoryBinding>inflateInternal(inflater, R.layout.ui_list_item_rc_history, null, false, component);
  }

  @NonNull
  public static UiListItemRcHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiListItemRcHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is ui_list_item_rc_history, as the cast requires.
    return (UiListItemRcHistoryBinding)bind(component, view, R.layout.ui_list_item_rc_history);
  }
}
