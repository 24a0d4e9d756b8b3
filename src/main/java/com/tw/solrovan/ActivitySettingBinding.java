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
 * Base binding for R.layout.activity_setting. It exposes the ad banner, the included header
 * binding, the list and the root, and the Impl subclass supplies every instance.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * _localFieldCount sets how many observable slots the base reserves for the subclass.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, HeaderLayoutBinding headerLayout, RecyclerView rvList,
      CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.rvList = rvList;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent to which the View should be attached to. This value can be
   * null.
   * @param attachToRoot True to attach the inflated view to the parent. False otherwise.
   * @param bindingComponent The DataBindingComponent containing the BindingAdapters to use in
   * this binding.
   * @return The Binding implementation associated with the inflated View.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root still supplies the layout params for the inflated root
    // view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent containing the BindingAdapters to use in
   * this binding.
   * @return The Binding implementation associated with the inflated View.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an activity_setting layout, because the layout id passed below
   * decides which binding class is built.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param bindingComponent The DataBindingComponent containing the BindingAdapters to use in
   * this binding.
   * @param view The View that the Binding is to be associated with.
   * @return The Binding implementation associated with the given View.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
