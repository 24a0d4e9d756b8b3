/*
 * Holds typed, non-null handles to the activity_detail views and offers static factories that
 * inflate or bind that layout. Factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which give the layout id to ViewDataBinding;
 * ActivityDetailBindingImpl fills the protected constructor with the views it has located.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import com.tw.R;

/**
 * Typed access to activity_detail: adView, headerLayout, imvVehicle, rvList, viewRoot.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final AppCompatImageView imvVehicle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityDetailBindingImpl passes 1, for the header binding.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, HeaderLayoutBinding headerLayout, AppCompatImageView imvVehicle, RecyclerView rvList, CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.imvVehicle = imvVehicle;
    this.rvList = rvList;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the new root view is
    // added to it.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_detail, returning its binding cast to this
    // type.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
