/*
 * Gives typed, non-null handles to the views of activity_vehicle_history and to the included
 * header binding, all set once by the protected constructor. The static inflate overloads inflate
 * R.layout.activity_vehicle_history through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import com.tw.R;

/**
 * Typed access to activity_vehicle_history: adView, headerLayout, tvAddress, tvCity, tvIncCompany, tvIncExpiry, tvIncPNumber, tvOwnerName, tvOwnerStatus, tvPhone, tvPuc, tvRtoCode, tvState, tvVehicleName, viewRoot.
 */
public abstract class ActivityVehicleHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * Binding of the included header layout, not a view; the header's own views are reached through
   * its fields.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIncCompany;

  @NonNull
  public final TextView tvIncExpiry;

  @NonNull
  public final TextView tvIncPNumber;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPuc;

  @NonNull
  public final TextView tvRtoCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Root view of the layout, handed in by the subclass like every other field.
   */
  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * Twelve of the arguments are TextViews, so type checking cannot catch a swapped pair. The
   * subclass must pass each view in exactly this order. _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected ActivityVehicleHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, HeaderLayoutBinding headerLayout, TextView tvAddress, TextView tvCity, TextView tvIncCompany, TextView tvIncExpiry, TextView tvIncPNumber, TextView tvOwnerName, TextView tvOwnerStatus, TextView tvPhone, TextView tvPuc, TextView tvRtoCode, TextView tvState, TextView tvVehicleName, CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvIncCompany = tvIncCompany;
    this.tvIncExpiry = tvIncExpiry;
    this.tvIncPNumber = tvIncPNumber;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerStatus = tvOwnerStatus;
    this.tvPhone = tvPhone;
    this.tvPuc = tvPuc;
    this.tvRtoCode = tvRtoCode;
    this.tvState = tvState;
    this.tvVehicleName = tvVehicleName;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; the overload above supplies the default
    // one.
    return ViewDataBinding.<ActivityVehicleHistoryBinding>inflateInternal(inflater, R.layout.activity_vehicle_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<ActivityVehicleHistoryBinding>inflateInternal(inflater, R.layout.activity_vehicle_history, null, false, component);
  }

  @NonNull
  public static ActivityVehicleHistoryBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_vehicle_history, such as an activity's
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_vehicle_history. The layout id is
    // passed so that this binding type is the one built.
    return (ActivityVehicleHistoryBinding)bind(component, view, R.layout.activity_vehicle_history);
  }
}
