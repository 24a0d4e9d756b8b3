/*
 * Declares the abstract data-binding type for the fuel expense screen. Its final fields expose the
 * ad banner, the distance, mileage and fuel cost inputs, the calculate and reset buttons, a result
 * card with fuel used, price and daily, monthly and yearly cost texts, the included header binding
 * and the CoordinatorLayout root. The constructor only stores views that the subclass resolves.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_fuel_expense, and passes DataBindingUtil's default component when the caller
 * gives none.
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

public abstract class ActivityFuelExpenseBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CardView cvCalculateCard;

  @NonNull
  public final EditText etDistance;

  @NonNull
  public final EditText etFuelCost;

  @NonNull
  public final EditText etMileage;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView tvDailyFuelCost;

  @NonNull
  public final TextView tvFuelPrice;

  @NonNull
  public final TextView tvFuelUsed;

  @NonNull
  public final TextView tvMonthlyFuelCost;

  @NonNull
  public final TextView tvYearlyFuelCost;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; the Impl passes 1, for
   * the header.
   */
  protected ActivityFuelExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btnCalculate, Button btnReset, CardView cvCalculateCard,
      EditText etDistance, EditText etFuelCost, EditText etMileage,
      HeaderLayoutBinding headerLayout, TextView tvDailyFuelCost, TextView tvFuelPrice,
      TextView tvFuelUsed, TextView tvMonthlyFuelCost, TextView tvYearlyFuelCost,
      CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.cvCalculateCard = cvCalculateCard;
    this.etDistance = etDistance;
    this.etFuelCost = etFuelCost;
    this.etMileage = etMileage;
    this.headerLayout = headerLayout;
    this.tvDailyFuelCost = tvDailyFuelCost;
    this.tvFuelPrice = tvFuelPrice;
    this.tvFuelUsed = tvFuelUsed;
    this.tvMonthlyFuelCost = tvMonthlyFuelCost;
    this.tvYearlyFuelCost = tvYearlyFuelCost;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityFuelExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent and false, so the view
    // comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFuelExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuelExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding associates
    // with that layout id, cast to this type. attachToRoot true adds the new view to root.
    return ViewDataBinding.<ActivityFuelExpenseBinding>inflateInternal(inflater, R.layout.activity_fuel_expense, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFuelExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFuelExpenseBinding>inflateInternal(inflater, R.layout.activity_fuel_expense, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component serves any binding
   * adapters.
   */
  public static ActivityFuelExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFuelExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_fuel_expense, since
    // ViewDataBinding.bind picks the binding by this layout id.
    return (ActivityFuelExpenseBinding)bind(component, view, R.layout.activity_fuel_expense);
  }
}
