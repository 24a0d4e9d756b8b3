/*
 * Gives typed handles to the image and text view of the list_item_setting layout. The constructor
 * stores the two views it is handed. Each inflate overload builds the layout and each bind
 * overload wraps an existing view from it, all through ViewDataBinding with
 * R.layout.list_item_setting. The overloads that have no component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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
 * Typed access to list_item_setting: imvLogo, tvName.
 */
public abstract class ListItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvLogo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The subclass supplies both views after casting them from its mapped array, and the fields
   * never change after this point.
   */
  protected ListItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imvLogo, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLogo = imvLogo;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root. Otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingBinding>inflateInternal(inflater, R.layout.list_item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ListItemSettingBinding>inflateInternal(inflater, R.layout.list_item_setting, null, false, component);
  }

  @NonNull
  public static ListItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_setting for this cast to hold.
    return (ListItemSettingBinding)bind(component, view, R.layout.list_item_setting);
  }
}
