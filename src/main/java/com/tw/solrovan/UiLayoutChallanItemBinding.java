/*
 * Gives typed access to the ten TextViews of the ui_layout_challan_item layout and the ways to
 * obtain a binding for it. Each inflate overload reaches inflateInternal with this layout's
 * resource id, either with an explicit component or with DataBindingUtil's default one. bind wraps
 * a view that already holds the layout. The subclass constructor fills the fields once, so they
 * stay fixed for the binding's life.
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
 * Typed access to ui_layout_challan_item: btnChallanReceipt, btnPayNow, tvAmounts, tvChallanDate, tvChallanNumber, tvChallanPlace, tvDocNumber, tvStatus, tvViolationDescription, tvViolatorName.
 */
public abstract class UiLayoutChallanItemBinding extends ViewDataBinding {
  /**
   * The fields are set only in the constructor and marked non-null, so callers use them without
   * checks.
   */
  @NonNull
  public final TextView btnChallanReceipt;

  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final TextView tvAmounts;

  @NonNull
  public final TextView tvChallanDate;

  @NonNull
  public final TextView tvChallanNumber;

  @NonNull
  public final TextView tvChallanPlace;

  @NonNull
  public final TextView tvDocNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViolationDescription;

  @NonNull
  public final TextView tvViolatorName;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views follow in alphabetical order
   * of the field names.
   */
  protected UiLayoutChallanItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnChallanReceipt, TextView btnPayNow, TextView tvAmounts, TextView tvChallanDate, TextView tvChallanNumber, TextView tvChallanPlace, TextView tvDocNumber, TextView tvStatus, TextView tvViolationDescription, TextView tvViolatorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChallanReceipt = btnChallanReceipt;
    this.btnPayNow = btnPayNow;
    this.tvAmounts = tvAmounts;
    this.tvChallanDate = tvChallanDate;
    this.tvChallanNumber = tvChallanNumber;
    this.tvChallanPlace = tvChallanPlace;
    this.tvDocNumber = tvDocNumber;
    this.tvStatus = tvStatus;
    this.tvViolationDescription = tvViolationDescription;
    this.tvViolatorName = tvViolatorName;
  }

  @NonNull
  public static UiLayoutChallanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app sets one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutChallanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<UiLayoutChallanItemBinding>inflateInternal(inflater, R.layout.ui_layout_challan_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutChallanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutChallanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout parameters declared on the item's root are not
    // applied.
    return ViewDataBinding.<UiLayoutChallanItemBinding>inflateInternal(inflater, R.layout.ui_layout_challan_item, null, false, component);
  }

  @NonNull
  public static UiLayoutChallanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutChallanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ui_layout_challan_item.
    return (UiLayoutChallanItemBinding)bind(component, view, R.layout.ui_layout_challan_item);
  }
}
