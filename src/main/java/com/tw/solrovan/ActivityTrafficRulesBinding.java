/*
 * Gives typed, non-null handles to the activity_traffic_rules layout: an AdView, one nested
 * binding for an included header layout, a RecyclerView, and the root. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_traffic_rules, and bind overloads reach
 * the library's bind for the same id before casting. The four fields are final and are filled
 * once, in the constructor, by the concrete subclass.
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
 * Typed access to activity_traffic_rules: adView, headerLayout, rvRtoRules, viewRoot.
 */
public abstract class ActivityTrafficRulesBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * A nested binding whose views are reached through it; ActivityTrafficRulesBindingImpl forwards
   * invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  /**
   * Mapped by ActivityTrafficRulesBindingImpl from the view with id rv_rto_rules.
   */
  @NonNull
  public final RecyclerView rvRtoRules;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * ActivityTrafficRulesBindingImpl passes _localFieldCount 1, the single observed slot for
   * headerLayout.
   */
  protected ActivityTrafficRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, HeaderLayoutBinding headerLayout, RecyclerView rvRtoRules, CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.rvRtoRules = rvRtoRules;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityTrafficRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed; attachToRoot decides whether the inflated layout is added to
    // root or only takes root's layout parameters.
    return ViewDataBinding.<ActivityTrafficRulesBinding>inflateInternal(inflater, R.layout.activity_traffic_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrafficRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityTrafficRulesBinding>inflateInternal(inflater, R.layout.activity_traffic_rules, null, false, component);
  }

  @NonNull
  public static ActivityTrafficRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_traffic_rules layout for the library to bind it under
    // this layout id.
    return (ActivityTrafficRulesBinding)bind(component, view, R.layout.activity_traffic_rules);
  }
}
