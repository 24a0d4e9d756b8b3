/*
 * Gives typed, non-null handles to the five LinearLayout rows of calculate_services, set once by
 * the protected constructor. The static inflate overloads inflate R.layout.calculate_services
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout. Each overload without a component argument forwards DataBindingUtil's default component
 * to its deprecated counterpart.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.R;

/**
 * Typed access to calculate_services: llCalculateLoan, llCalculatorEmi, llFuelExpense, llMileage, llVehicleAge.
 */
public abstract class CalculateServicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCalculateLoan;

  @NonNull
  public final LinearLayout llCalculatorEmi;

  @NonNull
  public final LinearLayout llFuelExpense;

  @NonNull
  public final LinearLayout llMileage;

  @NonNull
  public final LinearLayout llVehicleAge;

  /**
   * All five arguments are LinearLayouts, so a swapped pair still type-checks. Subclasses must
   * pass the views in this alphabetical field order. _localFieldCount is the number of observable
   * fields tracked.
   */
  protected CalculateServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCalculateLoan, LinearLayout llCalculatorEmi, LinearLayout llFuelExpense, LinearLayout llMileage, LinearLayout llVehicleAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCalculateLoan = llCalculateLoan;
    this.llCalculatorEmi = llCalculatorEmi;
    this.llFuelExpense = llFuelExpense;
    this.llMileage = llMileage;
    this.llVehicleAge = llVehicleAge;
  }

  @NonNull
  public static CalculateServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculateServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated only because it takes an explicit component.
    return ViewDataBinding.<CalculateServicesBinding>inflateInternal(inflater, R.layout.calculate_services, root, attachToRoot, component);
  }

  @NonNull
  public static CalculateServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculateServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the view is returned unattached.
    return ViewDataBinding.<CalculateServicesBinding>inflateInternal(inflater, R.layout.calculate_services, null, false, component);
  }

  @NonNull
  public static CalculateServicesBinding bind(@NonNull View view) {
    // For a view already inflated from calculate_services.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculateServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's layout is calculate_services.
    return (CalculateServicesBinding)bind(component, view, R.layout.calculate_services);
  }
}
