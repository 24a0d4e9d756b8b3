/*
 * Gives typed, non-null fields for the views of activity_challan_view and the ways to create this
 * binding. Each overload without a component hands DataBindingUtil's default component to its
 * deprecated twin, which does the work: inflate through ViewDataBinding.inflateInternal with the
 * layout id, or bind an existing view and cast the result. A subclass constructor sets the fields
 * once.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import com.tw.R;

/**
 * Typed access to activity_challan_view: adView, headerLayout, viewRoot, webView.
 */
public abstract class ActivityChallanViewBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * Not a view but the binding of the included header layout, so its views are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final CoordinatorLayout viewRoot;

  @NonNull
  public final WebView webView;

  /**
   * The component, root view and local field count go straight to ViewDataBinding; the four views
   * are assigned once and never change.
   */
  protected ActivityChallanViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, HeaderLayoutBinding headerLayout, CoordinatorLayout viewRoot, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.viewRoot = viewRoot;
    this.webView = webView;
  }

  @NonNull
  public static ActivityChallanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallanViewBinding>inflateInternal(inflater, R.layout.activity_challan_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so a parent's layout parameters are not
    // applied to its root.
    return ViewDataBinding.<ActivityChallanViewBinding>inflateInternal(inflater, R.layout.activity_challan_view, null, false, component);
  }

  @NonNull
  public static ActivityChallanViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallanViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_challan_view layout; the generic binding returned
    // is cast to this type.
    return (ActivityChallanViewBinding)bind(component, view, R.layout.activity_challan_view);
  }
}
