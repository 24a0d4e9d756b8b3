/*
 * Gives typed, final references to the views of the activity_challan_detail layout, so screen code
 * reaches them without looking up ids. Instances come only from the static factories. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass the layout id to ViewDataBinding.inflateInternal. bind instead
 * attaches to a view that is already inflated. A subclass resolves the views and hands them to the
 * protected constructor, which stores them. headerLayout holds a nested binding for an included
 * layout rather than a view.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.tw.R;

@SuppressWarnings("unchecked")
public abstract class ActivityChallanDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CardView cvCalculateCard;

  /**
   * A binding, not a view: it wraps the included header layout, and the concrete subclass forwards
   * invalidation, pending checks, lifecycle owner and rebinding to it.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final LinearLayoutCompat llChallanId;

  @NonNull
  public final LinearLayoutCompat llChallanName;

  /**
   * The spelling follows the layout id ll_chassie_number, while the text field uses
   * tvChassisNumber; the subclass maps each field by its own id, so both must keep their spelling.
   */
  @NonNull
  public final LinearLayoutCompat llChassieNumber;

  @NonNull
  public final LinearLayoutCompat llCourt;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llOffense;

  @NonNull
  public final LinearLayoutCompat llRto;

  @NonNull
  public final LinearLayoutCompat llState;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final LinearLayoutCompat llVehicleName;

  @NonNull
  public final TextView tvAccusedName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChallanDate;

  @NonNull
  public final TextView tvChallanNumber;

  @NonNull
  public final TextView tvChallanStatus;

  @NonNull
  public final TextView tvChallanType;

  @NonNull
  public final TextView tvChassisNumber;

  @NonNull
  public final TextView tvCourtAddress;

  @NonNull
  public final TextView tvOffenseDetails;

  @NonNull
  public final TextView tvRtoCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvchallanMessage;

  /**
   * Arguments are matched by position, so the subclass must list the views in exactly this order;
   * _localFieldCount is the number of observed sub-objects the base class tracks, passed as 1 by
   * the detail subclass for the header.
   */
  protected ActivityChallanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btnPay, CardView cvCalculateCard, HeaderLayoutBinding headerLayout,
      LinearLayoutCompat llAmount, LinearLayoutCompat llChallanId,
      LinearLayoutCompat llChallanName, LinearLayoutCompat llChassieNumber,
      LinearLayoutCompat llCourt, LinearLayoutCompat llDate, LinearLayoutCompat llOffense,
      LinearLayoutCompat llRto, LinearLayoutCompat llState, LinearLayoutCompat llStatus,
      LinearLayoutCompat llType, LinearLayoutCompat llVehicleName, TextView tvAccusedName,
      TextView tvAmount, TextView tvChallanDate, TextView tvChallanNumber, TextView tvChallanStatus,
      TextView tvChallanType, TextView tvChassisNumber, TextView tvCourtAddress,
      TextView tvOffenseDetails, TextView tvRtoCode, TextView tvState, TextView tvVehicleName,
      TextView tvchallanMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnPay = btnPay;
    this.cvCalculateCard = cvCalculateCard;
    this.headerLayout = headerLayout;
    this.llAmount = llAmount;
    this.llChallanId = llChallanId;
    this.llChallanName = llChallanName;
    this.llChassieNumber = llChassieNumber;
    this.llCourt = llCourt;
    this.llDate = llDate;
    this.llOffense = llOffense;
    this.llRto = llRto;
    this.llState = llState;
    this.llStatus = llStatus;
    this.llType = llType;
    this.llVehicleName = llVehicleName;
    this.tvAccusedName = tvAccusedName;
    this.tvAmount = tvAmount;
    this.tvChallanDate = tvChallanDate;
    this.tvChallanNumber = tvChallanNumber;
    this.tvChallanStatus = tvChallanStatus;
    this.tvChallanType = tvChallanType;
    this.tvChassisNumber = tvChassisNumber;
    this.tvCourtAddress = tvCourtAddress;
    this.tvOffenseDetails = tvOffenseDetails;
    this.tvRtoCode = tvRtoCode;
    this.tvState = tvState;
    this.tvVehicleName = tvVehicleName;
    this.tvchallanMessage = tvchallanMessage;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the new view, as with LayoutInflater.
   */
  @NonNull
  public static ActivityChallanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_challan_detail and returns the binding object
    // created for that layout; the type argument only sets the return type.
    return ViewDataBinding.<ActivityChallanDetailBinding>inflateInternal(inflater, R.layout.activity_challan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself, for example
    // through setContentView with the binding's root.
    return ViewDataBinding.<ActivityChallanDetailBinding>inflateInternal(inflater, R.layout.activity_challan_detail, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_challan_detail layout, since the lookup
   * below is keyed on that layout id.
   */
  public static ActivityChallanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChallanDetailBinding)bind(component, view, R.layout.activity_challan_detail);
  }
}
