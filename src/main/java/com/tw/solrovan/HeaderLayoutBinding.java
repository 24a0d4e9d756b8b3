/*
 * Holds the three image views and one text view of header_layout and the static factories that
 * produce them. Public inflate and bind calls add the default component from DataBindingUtil and
 * then call deprecated overloads. Those overloads pass R.layout.header_layout to the
 * ViewDataBinding base, which returns the subclass instance that filled the constructor. Once set,
 * the four fields never change.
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
 * Typed access to header_layout: imvBack, imvHistory, imvSetting, tvTitle.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvHistory;

  @NonNull
  public final AppCompatImageView imvSetting;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive in field-name order, imvBack, imvHistory, imvSetting, tvTitle, which is not
   * their order in the layout.
   */
  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imvBack, AppCompatImageView imvHistory, AppCompatImageView imvSetting, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.imvHistory = imvHistory;
    this.imvSetting = imvSetting;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the header is added to root; if false, root only lends layout
    // parameters.
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is returned detached for the caller to insert.
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, null, false, component);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a header_layout tree.
    return (HeaderLayoutBinding)bind(component, view, R.layout.header_layout);
  }
}
