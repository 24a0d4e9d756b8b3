/*
 * Holds typed, non-null references to the activity_license_fees views and supplies static
 * factories that inflate the layout or bind a view already inflated from it. Calls without a
 * component fall back to DataBindingUtil's default component through the deprecated overloads,
 * which pass R.layout.activity_license_fees to ViewDataBinding.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import com.tw.R;

/**
 * Typed access to activity_license_fees: adView, headerLayout, rvRtoRules, viewRoot.
 */
public abstract class ActivityLicenseFeesBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView rvRtoRules;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * Invoked by a concrete subclass with the views it has located; _localFieldCount is how many
   * observed fields the base class tracks.
   */
  protected ActivityLicenseFeesBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, HeaderLayoutBinding headerLayout, RecyclerView rvRtoRules, CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.rvRtoRules = rvRtoRules;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityLicenseFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLicenseFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; the binding comes back cast
    // to this type.
    return ViewDataBinding.<ActivityLicenseFeesBinding>inflateInternal(inflater, R.layout.activity_license_fees, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLicenseFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLicenseFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the inflated root is returned unattached.
    return ViewDataBinding.<ActivityLicenseFeesBinding>inflateInternal(inflater, R.layout.activity_license_fees, null, false, component);
  }

  @NonNull
  public static ActivityLicenseFeesBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from activity_license_fees, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLicenseFeesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_license_fees.
    return (ActivityLicenseFeesBinding)bind(component, view, R.layout.activity_license_fees);
  }
}
