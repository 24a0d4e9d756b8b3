/*
 * Gives typed handles to one image and two text views from list_item_state_city. The constructor
 * stores whatever views the subclass passes in. The static inflate overloads create the view tree,
 * and the bind overloads wrap an existing one. Each path calls ViewDataBinding with
 * R.layout.list_item_state_city, and the forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Typed access to list_item_state_city: imvArrow, tvCode, tvName.
 */
public abstract class ListItemStateCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The parameters are in alphabetical order: imvArrow, tvCode, tvName. The subclass maps them
   * from slots 3, 1 and 2.
   */
  protected ListItemStateCityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imvArrow, AppCompatTextView tvCode, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvArrow = imvArrow;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemStateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStateCityBinding>inflateInternal(inflater, R.layout.list_item_state_city, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStateCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated row gets no layout parameters from a container.
    return ViewDataBinding.<ListItemStateCityBinding>inflateInternal(inflater, R.layout.list_item_state_city, null, false, component);
  }

  @NonNull
  public static ListItemStateCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStateCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from any other layout does not produce this type.
    return (ListItemStateCityBinding)bind(component, view, R.layout.list_item_state_city);
  }
}
