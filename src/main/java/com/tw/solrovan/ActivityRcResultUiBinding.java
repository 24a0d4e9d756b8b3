/*
 * Holds typed references to the views of one screen layout, R.layout.activity_rc_result_ui, so
 * callers reach each view through a field instead of a lookup by id. The static factories either
 * inflate that layout (the inflate overloads) or attach to a view already inflated from it (the
 * bind overloads). Both routes end in ViewDataBinding, which builds the instance and hands the
 * views it found to the constructor. The constructor stores each view in a final field exactly
 * once, so the set of views stays fixed for the life of the binding. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package com.tw.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.tw.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Declared abstract, so code gets instances through the static inflate and bind methods rather
 * than with new. Every field is public and final, so callers can read any view directly but can
 * never replace one.
 */
public abstract class ActivityRcResultUiBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnRenew;

  @NonNull
  public final ImageView btnShare;

  /**
   * Card containers, one per section of the screen. The cards pair by name with the expandable
   * layouts, arrow images and header layouts below, but this class only holds the references and
   * sets no listener or state on any of them.
   */
  @NonNull
  public final CardView cardAdditionalInfo;

  @NonNull
  public final CardView cardChallanDetails;

  @NonNull
  public final CardView cardImpDetails;

  @NonNull
  public final CardView cardInscDetails;

  @NonNull
  public final CardView cardOwnerInfo;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final CardView cardPuccDetails;

  @NonNull
  public final CardView cardTechnicalInfo;

  @NonNull
  public final CardView cardVehicleDetails;

  /**
   * Top-level linear container for the sections. Adding a view here at runtime changes the screen
   * but not this binding, which knows only the views passed to its constructor.
   */
  @NonNull
  public final LinearLayout containerMain;

  /**
   * The dividers are typed as plain View. Without a cast, only View methods such as setVisibility
   * are available on them.
   */
  @NonNull
  public final View dividerPersonalClass;

  @NonNull
  public final View dividerPersonalModel;

  @NonNull
  public final View dividerRegistration;

  @NonNull
  public final View dividerStateCode;

  @NonNull
  public final View dividerStateName;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library, with one per collapsible
   * section. Holding them here lets callers expand or collapse a section without a findViewById
   * lookup.
   */
  @NonNull
  public final ExpandableLayout expandableAdditionalInfo;

  @NonNull
  public final ExpandableLayout expandableChallanDetails;

  @NonNull
  public final ExpandableLayout expandableImpDetails;

  @NonNull
  public final ExpandableLayout expandableInscDetails;

  @NonNull
  public final ExpandableLayout expandablePersonalDetails;

  @NonNull
  public final ExpandableLayout expandablePuccDetails;

  @NonNull
  public final ExpandableLayout expandableTechnicalInfo;

  @NonNull
  public final ExpandableLayout expandableVehicleDetails;

  /**
   * Arrow images named after the sections. Nothing in this class rotates them or ties them to the
   * expanded state of an ExpandableLayout.
   */
  @NonNull
  public final ImageView imgAdditionalArrow;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgChallanArrow;

  @NonNull
  public final ImageView imgImpArrow;

  @NonNull
  public final ImageView imgInscArrow;

  @NonNull
  public final ImageView imgPersonalArrow;

  @NonNull
  public final ImageView imgPuccArrow;

  @NonNull
  public final ImageView imgTechnicalArrow;

  @NonNull
  public final ImageView imgVehicleArrow;

  /**
   * Header and body layouts for each section. The field types must match the view classes in the
   * layout, because the views are handed in already typed.
   */
  @NonNull
  public final LinearLayout layoutAdditionalInfo;

  @NonNull
  public final LinearLayout layoutAdditionalInfoHeader;

  @NonNull
  public final LinearLayout layoutChallanDetail;

  @NonNull
  public final LinearLayout layoutChallanDetailHeader;

  @NonNull
  public final LinearLayout layoutEngineNumber;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutImpDetails;

  @NonNull
  public final LinearLayout layoutImpDetailsHeader;

  @NonNull
  public final LinearLayout layoutInscDetails;

  @NonNull
  public final LinearLayout layoutInscDetailsHeader;

  @NonNull
  public final LinearLayout layoutMobileName;

  @NonNull
  public final LinearLayout layoutOwnerDetails;

  /**
   * The only layout field typed as RelativeLayout; the others are LinearLayout. If the layout
   * changes this container's class, this field and its constructor parameter must change with it.
   */
  @NonNull
  public final RelativeLayout layoutOwnerHeader;

  @NonNull
  public final LinearLayout layoutOwnerInfo;

  @NonNull
  public final LinearLayout layoutPersonalClass;

  @NonNull
  public final LinearLayout layoutPersonalDetails;

  @NonNull
  public final LinearLayout layoutPersonalDetailsHeader;

  @NonNull
  public final LinearLayout layoutPersonalModel;

  @NonNull
  public final LinearLayout layoutPuccDetail;

  @NonNull
  public final LinearLayout layoutPuccDetailHeader;

  @NonNull
  public final LinearLayout layoutRegistrationDate;

  @NonNull
  public final LinearLayout layoutRegistrationInfo;

  @NonNull
  public final LinearLayout layoutRegistrationPlace;

  @NonNull
  public final LinearLayout layoutStateType;

  @NonNull
  public final LinearLayout layoutTechnicalInfo;

  @NonNull
  public final LinearLayout layoutTechnicalInfoHeader;

  @NonNull
  public final LinearLayout layoutVehicleDetails;

  @NonNull
  public final LinearLayout layoutVehicleDetailsHeader;

  @NonNull
  public final LinearLayout llBtnRenew;

  /**
   * Scrolling container of the screen. Its name is only a field name and does not make it the
   * _root view passed to the superclass.
   */
  @NonNull
  public final ScrollView main;

  /**
   * A RecyclerView shows no rows until it has both a layout manager and an adapter. This class
   * sets neither, so the code that uses the binding must.
   */
  @NonNull
  public final RecyclerView rvChallan;

  /**
   * The tv-prefixed fields from here down and the txt-prefixed ones after them are all plain
   * TextView references. The prefix changes nothing about how they are stored or bound.
   */
  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCubicCapacity;

  @NonNull
  public final TextView tvFuelNorms;

  @NonNull
  public final TextView tvFuelType;

  @NonNull
  public final TextView tvInscCompany;

  @NonNull
  public final TextView tvInscDate;

  @NonNull
  public final TextView tvInscPolicy;

  @NonNull
  public final TextView tvMakerName;

  @NonNull
  public final TextView tvMnfYear;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerPermanentAddress;

  @NonNull
  public final TextView tvOwnerPresentAddress;

  @NonNull
  public final TextView tvOwnerSerial;

  @NonNull
  public final TextView tvPresentLabel;

  @NonNull
  public final TextView tvPuccAs;

  @NonNull
  public final TextView tvPuccNumber;

  @NonNull
  public final TextView tvPuccUpto;

  @NonNull
  public final TextView tvPurDate;

  @NonNull
  public final TextView tvRcSaleAmount;

  @NonNull
  public final TextView tvRtoCode;

  @NonNull
  public final TextView tvSeatCapacity;

  @NonNull
  public final TextView tvSleeperCapacity;

  @NonNull
  public final TextView tvStandCapacity;

  @NonNull
  public final TextView tvStateCode;

  @NonNull
  public final TextView tvVehicleClass;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWheelBase;

  /**
   * The txt-prefixed TextViews, kept in alphabetical order with the other fields. That order is
   * the same one the constructor parameters follow.
   */
  @NonNull
  public final TextView txtAdditionalInfoTitle;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtChallanTitle;

  @NonNull
  public final TextView txtEngineNumberLabel;

  @NonNull
  public final TextView txtEngineNumberValue;

  @NonNull
  public final TextView txtImpDetailsTitle;

  @NonNull
  public final TextView txtInscDetailsTitle;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtOwnerStatus;

  @NonNull
  public final TextView txtPersonalClassLabel;

  @NonNull
  public final TextView txtPersonalDetailsTitle;

  @NonNull
  public final TextView txtPersonalModelLabel;

  @NonNull
  public final TextView txtPuccTitle;

  @NonNull
  public final TextView txtRegisteredByLabel;

  @NonNull
  public final TextView txtRegisteredOnLabel;

  @NonNull
  public final TextView txtRegistrationDate;

  @NonNull
  public final TextView txtRegistrationPlace;

  @NonNull
  public final TextView txtStateLabel;

  @NonNull
  public final TextView txtTechnicalInfoTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVehicleDetailsTitle;

  @NonNull
  public final TextView txtVehicleNumber;

  /**
   * Parameter order must match exactly the order in which the caller passes the views. Many
   * neighbouring parameters share a type (dozens of TextViews, nine CardViews), so swapping two of
   * them still compiles but puts the wrong view into a field.
   */
  protected ActivityRcResultUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout btnBack, TextView btnRenew, ImageView btnShare,
      CardView cardAdditionalInfo, CardView cardChallanDetails, CardView cardImpDetails,
      CardView cardInscDetails, CardView cardOwnerInfo, CardView cardPersonalDetails,
      CardView cardPuccDetails, CardView cardTechnicalInfo, CardView cardVehicleDetails,
      LinearLayout containerMain, View dividerPersonalClass, View dividerPersonalModel,
      View dividerRegistration, View dividerStateCode, View dividerStateName,
      ExpandableLayout expandableAdditionalInfo, ExpandableLayout expandableChallanDetails,
      ExpandableLayout expandableImpDetails, ExpandableLayout expandableInscDetails,
      ExpandableLayout expandablePersonalDetails, ExpandableLayout expandablePuccDetails,
      ExpandableLayout expandableTechnicalInfo, ExpandableLayout expandableVehicleDetails,
      ImageView imgAdditionalArrow, ImageView imgBackArrow, ImageView imgChallanArrow,
      ImageView imgImpArrow, ImageView imgInscArrow, ImageView imgPersonalArrow,
      ImageView imgPuccArrow, ImageView imgTechnicalArrow, ImageView imgVehicleArrow,
      LinearLayout layoutAdditionalInfo, LinearLayout layoutAdditionalInfoHeader,
      LinearLayout layoutChallanDetail, LinearLayout layoutChallanDetailHeader,
      LinearLayout layoutEngineNumber, LinearLayout layoutHeader, LinearLayout layoutImpDetails,
      LinearLayout layoutImpDetailsHeader, LinearLayout layoutInscDetails,
      LinearLayout layoutInscDetailsHeader, LinearLayout layoutMobileName,
      LinearLayout layoutOwnerDetails, RelativeLayout layoutOwnerHeader,
      LinearLayout layoutOwnerInfo, LinearLayout layoutPersonalClass,
      LinearLayout layoutPersonalDetails, LinearLayout layoutPersonalDetailsHeader,
      LinearLayout layoutPersonalModel, LinearLayout layoutPuccDetail,
      LinearLayout layoutPuccDetailHeader, LinearLayout layoutRegistrationDate,
      LinearLayout layoutRegistrationInfo, LinearLayout layoutRegistrationPlace,
      LinearLayout layoutStateType, LinearLayout layoutTechnicalInfo,
      LinearLayout layoutTechnicalInfoHeader, LinearLayout layoutVehicleDetails,
      LinearLayout layoutVehicleDetailsHeader, LinearLayout llBtnRenew, ScrollView main,
      RecyclerView rvChallan, TextView tvBodyType, TextView tvColor, TextView tvCubicCapacity,
      TextView tvFuelNorms, TextView tvFuelType, TextView tvInscCompany, TextView tvInscDate,
      TextView tvInscPolicy, TextView tvMakerName, TextView tvMnfYear, TextView tvMobileNumber,
      TextView tvOwnerName, TextView tvOwnerPermanentAddress, TextView tvOwnerPresentAddress,
      TextView tvOwnerSerial, TextView tvPresentLabel, TextView tvPuccAs, TextView tvPuccNumber,
      TextView tvPuccUpto, TextView tvPurDate, TextView tvRcSaleAmount, TextView tvRtoCode,
      TextView tvSeatCapacity, TextView tvSleeperCapacity, TextView tvStandCapacity,
      TextView tvStateCode, TextView tvVehicleClass, TextView tvVehicleModel, TextView tvWeight,
      TextView tvWheelBase, TextView txtAdditionalInfoTitle, TextView txtBack,
      TextView txtChallanTitle, TextView txtEngineNumberLabel, TextView txtEngineNumberValue,
      TextView txtImpDetailsTitle, TextView txtInscDetailsTitle, TextView txtOwnerName,
      TextView txtOwnerStatus, TextView txtPersonalClassLabel, TextView txtPersonalDetailsTitle,
      TextView txtPersonalModelLabel, TextView txtPuccTitle, TextView txtRegisteredByLabel,
      TextView txtRegisteredOnLabel, TextView txtRegistrationDate, TextView txtRegistrationPlace,
      TextView txtStateLabel, TextView txtTechnicalInfoTitle, TextView txtTitle,
      TextView txtVehicleDetailsTitle, TextView txtVehicleNumber) {
    // Must come first, as Java requires. ViewDataBinding keeps the binding component and root
    // view, and uses _localFieldCount to size its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference, not the view, so the binding and the live view tree
    // share the same objects. A change made through a field shows on screen at once.
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnRenew = btnRenew;
    this.btnShare = btnShare;
    this.cardAdditionalInfo = cardAdditionalInfo;
    this.cardChallanDetails = cardChallanDetails;
    this.cardImpDetails = cardImpDetails;
    this.cardInscDetails = cardInscDetails;
    this.cardOwnerInfo = cardOwnerInfo;
    this.cardPersonalDetails = cardPersonalDetails;
    this.cardPuccDetails = cardPuccDetails;
    this.cardTechnicalInfo = cardTechnicalInfo;
    this.cardVehicleDetails = cardVehicleDetails;
    this.containerMain = containerMain;
    this.dividerPersonalClass = dividerPersonalClass;
    this.dividerPersonalModel = dividerPersonalModel;
    this.dividerRegistration = dividerRegistration;
    this.dividerStateCode = dividerStateCode;
    this.dividerStateName = dividerStateName;
    this.expandableAdditionalInfo = expandableAdditionalInfo;
    this.expandableChallanDetails = expandableChallanDetails;
    this.expandableImpDetails = expandableImpDetails;
    this.expandableInscDetails = expandableInscDetails;
    this.expandablePersonalDetails = expandablePersonalDetails;
    this.expandablePuccDetails = expandablePuccDetails;
    this.expandableTechnicalInfo = expandableTechnicalInfo;
    this.expandableVehicleDetails = expandableVehicleDetails;
    this.imgAdditionalArrow = imgAdditionalArrow;
    this.imgBackArrow = imgBackArrow;
    this.imgChallanArrow = imgChallanArrow;
    this.imgImpArrow = imgImpArrow;
    this.imgInscArrow = imgInscArrow;
    this.imgPersonalArrow = imgPersonalArrow;
    this.imgPuccArrow = imgPuccArrow;
    this.imgTechnicalArrow = imgTechnicalArrow;
    this.imgVehicleArrow = imgVehicleArrow;
    this.layoutAdditionalInfo = layoutAdditionalInfo;
    this.layoutAdditionalInfoHeader = layoutAdditionalInfoHeader;
    this.layoutChallanDetail = layoutChallanDetail;
    this.layoutChallanDetailHeader = layoutChallanDetailHeader;
    this.layoutEngineNumber = layoutEngineNumber;
    this.layoutHeader = layoutHeader;
    this.layoutImpDetails = layoutImpDetails;
    this.layoutImpDetailsHeader = layoutImpDetailsHeader;
    this.layoutInscDetails = layoutInscDetails;
    this.layoutInscDetailsHeader = layoutInscDetailsHeader;
    this.layoutMobileName = layoutMobileName;
    this.layoutOwnerDetails = layoutOwnerDetails;
    this.layoutOwnerHeader = layoutOwnerHeader;
    this.layoutOwnerInfo = layoutOwnerInfo;
    this.layoutPersonalClass = layoutPersonalClass;
    this.layoutPersonalDetails = layoutPersonalDetails;
    this.layoutPersonalDetailsHeader = layoutPersonalDetailsHeader;
    this.layoutPersonalModel = layoutPersonalModel;
    this.layoutPuccDetail = layoutPuccDetail;
    this.layoutPuccDetailHeader = layoutPuccDetailHeader;
    this.layoutRegistrationDate = layoutRegistrationDate;
    this.layoutRegistrationInfo = layoutRegistrationInfo;
    this.layoutRegistrationPlace = layoutRegistrationPlace;
    this.layoutStateType = layoutStateType;
    this.layoutTechnicalInfo = layoutTechnicalInfo;
    this.layoutTechnicalInfoHeader = layoutTechnicalInfoHeader;
    this.layoutVehicleDetails = layoutVehicleDetails;
    this.layoutVehicleDetailsHeader = layoutVehicleDetailsHeader;
    this.llBtnRenew = llBtnRenew;
    this.main = main;
    this.rvChallan = rvChallan;
    this.tvBodyType = tvBodyType;
    this.tvColor = tvColor;
    this.tvCubicCapacity = tvCubicCapacity;
    this.tvFuelNorms = tvFuelNorms;
    this.tvFuelType = tvFuelType;
    this.tvInscCompany = tvInscCompany;
    this.tvInscDate = tvInscDate;
    this.tvInscPolicy = tvInscPolicy;
    this.tvMakerName = tvMakerName;
    this.tvMnfYear = tvMnfYear;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerPermanentAddress = tvOwnerPermanentAddress;
    this.tvOwnerPresentAddress = tvOwnerPresentAddress;
    this.tvOwnerSerial = tvOwnerSerial;
    this.tvPresentLabel = tvPresentLabel;
    this.tvPuccAs = tvPuccAs;
    this.tvPuccNumber = tvPuccNumber;
    this.tvPuccUpto = tvPuccUpto;
    this.tvPurDate = tvPurDate;
    this.tvRcSaleAmount = tvRcSaleAmount;
    this.tvRtoCode = tvRtoCode;
    this.tvSeatCapacity = tvSeatCapacity;
    this.tvSleeperCapacity = tvSleeperCapacity;
    this.tvStandCapacity = tvStandCapacity;
    this.tvStateCode = tvStateCode;
    this.tvVehicleClass = tvVehicleClass;
    this.tvVehicleModel = tvVehicleModel;
    this.tvWeight = tvWeight;
    this.tvWheelBase = tvWheelBase;
    this.txtAdditionalInfoTitle = txtAdditionalInfoTitle;
    this.txtBack = txtBack;
    this.txtChallanTitle = txtChallanTitle;
    this.txtEngineNumberLabel = txtEngineNumberLabel;
    this.txtEngineNumberValue = txtEngineNumberValue;
    this.txtImpDetailsTitle = txtImpDetailsTitle;
    this.txtInscDetailsTitle = txtInscDetailsTitle;
    this.txtOwnerName = txtOwnerName;
    this.txtOwnerStatus = txtOwnerStatus;
    this.txtPersonalClassLabel = txtPersonalClassLabel;
    this.txtPersonalDetailsTitle = txtPersonalDetailsTitle;
    this.txtPersonalModelLabel = txtPersonalModelLabel;
    this.txtPuccTitle = txtPuccTitle;
    this.txtRegisteredByLabel = txtRegisteredByLabel;
    this.txtRegisteredOnLabel = txtRegisteredOnLabel;
    this.txtRegistrationDate = txtRegistrationDate;
    this.txtRegistrationPlace = txtRegistrationPlace;
    this.txtStateLabel = txtStateLabel;
    this.txtTechnicalInfoTitle = txtTechnicalInfoTitle;
    this.txtTitle = txtTitle;
    this.txtVehicleDetailsTitle = txtVehicleDetailsTitle;
    this.txtVehicleNumber = txtVehicleNumber;
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the inflated tree to root. When it is false, a
   * non-null root still supplies layout parameters for the top view. For example,
   * inflate(inflater, parent, false) suits a list item or fragment whose parent attaches the view
   * later.
   */
  @NonNull
  public static ActivityRcResultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which stays null unless the app has set one
    // through DataBindingUtil.setDefaultComponent, then forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRcResultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory always inflates this one layout whatever inflater is
    // passed. The explicit type argument lets inflateInternal return this class without a cast.
    return ViewDataBinding.<ActivityRcResultUiBinding>inflateInternal(inflater, R.layout.activity_rc_result_ui, root, attachToRoot, component);
  }

  /**
   * Form for a screen with no known parent yet. Without a parent, LayoutInflater does not turn the
   * top view's layout_ attributes into layout parameters until the view is later added somewhere.
   */
  @NonNull
  public static ActivityRcResultUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as the three-argument form. The result is identical to calling
    // the two-argument overload with getDefaultComponent() yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRcResultUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means nothing is attached. The caller must add getRoot()
    // of the result to a window or parent, for example through setContentView.
    return ViewDataBinding.<ActivityRcResultUiBinding>inflateInternal(inflater, R.layout.activity_rc_result_ui, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as one set with
   * setContentView(R.layout.activity_rc_result_ui). Nothing is inflated again; the binding wraps
   * the existing views.
   */
  @NonNull
  public static ActivityRcResultUiBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so a binding made by bind and one made by
    // inflate share the same component when neither call passes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload kept for callers that pass a component explicitly. The undeprecated
   * bind(View) routes through it with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityRcResultUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view must have come from. The superclass
    // returns its own base type, so the result is cast back to this class.
    return (ActivityRcResultUiBinding)bind(component, view, R.layout.activity_rc_result_ui);
  }
}
