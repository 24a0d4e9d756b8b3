/*
 * Gives typed handles to the nine LinearLayouts of the rto_services layout, one field for each
 * entry. The constructor only stores the views the subclass finds. The static inflate overloads
 * create the view tree, and the bind overloads wrap a tree that already exists. Every path reaches
 * ViewDataBinding with R.layout.rto_services, and the overloads without a component argument first
 * fill in DataBindingUtil.getDefaultComponent(). Callers reach each entry through its field
 * instead of looking it up by id.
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
 * Typed access to rto_services: applyLicDetails, fastag, licenseFees, permitDetails, practiceExam, rcDetails, trafficRulesExam, vehicleDetails, vipNumberPlate.
 */
public abstract class RtoServicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applyLicDetails;

  @NonNull
  public final LinearLayout fastag;

  @NonNull
  public final LinearLayout licenseFees;

  @NonNull
  public final LinearLayout permitDetails;

  @NonNull
  public final LinearLayout practiceExam;

  @NonNull
  public final LinearLayout rcDetails;

  @NonNull
  public final LinearLayout trafficRulesExam;

  @NonNull
  public final LinearLayout vehicleDetails;

  @NonNull
  public final LinearLayout vipNumberPlate;

  /**
   * All nine parameters are LinearLayouts in alphabetical order. Because the types cannot tell
   * them apart, swapping two arguments would compile yet bind the wrong entries, so the subclass
   * must pass each view in its matching position.
   */
  protected RtoServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout applyLicDetails, LinearLayout fastag, LinearLayout licenseFees, LinearLayout permitDetails, LinearLayout practiceExam, LinearLayout rcDetails, LinearLayout trafficRulesExam, LinearLayout vehicleDetails, LinearLayout vipNumberPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyLicDetails = applyLicDetails;
    this.fastag = fastag;
    this.licenseFees = licenseFees;
    this.permitDetails = permitDetails;
    this.practiceExam = practiceExam;
    this.rcDetails = rcDetails;
    this.trafficRulesExam = trafficRulesExam;
    this.vehicleDetails = vehicleDetails;
    this.vipNumberPlate = vipNumberPlate;
  }

  @NonNull
  public static RtoServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root still
    // needs adding to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtoServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated views to root before the binding is returned.
    return ViewDataBinding.<RtoServicesBinding>inflateInternal(inflater, R.layout.rto_services, root, attachToRoot, component);
  }

  @NonNull
  public static RtoServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtoServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached tree whose root has no container
    // layout parameters.
    return ViewDataBinding.<RtoServicesBinding>inflateInternal(inflater, R.layout.rto_services, null, false, component);
  }

  @NonNull
  public static RtoServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtoServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from rto_services.
    return (RtoServicesBinding)bind(component, view, R.layout.rto_services);
  }
}
