/*
 * Abstract binding for activity_apply_license that exposes an AdView, the apply button, a
 * purchase-date TextView, the CoordinatorLayout root and the included header as a nested
 * HeaderLayoutBinding. The inflate overloads default the component through DataBindingUtil and end
 * in inflateInternal with R.layout.activity_apply_license, and bind casts the base bind result.
 * ActivityApplyLicenseBindingImpl fills the fields through the protected constructor.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.tw.R;

public abstract class ActivityApplyLicenseBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnApplyNow;

  @NonNull
  public final TextView dpPurchaseDate;

  /**
   * This is the included header's own binding, so its views are reached through headerLayout
   * rather than directly.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * Fields are final and set once; the subclass passes 1 as _localFieldCount, for the header it
   * observes.
   */
  protected ActivityApplyLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btnApplyNow, TextView dpPurchaseDate, HeaderLayoutBinding headerLayout,
      CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnApplyNow = btnApplyNow;
    this.dpPurchaseDate = dpPurchaseDate;
    this.headerLayout = headerLayout;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityApplyLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root with attachToRoot false still lets root supply layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyLicenseBinding>inflateInternal(inflater, R.layout.activity_apply_license, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyLicenseBinding>inflateInternal(inflater, R.layout.activity_apply_license, null, false, component);
  }

  public static ActivityApplyLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for this layout id.
   */
  @Deprecated
  public static ActivityApplyLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyLicenseBinding)bind(component, view, R.layout.activity_apply_license);
  }
}
