/*
 * Holds typed references to the ad view, the included header binding and the web view of the
 * activity_challan_legal_web layout. The static factories inflate that layout or attach to an
 * existing root; the overloads without a component use DataBindingUtil's default one and pass the
 * layout id on to ViewDataBinding.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.tw.R;

@SuppressWarnings("unchecked")
public abstract class ActivityChallanLegalWebBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are matched by position, so the subclass must pass the ad view, header binding and
   * web view in this order.
   */
  protected ActivityChallanLegalWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, HeaderLayoutBinding headerLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityChallanLegalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallanLegalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallanLegalWebBinding>inflateInternal(inflater, R.layout.activity_challan_legal_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallanLegalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallanLegalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityChallanLegalWebBinding>inflateInternal(inflater, R.layout.activity_challan_legal_web, null, false, component);
  }

  public static ActivityChallanLegalWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallanLegalWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_challan_legal_web layout, since the lookup
    // is keyed on that layout id.
    return (ActivityChallanLegalWebBinding)bind(component, view, R.layout.activity_challan_legal_web);
  }
}
