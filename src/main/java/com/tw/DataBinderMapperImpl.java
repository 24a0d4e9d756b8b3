/*
 * Picks and builds the data binding object for each of the app's layouts, given an Android layout
 * resource id and an inflated root view. A static SparseIntArray turns each of 56 R.layout ids
 * into a local constant from 1 to 56. The two getDataBinder overloads switch on that constant and
 * check the root view's tag against one exact string before calling the matching binding
 * constructor. getLayoutId goes the other way, turning such a tag back into an R.layout id through
 * a HashMap kept in a nested holder class, and convertBrIdToString reads a one-entry id-to-name
 * table. collectDependencies returns one other mapper, the library's base adapters one, and every
 * table is filled once during class initialization and only read afterwards.
 */
package com.tw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tw.solrovan.AccessoriesServicesBindingImpl;
import com.tw.solrovan.ActivityApplyLicenseBindingImpl;
import com.tw.solrovan.ActivityChallanDetailBindingImpl;
import com.tw.solrovan.ActivityChallanLegalWebBindingImpl;
import com.tw.solrovan.ActivityChallanResultUiBindingImpl;
import com.tw.solrovan.ActivityChallanViewBindingImpl;
import com.tw.solrovan.ActivityDetailBindingImpl;
import com.tw.solrovan.ActivityDisclaimerBindingImpl;
import com.tw.solrovan.ActivityEmiCalculatorBindingImpl;
import com.tw.solrovan.ActivityFuelExpenseBindingImpl;
import com.tw.solrovan.ActivityHistoryBindingImpl;
import com.tw.solrovan.ActivityHistoryChallanBindingImpl;
import com.tw.solrovan.ActivityLandingBindingImpl;
import com.tw.solrovan.ActivityLicenseFeesBindingImpl;
import com.tw.solrovan.ActivityLoanCalculatorBindingImpl;
import com.tw.solrovan.ActivityMileageCalculationBindingImpl;
import com.tw.solrovan.ActivityPayChallanBindingImpl;
import com.tw.solrovan.ActivityPracticeExamBindingImpl;
import com.tw.solrovan.ActivityRcResultUiBindingImpl;
import com.tw.solrovan.ActivityScanviewBindingImpl;
import com.tw.solrovan.ActivitySettingBindingImpl;
import com.tw.solrovan.ActivitySignalListBindingImpl;
import com.tw.solrovan.ActivitySplashBindingImpl;
import com.tw.solrovan.ActivityStateCityListBindingImpl;
import com.tw.solrovan.ActivityTrafficRulesBindingImpl;
import com.tw.solrovan.ActivityVehicleAgeBindingImpl;
import com.tw.solrovan.ActivityVehicleDetailsBindingImpl;
import com.tw.solrovan.ActivityVehicleHistoryBindingImpl;
import com.tw.solrovan.ActivityWebviewBindingImpl;
import com.tw.solrovan.CalculateServicesBindingImpl;
import com.tw.solrovan.CarBikeServicesBindingImpl;
import com.tw.solrovan.CitiesStateBindingImpl;
import com.tw.solrovan.DialogUpdateAppBindingImpl;
import com.tw.solrovan.EntertainmentServiceBindingImpl;
import com.tw.solrovan.FragmentChallanBindingImpl;
import com.tw.solrovan.FragmentCitySelectionBottomSheetBindingImpl;
import com.tw.solrovan.FragmentHomeBindingImpl;
import com.tw.solrovan.FragmentInfoBindingImpl;
import com.tw.solrovan.FragmentLicenseBindingImpl;
import com.tw.solrovan.FragmentSearchChallanBindingImpl;
import com.tw.solrovan.FragmentVehicleBindingImpl;
import com.tw.solrovan.GovDetailsLayoutBindingImpl;
import com.tw.solrovan.HeaderLayoutBindingImpl;
import com.tw.solrovan.HeaderSearchBindingImpl;
import com.tw.solrovan.LayoutTsnackbarBindingImpl;
import com.tw.solrovan.ListChallanDataBindingImpl;
import com.tw.solrovan.ListItemChallanBindingImpl;
import com.tw.solrovan.ListItemDetailsBindingImpl;
import com.tw.solrovan.ListItemHistoryBindingImpl;
import com.tw.solrovan.ListItemSettingBindingImpl;
import com.tw.solrovan.ListItemSignalBindingImpl;
import com.tw.solrovan.ListItemStateCityBindingImpl;
import com.tw.solrovan.NearbyPlaceServiceBindingImpl;
import com.tw.solrovan.RtoServicesBindingImpl;
import com.tw.solrovan.UiLayoutChallanItemBindingImpl;
import com.tw.solrovan.UiListItemRcHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper, so the overrides below are what that API exposes. It
 * has no instance fields, so every instance gives the same answers, and all lookups go through
 * static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as not one of this module's layouts. Adding a layout takes four
   * matching edits: a new unused positive constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in
   * the single-view switch, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACCESSORIESSERVICES = 1;

  private static final int LAYOUT_ACTIVITYAPPLYLICENSE = 2;

  private static final int LAYOUT_ACTIVITYCHALLANDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCHALLANLEGALWEB = 4;

  private static final int LAYOUT_ACTIVITYCHALLANRESULTUI = 5;

  private static final int LAYOUT_ACTIVITYCHALLANVIEW = 6;

  private static final int LAYOUT_ACTIVITYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYDISCLAIMER = 8;

  private static final int LAYOUT_ACTIVITYEMICALCULATOR = 9;

  private static final int LAYOUT_ACTIVITYFUELEXPENSE = 10;

  private static final int LAYOUT_ACTIVITYHISTORY = 11;

  private static final int LAYOUT_ACTIVITYHISTORYCHALLAN = 12;

  private static final int LAYOUT_ACTIVITYLANDING = 13;

  private static final int LAYOUT_ACTIVITYLICENSEFEES = 14;

  private static final int LAYOUT_ACTIVITYLOANCALCULATOR = 15;

  private static final int LAYOUT_ACTIVITYMILEAGECALCULATION = 16;

  private static final int LAYOUT_ACTIVITYPAYCHALLAN = 17;

  private static final int LAYOUT_ACTIVITYPRACTICEEXAM = 18;

  private static final int LAYOUT_ACTIVITYRCRESULTUI = 19;

  private static final int LAYOUT_ACTIVITYSCANVIEW = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSIGNALLIST = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYSTATECITYLIST = 24;

  private static final int LAYOUT_ACTIVITYTRAFFICRULES = 25;

  private static final int LAYOUT_ACTIVITYVEHICLEAGE = 26;

  private static final int LAYOUT_ACTIVITYVEHICLEDETAILS = 27;

  private static final int LAYOUT_ACTIVITYVEHICLEHISTORY = 28;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 29;

  private static final int LAYOUT_CALCULATESERVICES = 30;

  private static final int LAYOUT_CARBIKESERVICES = 31;

  private static final int LAYOUT_CITIESSTATE = 32;

  private static final int LAYOUT_DIALOGUPDATEAPP = 33;

  private static final int LAYOUT_ENTERTAINMENTSERVICE = 34;

  private static final int LAYOUT_FRAGMENTCHALLAN = 35;

  private static final int LAYOUT_FRAGMENTCITYSELECTIONBOTTOMSHEET = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTINFO = 38;

  private static final int LAYOUT_FRAGMENTLICENSE = 39;

  private static final int LAYOUT_FRAGMENTSEARCHCHALLAN = 40;

  private static final int LAYOUT_FRAGMENTVEHICLE = 41;

  private static final int LAYOUT_GOVDETAILSLAYOUT = 42;

  private static final int LAYOUT_HEADERLAYOUT = 43;

  private static final int LAYOUT_HEADERSEARCH = 44;

  /**
   * The only constant also handled by the View[] overload of getDataBinder, because its binding
   * class is built from an array of views.
   */
  private static final int LAYOUT_LAYOUTTSNACKBAR = 45;

  private static final int LAYOUT_LISTCHALLANDATA = 46;

  private static final int LAYOUT_LISTITEMCHALLAN = 47;

  private static final int LAYOUT_LISTITEMDETAILS = 48;

  private static final int LAYOUT_LISTITEMHISTORY = 49;

  private static final int LAYOUT_LISTITEMSETTING = 50;

  private static final int LAYOUT_LISTITEMSIGNAL = 51;

  private static final int LAYOUT_LISTITEMSTATECITY = 52;

  private static final int LAYOUT_NEARBYPLACESERVICE = 53;

  private static final int LAYOUT_RTOSERVICES = 54;

  private static final int LAYOUT_UILAYOUTCHALLANITEM = 55;

  /**
   * The highest local id, equal to the number of layouts and to the capacity given to both lookup
   * tables. The constants only need to be distinct and positive: the switch does not depend on
   * their order or on their being consecutive.
   */
  private static final int LAYOUT_UILISTITEMRCHISTORY = 56;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 56 equals the number of puts in the static block, so the array is sized for all of them up
   * front.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Each put pairs a layout resource with its local constant. If a layout is left out here,
    // getDataBinder returns null for it even though its switch case exists. If two resources were
    // given the same constant, both would reach the same case, and the tag check there would throw
    // for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accessories_services, LAYOUT_ACCESSORIESSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_license, LAYOUT_ACTIVITYAPPLYLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challan_detail, LAYOUT_ACTIVITYCHALLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challan_legal_web, LAYOUT_ACTIVITYCHALLANLEGALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challan_result_ui, LAYOUT_ACTIVITYCHALLANRESULTUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challan_view, LAYOUT_ACTIVITYCHALLANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclaimer, LAYOUT_ACTIVITYDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emi_calculator, LAYOUT_ACTIVITYEMICALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fuel_expense, LAYOUT_ACTIVITYFUELEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_challan, LAYOUT_ACTIVITYHISTORYCHALLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_fees, LAYOUT_ACTIVITYLICENSEFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_calculator, LAYOUT_ACTIVITYLOANCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage_calculation, LAYOUT_ACTIVITYMILEAGECALCULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_challan, LAYOUT_ACTIVITYPAYCHALLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice_exam, LAYOUT_ACTIVITYPRACTICEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rc_result_ui, LAYOUT_ACTIVITYRCRESULTUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanview, LAYOUT_ACTIVITYSCANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_list, LAYOUT_ACTIVITYSIGNALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_state_city_list, LAYOUT_ACTIVITYSTATECITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_rules, LAYOUT_ACTIVITYTRAFFICRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_age, LAYOUT_ACTIVITYVEHICLEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_details, LAYOUT_ACTIVITYVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_history, LAYOUT_ACTIVITYVEHICLEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculate_services, LAYOUT_CALCULATESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_bike_services, LAYOUT_CARBIKESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cities_state, LAYOUT_CITIESSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entertainment_service, LAYOUT_ENTERTAINMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challan, LAYOUT_FRAGMENTCHALLAN);
    // Keys are resource ids, so the order of these puts has no effect on lookups; they simply
    // follow the alphabetical order of the layout names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_selection_bottom_sheet, LAYOUT_FRAGMENTCITYSELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_challan, LAYOUT_FRAGMENTSEARCHCHALLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle, LAYOUT_FRAGMENTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gov_details_layout, LAYOUT_GOVDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_search, LAYOUT_HEADERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tsnackbar, LAYOUT_LAYOUTTSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_challan_data, LAYOUT_LISTCHALLANDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_challan, LAYOUT_LISTITEMCHALLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_details, LAYOUT_LISTITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history, LAYOUT_LISTITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_setting, LAYOUT_LISTITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_signal, LAYOUT_LISTITEMSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_state_city, LAYOUT_LISTITEMSTATECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_place_service, LAYOUT_NEARBYPLACESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rto_services, LAYOUT_RTOSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_challan_item, LAYOUT_UILAYOUTCHALLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_list_item_rc_history, LAYOUT_UILISTITEMRCHISTORY);
  }

  /**
   * Builds the binding for a layout with a single root view. It turns layoutId into a local
   * constant, requires the root to carry a tag, and then lets that layout's case compare the tag
   * with the one exact string it accepts. An id outside this module's 56 layouts returns null. A
   * known id either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this module does not own, such as a layout from another library, comes back as 0.
    // R.layout.activity_splash comes back as 23.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values enter the block. A 0 skips straight to the final return null without
    // reading the view's tag, so untagged views from unknown layouts are never rejected here.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. The matching strings have the form
      // layout/ plus the layout file name plus _0.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is a hard error, not a null result. The
      // RuntimeException is thrown before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one equals check against a fixed literal, a new binding on
      // a match, and otherwise an IllegalArgumentException naming the layout and echoing the tag
      // received. Trace for R.layout.activity_splash: the lookup gives 23 and case
      // LAYOUT_ACTIVITYSPLASH runs. The tag "layout/activity_splash_0" returns a new
      // ActivitySplashBindingImpl, while "layout/activity_splash_1" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCESSORIESSERVICES: {
          // equals is called on the literal, not on the tag, so a tag of any type can be compared.
          // A non-String tag just fails to match and falls through to the throw.
          if ("layout/accessories_services_0".equals(tag)) {
            return new AccessoriesServicesBindingImpl(component, view);
          }
          // Reached only when the tag is non-null but differs from the expected literal. The
          // concatenation uses the tag's toString, so the message shows whatever object was
          // actually set on the view.
          throw new IllegalArgumentException("The tag for accessories_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYLICENSE: {
          if ("layout/activity_apply_license_0".equals(tag)) {
            return new ActivityApplyLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLANDETAIL: {
          if ("layout/activity_challan_detail_0".equals(tag)) {
            return new ActivityChallanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLANLEGALWEB: {
          if ("layout/activity_challan_legal_web_0".equals(tag)) {
            return new ActivityChallanLegalWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challan_legal_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLANRESULTUI: {
          if ("layout/activity_challan_result_ui_0".equals(tag)) {
            return new ActivityChallanResultUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challan_result_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLANVIEW: {
          if ("layout/activity_challan_view_0".equals(tag)) {
            return new ActivityChallanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challan_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLAIMER: {
          if ("layout/activity_disclaimer_0".equals(tag)) {
            return new ActivityDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMICALCULATOR: {
          if ("layout/activity_emi_calculator_0".equals(tag)) {
            return new ActivityEmiCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emi_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUELEXPENSE: {
          if ("layout/activity_fuel_expense_0".equals(tag)) {
            return new ActivityFuelExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fuel_expense is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYCHALLAN: {
          // activity_history and activity_history_challan have separate constants and separate
          // tags. The check is an exact equals, so "layout/activity_history_0" never satisfies
          // this case even though it shares a prefix with the expected string.
          if ("layout/activity_history_challan_0".equals(tag)) {
            return new ActivityHistoryChallanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_challan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDING: {
          if ("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLICENSEFEES: {
          if ("layout/activity_license_fees_0".equals(tag)) {
            return new ActivityLicenseFeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_license_fees is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANCALCULATOR: {
          if ("layout/activity_loan_calculator_0".equals(tag)) {
            return new ActivityLoanCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMILEAGECALCULATION: {
          if ("layout/activity_mileage_calculation_0".equals(tag)) {
            return new ActivityMileageCalculationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mileage_calculation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCHALLAN: {
          if ("layout/activity_pay_challan_0".equals(tag)) {
            return new ActivityPayChallanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_challan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICEEXAM: {
          if ("layout/activity_practice_exam_0".equals(tag)) {
            return new ActivityPracticeExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRCRESULTUI: {
          if ("layout/activity_rc_result_ui_0".equals(tag)) {
            return new ActivityRcResultUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rc_result_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANVIEW: {
          if ("layout/activity_scanview_0".equals(tag)) {
            return new ActivityScanviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNALLIST: {
          if ("layout/activity_signal_list_0".equals(tag)) {
            return new ActivitySignalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATECITYLIST: {
          if ("layout/activity_state_city_list_0".equals(tag)) {
            return new ActivityStateCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_state_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAFFICRULES: {
          if ("layout/activity_traffic_rules_0".equals(tag)) {
            return new ActivityTrafficRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEAGE: {
          if ("layout/activity_vehicle_age_0".equals(tag)) {
            return new ActivityVehicleAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEDETAILS: {
          if ("layout/activity_vehicle_details_0".equals(tag)) {
            return new ActivityVehicleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEHISTORY: {
          if ("layout/activity_vehicle_history_0".equals(tag)) {
            return new ActivityVehicleHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CALCULATESERVICES: {
          if ("layout/calculate_services_0".equals(tag)) {
            return new CalculateServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calculate_services is invalid. Received: " + tag);
        }
        case  LAYOUT_CARBIKESERVICES: {
          if ("layout/car_bike_services_0".equals(tag)) {
            return new CarBikeServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_bike_services is invalid. Received: " + tag);
        }
        case  LAYOUT_CITIESSTATE: {
          if ("layout/cities_state_0".equals(tag)) {
            return new CitiesStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cities_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPP: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new DialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERTAINMENTSERVICE: {
          if ("layout/entertainment_service_0".equals(tag)) {
            return new EntertainmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for entertainment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLAN: {
          if ("layout/fragment_challan_0".equals(tag)) {
            return new FragmentChallanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYSELECTIONBOTTOMSHEET: {
          // This literal must stay identical to the InnerLayoutIdLookup key for the same layout.
          // If only one of them is edited, getLayoutId would return an id whose binding
          // getDataBinder then rejects with this case's exception.
          if ("layout/fragment_city_selection_bottom_sheet_0".equals(tag)) {
            return new FragmentCitySelectionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_selection_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSE: {
          if ("layout/fragment_license_0".equals(tag)) {
            return new FragmentLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCHALLAN: {
          if ("layout/fragment_search_challan_0".equals(tag)) {
            return new FragmentSearchChallanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_challan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLE: {
          if ("layout/fragment_vehicle_0".equals(tag)) {
            return new FragmentVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_GOVDETAILSLAYOUT: {
          if ("layout/gov_details_layout_0".equals(tag)) {
            return new GovDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gov_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSEARCH: {
          if ("layout/header_search_0".equals(tag)) {
            return new HeaderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_search is invalid. Received: " + tag);
        }
        // layout_tsnackbar is the one case whose binding constructor takes a View array. Here the
        // single root is wrapped in a one-element array, so the same constructor serves both
        // getDataBinder overloads.
        case  LAYOUT_LAYOUTTSNACKBAR: {
          if ("layout/layout_tsnackbar_0".equals(tag)) {
            return new LayoutTsnackbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_tsnackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHALLANDATA: {
          if ("layout/list_challan_data_0".equals(tag)) {
            return new ListChallanDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_challan_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHALLAN: {
          if ("layout/list_item_challan_0".equals(tag)) {
            return new ListItemChallanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_challan is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDETAILS: {
          if ("layout/list_item_details_0".equals(tag)) {
            return new ListItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORY: {
          if ("layout/list_item_history_0".equals(tag)) {
            return new ListItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSETTING: {
          if ("layout/list_item_setting_0".equals(tag)) {
            return new ListItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIGNAL: {
          if ("layout/list_item_signal_0".equals(tag)) {
            return new ListItemSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATECITY: {
          if ("layout/list_item_state_city_0".equals(tag)) {
            return new ListItemStateCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_state_city is invalid. Received: " + tag);
        }
        case  LAYOUT_NEARBYPLACESERVICE: {
          if ("layout/nearby_place_service_0".equals(tag)) {
            return new NearbyPlaceServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_place_service is invalid. Received: " + tag);
        }
        case  LAYOUT_RTOSERVICES: {
          if ("layout/rto_services_0".equals(tag)) {
            return new RtoServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rto_services is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUTCHALLANITEM: {
          if ("layout/ui_layout_challan_item_0".equals(tag)) {
            return new UiLayoutChallanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_challan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UILISTITEMRCHISTORY: {
          // Last case. Local id 56 is the highest constant, so a new layout would take 57 and need
          // a case added to this switch as well as entries in both lookup tables.
          if ("layout/ui_list_item_rc_history_0".equals(tag)) {
            return new UiListItemRcHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_list_item_rc_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the lookup does not know. For a known id every case above ends in
    // either a return or a throw, so control never falls out of the switch to this line.
    return null;
  }

  /**
   * Multi-root variant. It reads the tag from the first view only and recognises just
   * layout_tsnackbar. Any other known layout id returns null here, even though the single-view
   * overload would bind it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps the views[0] read below
    // inside the array's bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an id this module does not own gives 0 and
    // goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. The other views in the array are passed on to the
      // binding without their tags being checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A positive id other than LAYOUT_LAYOUTTSNACKBAR matches no case and drops out of the
      // switch to return null. For example, R.layout.fragment_home gives 37 and then null, with no
      // exception even if the tag is correct.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTTSNACKBAR: {
          if ("layout/layout_tsnackbar_0".equals(tag)) {
            // The whole caller-supplied array goes to the binding, unlike the single-view path,
            // which builds a one-element array of its own.
            return new LayoutTsnackbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_tsnackbar is invalid. Received: " + tag);
        }
      }
    }
    // Covers four cases: null or empty input, unknown layout ids, and every known layout except
    // layout_tsnackbar.
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a root tag string into its R.layout id. 0 is the
   * not-found answer, both for a null tag and for a string with no entry.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means a null tag never touches InnerLayoutIdLookup, so it alone
    // never causes that holder class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its 56
    // entries. "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home"
    // without the _0 suffix finds nothing and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key produces 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 is present, and
   * SparseArray.get returns null for any other id; that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding one entry: a fresh instance of the data binding
   * library's base adapters mapper. The capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as this one, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a static nested class it is initialized on first use,
   * which here is the first convertBrIdToString call, not the loading of the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below. More names would simply grow the array as
     * they are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, mapping id 0 to the name _all. convertBrIdToString therefore returns null
      // for every nonzero id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Like InnerBrLookup it is filled the
   * first time it is touched, so a mapper that only builds bindings never fills it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals the getDataBinder cases compare against, and values are
     * R.layout ids. There are 56 entries, one for each local constant, and the capacity is set to
     * that count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Every key is layout/, then the layout file name, then _0. The suffix is part of the key,
      // so a lookup has to pass the whole string exactly as the view's tag holds it.
      sKeys.put("layout/accessories_services_0", R.layout.accessories_services);
      sKeys.put("layout/activity_apply_license_0", R.layout.activity_apply_license);
      sKeys.put("layout/activity_challan_detail_0", R.layout.activity_challan_detail);
      sKeys.put("layout/activity_challan_legal_web_0", R.layout.activity_challan_legal_web);
      sKeys.put("layout/activity_challan_result_ui_0", R.layout.activity_challan_result_ui);
      sKeys.put("layout/activity_challan_view_0", R.layout.activity_challan_view);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_disclaimer_0", R.layout.activity_disclaimer);
      sKeys.put("layout/activity_emi_calculator_0", R.layout.activity_emi_calculator);
      sKeys.put("layout/activity_fuel_expense_0", R.layout.activity_fuel_expense);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_history_challan_0", R.layout.activity_history_challan);
      sKeys.put("layout/activity_landing_0", R.layout.activity_landing);
      sKeys.put("layout/activity_license_fees_0", R.layout.activity_license_fees);
      sKeys.put("layout/activity_loan_calculator_0", R.layout.activity_loan_calculator);
      sKeys.put("layout/activity_mileage_calculation_0", R.layout.activity_mileage_calculation);
      sKeys.put("layout/activity_pay_challan_0", R.layout.activity_pay_challan);
      sKeys.put("layout/activity_practice_exam_0", R.layout.activity_practice_exam);
      sKeys.put("layout/activity_rc_result_ui_0", R.layout.activity_rc_result_ui);
      sKeys.put("layout/activity_scanview_0", R.layout.activity_scanview);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signal_list_0", R.layout.activity_signal_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_state_city_list_0", R.layout.activity_state_city_list);
      sKeys.put("layout/activity_traffic_rules_0", R.layout.activity_traffic_rules);
      sKeys.put("layout/activity_vehicle_age_0", R.layout.activity_vehicle_age);
      sKeys.put("layout/activity_vehicle_details_0", R.layout.activity_vehicle_details);
      sKeys.put("layout/activity_vehicle_history_0", R.layout.activity_vehicle_history);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/calculate_services_0", R.layout.calculate_services);
      sKeys.put("layout/car_bike_services_0", R.layout.car_bike_services);
      sKeys.put("layout/cities_state_0", R.layout.cities_state);
      sKeys.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
      sKeys.put("layout/entertainment_service_0", R.layout.entertainment_service);
      sKeys.put("layout/fragment_challan_0", R.layout.fragment_challan);
      sKeys.put("layout/fragment_city_selection_bottom_sheet_0", R.layout.fragment_city_selection_bottom_sheet);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_license_0", R.layout.fragment_license);
      sKeys.put("layout/fragment_search_challan_0", R.layout.fragment_search_challan);
      sKeys.put("layout/fragment_vehicle_0", R.layout.fragment_vehicle);
      sKeys.put("layout/gov_details_layout_0", R.layout.gov_details_layout);
      sKeys.put("layout/header_layout_0", R.layout.header_layout);
      sKeys.put("layout/header_search_0", R.layout.header_search);
      // Listed like every other layout even though its binding takes a View array. getLayoutId
      // gives the same kind of answer for single-root and multi-root layouts.
      sKeys.put("layout/layout_tsnackbar_0", R.layout.layout_tsnackbar);
      sKeys.put("layout/list_challan_data_0", R.layout.list_challan_data);
      sKeys.put("layout/list_item_challan_0", R.layout.list_item_challan);
      sKeys.put("layout/list_item_details_0", R.layout.list_item_details);
      sKeys.put("layout/list_item_history_0", R.layout.list_item_history);
      sKeys.put("layout/list_item_setting_0", R.layout.list_item_setting);
      sKeys.put("layout/list_item_signal_0", R.layout.list_item_signal);
      sKeys.put("layout/list_item_state_city_0", R.layout.list_item_state_city);
      sKeys.put("layout/nearby_place_service_0", R.layout.nearby_place_service);
      sKeys.put("layout/rto_services_0", R.layout.rto_services);
      sKeys.put("layout/ui_layout_challan_item_0", R.layout.ui_layout_challan_item);
      sKeys.put("layout/ui_list_item_rc_history_0", R.layout.ui_list_item_rc_history);
    }
  }
}
