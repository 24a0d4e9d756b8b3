/*
 * Gives typed, non-null handles to the activity_vehicle_details layout: an AdView, two buttons, a
 * card, one EditText, nine TextViews, an included header binding, and the root. Inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.activity_vehicle_details, and bind
 * overloads route to the library's bind for the same id before casting. Each field is final and is
 * assigned once, in the constructor, so callers read views through these fields rather than
 * looking them up.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Typed access to activity_vehicle_details: adView, btnCalculate, btnReset, cvCalculateCard, etChassis, headerLayout, tvCheckDigit, tvCountryVin, tvManufacturingDate, tvSerialNumber, tvVds, tvVehicleAge, tvVehicleName, tvVinType, tvWmi, viewRoot.
 */
public abstract class ActivityVehicleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CardView cvCalculateCard;

  /**
   * The only EditText in this binding, so the one view here that takes typed input; the other text
   * views are TextViews.
   */
  @NonNull
  public final EditText etChassis;

  /**
   * A nested binding whose own views are reached through it, not a view itself.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  /**
   * This class never writes to tvCheckDigit or the eight TextViews after it, so their text comes
   * from callers.
   */
  @NonNull
  public final TextView tvCheckDigit;

  @NonNull
  public final TextView tvCountryVin;

  @NonNull
  public final TextView tvManufacturingDate;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvVds;

  @NonNull
  public final TextView tvVehicleAge;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVinType;

  @NonNull
  public final TextView tvWmi;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * Parameters run in field-name order with viewRoot last. With nine TextView parameters in a row,
   * swapping two arguments would compile but bind the wrong view to a field.
   */
  protected ActivityVehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Button btnCalculate, Button btnReset, CardView cvCalculateCard, EditText etChassis, HeaderLayoutBinding headerLayout, TextView tvCheckDigit, TextView tvCountryVin, TextView tvManufacturingDate, TextView tvSerialNumber, TextView tvVds, TextView tvVehicleAge, TextView tvVehicleName, TextView tvVinType, TextView tvWmi, CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.cvCalculateCard = cvCalculateCard;
    this.etChassis = etChassis;
    this.headerLayout = headerLayout;
    this.tvCheckDigit = tvCheckDigit;
    this.tvCountryVin = tvCountryVin;
    this.tvManufacturingDate = tvManufacturingDate;
    this.tvSerialNumber = tvSerialNumber;
    this.tvVds = tvVds;
    this.tvVehicleAge = tvVehicleAge;
    this.tvVehicleName = tvVehicleName;
    this.tvVinType = tvVinType;
    this.tvWmi = tvWmi;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed; attachToRoot decides whether the inflated layout joins root or
    // only takes its layout parameters.
    return ViewDataBinding.<ActivityVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and unsized by any parent.
    return ViewDataBinding.<ActivityVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_details, null, false, component);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_vehicle_details layout for the library to bind it to
    // this type.
    return (ActivityVehicleDetailsBinding)bind(component, view, R.layout.activity_vehicle_details);
  }
}
