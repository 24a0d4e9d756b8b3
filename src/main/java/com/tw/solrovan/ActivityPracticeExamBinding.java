/*
 * Declares the data-binding type for the practice-exam layout and exposes its ad view, apply
 * button, purchase-date text view, header binding and CoordinatorLayout root as final fields. The
 * subclass constructor fills these fields once. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the activity_practice_exam layout id. When none
 * is passed, the overloads use the default binding component. The deprecated overloads let a
 * caller supply its own component instead.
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

public abstract class ActivityPracticeExamBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnApplyNow;

  @NonNull
  public final TextView dpPurchaseDate;

  /**
   * A binding of the included header, not a View, so header widgets are reached through this
   * object.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  /**
   * Holds slot 0 of the binding map, which is the layout's root view.
   */
  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * The subclass passes 1 for _localFieldCount, a single observed slot for the header binding.
   */
  protected ActivityPracticeExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityPracticeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so plain callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPracticeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go on to the inflater, so with false the view gets parent-based params
    // but stays unattached.
    return ViewDataBinding.<ActivityPracticeExamBinding>inflateInternal(inflater, R.layout.activity_practice_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPracticeExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form with the default component; the result is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPracticeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout params are applied to the inflated view.
    return ViewDataBinding.<ActivityPracticeExamBinding>inflateInternal(inflater, R.layout.activity_practice_exam, null, false, component);
  }

  public static ActivityPracticeExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPracticeExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast succeeds only for views inflated from
    // activity_practice_exam.
    return (ActivityPracticeExamBinding)bind(component, view, R.layout.activity_practice_exam);
  }
}
