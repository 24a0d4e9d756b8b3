/*
 * Gives typed handles to the image and the text view in list_item_signal. The constructor only
 * stores the two views. The inflate overloads build the layout, and the bind overloads wrap a view
 * already built from it. Both routes go through ViewDataBinding with R.layout.list_item_signal,
 * and the overloads without a component fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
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
 * Typed access to list_item_signal: imvSignal, tvSignalName.
 */
public abstract class ListItemSignalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvSignal;

  @NonNull
  public final AppCompatTextView tvSignalName;

  /**
   * Both views arrive already cast by the subclass, and the final fields hold them for the life of
   * the binding.
   */
  protected ListItemSignalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imvSignal, AppCompatTextView tvSignalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvSignal = imvSignal;
    this.tvSignalName = tvSignalName;
  }

  @NonNull
  public static ListItemSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false lets a container such as a list adapter decide when the row
    // view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSignalBinding>inflateInternal(inflater, R.layout.list_item_signal, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's layout attributes are not resolved against a
    // container.
    return ViewDataBinding.<ListItemSignalBinding>inflateInternal(inflater, R.layout.list_item_signal, null, false, component);
  }

  @NonNull
  public static ListItemSignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSignalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from list_item_signal.
    return (ListItemSignalBinding)bind(component, view, R.layout.list_item_signal);
  }
}
