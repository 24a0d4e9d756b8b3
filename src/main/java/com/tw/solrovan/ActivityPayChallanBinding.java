/*
 * Declares the data-binding type for the pay-challan layout and exposes its ad view, header
 * binding, bottom row and web view as final fields that the subclass constructor fills once. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * activity_pay_challan layout id. When the caller gives no component, the overloads supply the
 * default binding component. The concrete object returned is chosen by the data-binding library
 * from the layout id.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.tw.R;

public abstract class ActivityPayChallanBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout llBotton;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate; the subclass passes
   * 1, used for the header binding.
   */
  protected ActivityPayChallanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, HeaderLayoutBinding headerLayout, LinearLayout llBotton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.llBotton = llBotton;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPayChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not deal with binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go on to the inflater, so with attachToRoot false the view is sized
    // from root but returned unattached.
    return ViewDataBinding.<ActivityPayChallanBinding>inflateInternal(inflater, R.layout.activity_pay_challan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayChallanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ActivityPayChallanBinding>inflateInternal(inflater, R.layout.activity_pay_challan, null, false, component);
  }

  public static ActivityPayChallanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayChallanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_pay_challan, since the layout
    // id decides which binding class the base bind builds.
    return (ActivityPayChallanBinding)bind(component, view, R.layout.activity_pay_challan);
  }
}
