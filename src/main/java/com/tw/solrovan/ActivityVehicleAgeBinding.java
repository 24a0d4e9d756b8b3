/*
 * Gives typed, non-null handles to the activity_vehicle_age layout: two buttons, a card, three
 * TextViews, an AdView, an included header binding, and the root. Inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.activity_vehicle_age, and bind overloads route to
 * the library's bind for the same id before casting. All nine fields are final and are set once,
 * in the constructor, from views mapped by the concrete subclass.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import com.tw.R;

/**
 * Typed access to activity_vehicle_age: adView, btnCalculate, btnReset, cvCalculateCard, dpEndDate, dpPurchaseDate, headerLayout, tvAgeCalculate, viewRoot.
 */
public abstract class ActivityVehicleAgeBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CardView cvCalculateCard;

  /**
   * Typed as TextView, so whatever it shows is set through its text, the same as dpPurchaseDate.
   */
  @NonNull
  public final TextView dpEndDate;

  @NonNull
  public final TextView dpPurchaseDate;

  /**
   * A nested binding rather than a view; ActivityVehicleAgeBindingImpl forwards invalidation,
   * lifecycle owner and rebinds to it.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView tvAgeCalculate;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * Parameters follow field-name order, not slot order: ActivityVehicleAgeBindingImpl passes
   * bindings[3], [6], [7], [8], [5], [4], [2], [9] and [0]. Swapping two same-typed arguments,
   * such as dpEndDate and dpPurchaseDate, would still compile but would wire the wrong views.
   */
  protected ActivityVehicleAgeBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Button btnCalculate, Button btnReset, CardView cvCalculateCard, TextView dpEndDate, TextView dpPurchaseDate, HeaderLayoutBinding headerLayout, TextView tvAgeCalculate, CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.cvCalculateCard = cvCalculateCard;
    this.dpEndDate = dpEndDate;
    this.dpPurchaseDate = dpPurchaseDate;
    this.headerLayout = headerLayout;
    this.tvAgeCalculate = tvAgeCalculate;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityVehicleAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed. attachToRoot true adds the result to root; false only borrows
    // root's layout parameters.
    return ViewDataBinding.<ActivityVehicleAgeBinding>inflateInternal(inflater, R.layout.activity_vehicle_age, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<ActivityVehicleAgeBinding>inflateInternal(inflater, R.layout.activity_vehicle_age, null, false, component);
  }

  @NonNull
  public static ActivityVehicleAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_vehicle_age layout for the library to bind it to this
    // type.
    return (ActivityVehicleAgeBinding)bind(component, view, R.layout.activity_vehicle_age);
  }
}
