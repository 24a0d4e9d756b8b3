/*
 * Gives typed, non-null handles to the four LinearLayout entries of car_bike_services, each set
 * once by the protected constructor. inflate creates the view from R.layout.car_bike_services
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it.
 * Overloads without a component argument supply DataBindingUtil's default component.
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
 * Typed access to car_bike_services: llCars24, llSellBike, llSpinny, llUber.
 */
public abstract class CarBikeServicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCars24;

  @NonNull
  public final LinearLayout llSellBike;

  @NonNull
  public final LinearLayout llSpinny;

  @NonNull
  public final LinearLayout llUber;

  /**
   * Four same-typed LinearLayouts, so argument order is the only guard against swapping them;
   * subclasses pass them in this field order.
   */
  protected CarBikeServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCars24, LinearLayout llSellBike, LinearLayout llSpinny, LinearLayout llUber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCars24 = llCars24;
    this.llSellBike = llSellBike;
    this.llSpinny = llSpinny;
    this.llUber = llUber;
  }

  @NonNull
  public static CarBikeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarBikeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarBikeServicesBinding>inflateInternal(inflater, R.layout.car_bike_services, root, attachToRoot, component);
  }

  @NonNull
  public static CarBikeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarBikeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached.
    return ViewDataBinding.<CarBikeServicesBinding>inflateInternal(inflater, R.layout.car_bike_services, null, false, component);
  }

  @NonNull
  public static CarBikeServicesBinding bind(@NonNull View view) {
    // For a view already inflated from car_bike_services.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarBikeServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from car_bike_services.
    return (CarBikeServicesBinding)bind(component, view, R.layout.car_bike_services);
  }
}
