/*
 * Gives typed handles to the five LinearLayouts of nearby_place_service, one field for each entry
 * in the layout. The constructor stores the five views the subclass hands it. The inflate
 * overloads build the layout, and the bind overloads wrap a view already built from it. All of
 * them reach ViewDataBinding with R.layout.nearby_place_service, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
 * Typed access to nearby_place_service: llCarWash, llChargingStation, llGarage, llPetrolPump, llRto.
 */
public abstract class NearbyPlaceServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCarWash;

  @NonNull
  public final LinearLayout llChargingStation;

  @NonNull
  public final LinearLayout llGarage;

  @NonNull
  public final LinearLayout llPetrolPump;

  @NonNull
  public final LinearLayout llRto;

  /**
   * The parameters follow alphabetical field order. That order differs from the slot order in the
   * subclass, where llPetrolPump is slot 1 and llCarWash is slot 4.
   */
  protected NearbyPlaceServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCarWash, LinearLayout llChargingStation, LinearLayout llGarage, LinearLayout llPetrolPump, LinearLayout llRto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCarWash = llCarWash;
    this.llChargingStation = llChargingStation;
    this.llGarage = llGarage;
    this.llPetrolPump = llPetrolPump;
    this.llRto = llRto;
  }

  @NonNull
  public static NearbyPlaceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller is left to add
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyPlaceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NearbyPlaceServiceBinding>inflateInternal(inflater, R.layout.nearby_place_service, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyPlaceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyPlaceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and its layout attributes are not resolved
    // against a container.
    return ViewDataBinding.<NearbyPlaceServiceBinding>inflateInternal(inflater, R.layout.nearby_place_service, null, false, component);
  }

  @NonNull
  public static NearbyPlaceServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyPlaceServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree came from nearby_place_service.
    return (NearbyPlaceServiceBinding)bind(component, view, R.layout.nearby_place_service);
  }
}
