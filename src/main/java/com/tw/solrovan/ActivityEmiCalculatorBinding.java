/*
 * Holds typed, non-null handles to the activity_emi_calculator views, among them the loan inputs,
 * buttons, result card and result texts, and exposes static factories to inflate or bind that
 * layout. The no-component factories supply DataBindingUtil's default component to deprecated
 * overloads, which pass the layout id to ViewDataBinding; ActivityEmiCalculatorBindingImpl locates
 * the views and feeds them to the protected constructor.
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
 * Typed access to activity_emi_calculator: adView, btnCalculate, btnReset, cvCalculateCard, etLoanAmount, etLoanPeriodMonth, etLoanPeriodYear, etRateAmount, headerLayout, tvMonthlyEmi, tvPayableAmount, tvTotalInterest, viewRoot.
 */
public abstract class ActivityEmiCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CardView cvCalculateCard;

  @NonNull
  public final EditText etLoanAmount;

  @NonNull
  public final EditText etLoanPeriodMonth;

  @NonNull
  public final EditText etLoanPeriodYear;

  @NonNull
  public final EditText etRateAmount;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView tvMonthlyEmi;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvTotalInterest;

  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * Parameters come in alphabetical field order, not slot order, so
   * ActivityEmiCalculatorBindingImpl maps slots to them; for example etLoanAmount is slot 4 but
   * the fifth view argument.
   */
  protected ActivityEmiCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Button btnCalculate, Button btnReset, CardView cvCalculateCard, EditText etLoanAmount, EditText etLoanPeriodMonth, EditText etLoanPeriodYear, EditText etRateAmount, HeaderLayoutBinding headerLayout, TextView tvMonthlyEmi, TextView tvPayableAmount, TextView tvTotalInterest, CoordinatorLayout viewRoot) {
    // _localFieldCount tells the base class how many observed fields to track; the Impl passes 1,
    // for headerLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.cvCalculateCard = cvCalculateCard;
    this.etLoanAmount = etLoanAmount;
    this.etLoanPeriodMonth = etLoanPeriodMonth;
    this.etLoanPeriodYear = etLoanPeriodYear;
    this.etRateAmount = etRateAmount;
    this.headerLayout = headerLayout;
    this.tvMonthlyEmi = tvMonthlyEmi;
    this.tvPayableAmount = tvPayableAmount;
    this.tvTotalInterest = tvTotalInterest;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent supplies layout params and attachToRoot decides
    // whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_emi_calculator and returns its binding cast to
    // this type.
    return ViewDataBinding.<ActivityEmiCalculatorBinding>inflateInternal(inflater, R.layout.activity_emi_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root comes back unattached and without layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmiCalculatorBinding>inflateInternal(inflater, R.layout.activity_emi_calculator, null, false, component);
  }

  @NonNull
  public static ActivityEmiCalculatorBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns its binding through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmiCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_emi_calculator.
    return (ActivityEmiCalculatorBinding)bind(component, view, R.layout.activity_emi_calculator);
  }
}
