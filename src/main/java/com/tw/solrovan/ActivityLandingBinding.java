/*
 * Declares the abstract data-binding type for the landing screen. The constructor stores a
 * BottomNavigationView, a FrameLayout container, the included header binding and the
 * CoordinatorLayout root in final fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_landing, and bind looks up the binding
 * for an existing view with that layout id. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tw.R;

public abstract class ActivityLandingBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnView;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * Only stores the views; finding them in the tree is the subclass's job.
   */
  protected ActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnView, FrameLayout flMainContainer, HeaderLayoutBinding headerLayout,
      CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnView = bnView;
    this.flMainContainer = flMainContainer;
    this.headerLayout = headerLayout;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, null, false, component);
  }

  public static ActivityLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_landing, or the cast to this type fails.
    return (ActivityLandingBinding)bind(component, view, R.layout.activity_landing);
  }
}
