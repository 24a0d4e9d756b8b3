/*
 * Gives typed handles to the six views of list_item_history: one image, two text views, one
 * RelativeLayout and two LinearLayouts. The constructor only stores the views it receives. The
 * static inflate and bind overloads create an instance either by inflating the layout or by
 * wrapping a view that was already built from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * ViewDataBinding with R.layout.list_item_history.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

/**
 * Typed access to list_item_history: imvLogo, rcvDelete, rowBG, rowFG, tvCity, tvName.
 */
public abstract class ListItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvLogo;

  /**
   * This field is filled from the view whose id is rcv_delete, so its name differs from the id.
   */
  @NonNull
  public final RelativeLayout rcvDelete;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final LinearLayout rowFG;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The parameters follow the alphabetical order of the fields. The subclass therefore has to pick
   * each one out of its index array by id rather than by position.
   */
  protected ListItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imvLogo, RelativeLayout rcvDelete, LinearLayout rowBG, LinearLayout rowFG, AppCompatTextView tvCity, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLogo = imvLogo;
    this.rcvDelete = rcvDelete;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters, which suits adapters that
    // add the row themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryBinding>inflateInternal(inflater, R.layout.list_item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes have no container to resolve against.
    return ViewDataBinding.<ListItemHistoryBinding>inflateInternal(inflater, R.layout.list_item_history, null, false, component);
  }

  @NonNull
  public static ListItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from list_item_history.
    return (ListItemHistoryBinding)bind(component, view, R.layout.list_item_history);
  }
}
