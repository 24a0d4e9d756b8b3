/*
 * Exposes the logo image and the name and city text views of the list_item_challan layout as typed
 * fields of a data-binding object. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those twins hand
 * R.layout.list_item_challan to ViewDataBinding to inflate a new tree or bind an existing view. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

public abstract class ListItemChallanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvLogo;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * tvCity comes before tvName here, so a subclass must pass the city view second and the name
   * view third; both are AppCompatTextView, so a swap would still compile.
   */
  protected ListItemChallanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvLogo, AppCompatTextView tvCity, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLogo = imvLogo;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ListItemChallanBinding>inflateInternal(inflater, R.layout.list_item_challan, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChallanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the root to a hierarchy.
    return ViewDataBinding.<ListItemChallanBinding>inflateInternal(inflater, R.layout.list_item_challan, null, false, component);
  }

  @NonNull
  public static ListItemChallanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChallanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_challan.
    return (ListItemChallanBinding)bind(component, view, R.layout.list_item_challan);
  }
}
