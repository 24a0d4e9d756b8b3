/*
 * Declares non-null typed references to the views of activity_mileage_calculation and to its
 * included header binding, and provides static factories. The inflate overloads create and bind a
 * new view tree from R.layout.activity_mileage_calculation. The bind overloads attach to a view
 * that is already inflated. Each short overload supplies DataBindingUtil's default component and
 * delegates to its deprecated counterpart, which passes the layout id to ViewDataBinding.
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
 * Typed access to activity_mileage_calculation: adView, btnCalculate, btnReset, cvCalculateCard, etDistance, etFuelConsumed, etFuelCost, headerLayout, tvMileage, tvTotalFuelAmount, viewRoot.
 */
public abstract class ActivityMileageCalculationBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CardView cvCalculateCard;

  /**
   * The three inputs here (distance, fuel consumed, fuel cost) and the two result views below are
   * only held by this class, never read by it.
   */
  @NonNull
  public final EditText etDistance;

  @NonNull
  public final EditText etFuelConsumed;

  @NonNull
  public final EditText etFuelCost;

  /**
   * This is a nested binding for the included header rather than a View, so it carries its own
   * fields and rebind state.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvTotalFuelAmount;

  /**
   * The outermost CoordinatorLayout of the layout.
   */
  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * Stores each supplied view. _localFieldCount goes to the superclass, which sizes its change
   * tracking by it.
   */
  protected ActivityMileageCalculationBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Button btnCalculate, Button btnReset, CardView cvCalculateCard, EditText etDistance, EditText etFuelConsumed, EditText etFuelCost, HeaderLayoutBinding headerLayout, TextView tvMileage, TextView tvTotalFuelAmount, CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.cvCalculateCard = cvCalculateCard;
    this.etDistance = etDistance;
    this.etFuelConsumed = etFuelConsumed;
    this.etFuelCost = etFuelCost;
    this.headerLayout = headerLayout;
    this.tvMileage = tvMileage;
    this.tvTotalFuelAmount = tvTotalFuelAmount;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityMileageCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMileageCalculationBinding>inflateInternal(inflater, R.layout.activity_mileage_calculation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMileageCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityMileageCalculationBinding>inflateInternal(inflater, R.layout.activity_mileage_calculation, null, false, component);
  }

  @NonNull
  public static ActivityMileageCalculationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageCalculationBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind is looked up with this layout id, and its result is cast to this type.
    return (ActivityMileageCalculationBinding)bind(component, view, R.layout.activity_mileage_calculation);
  }
}
