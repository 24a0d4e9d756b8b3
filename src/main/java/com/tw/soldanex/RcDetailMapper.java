/*
 * Converts a vehicle registration record from the network response shape, whose getters use
 * snake_case names, into the app's LkRcDetailModel, whose setters use camelCase. The single static
 * method builds a new model and copies 54 string fields one by one. Each null becomes an empty
 * string, so code reading these model fields needs no null check. Nothing is parsed or validated:
 * dates, weights and capacities keep the raw text the response carried.
 */
package com.tw.soldanex;

import com.tw.ui.model.LkRcDetailModel;
import com.tw.ui.model.LkRcDetailResponse;

/**
 * Has no fields, so calls share no state.
 */
public class RcDetailMapper {

    /**
     * Returns a new model on each call. vehicleDetail must not be null, because its first getter
     * is called without a check and would throw NullPointerException. Each getter is called twice,
     * once for the null test and once for the value. Example: if getRc_owner_name() returns null,
     * the model gets an empty owner name. If it returns a string, that exact string is stored
     * unchanged, with no trimming.
     */
    public static LkRcDetailModel mapToModel(LkRcDetailResponse.VehicleDetail vehicleDetail) {
        LkRcDetailModel model = new LkRcDetailModel();

        // Every line below follows the same pattern. A new response field needs a getter on
        // VehicleDetail and a matching setter call added here, or this mapper leaves that model
        // field unset.
        model.setRcRegnNo(vehicleDetail.getRc_regn_no() != null ? vehicleDetail.getRc_regn_no() : "");
        model.setRcRegnDt(vehicleDetail.getRc_regn_dt() != null ? vehicleDetail.getRc_regn_dt() : "");
        model.setRcRegnUpto(vehicleDetail.getRc_regn_upto() != null ? vehicleDetail.getRc_regn_upto() : "");
        model.setRcPurchaseDt(vehicleDetail.getRc_purchase_dt() != null ? vehicleDetail.getRc_purchase_dt() : "");
        model.setRcOwnerSr(vehicleDetail.getRc_owner_sr() != null ? vehicleDetail.getRc_owner_sr() : "");
        model.setRcOwnerName(vehicleDetail.getRc_owner_name() != null ? vehicleDetail.getRc_owner_name() : "");
        model.setRcFName(vehicleDetail.getRc_f_name() != null ? vehicleDetail.getRc_f_name() : "");
        model.setStateCd(vehicleDetail.getState_cd() != null ? vehicleDetail.getState_cd() : "");
        model.setRtoCd(vehicleDetail.getRto_cd() != null ? vehicleDetail.getRto_cd() : "");
        model.setRcPresentAddress(vehicleDetail.getRc_present_address() != null ? vehicleDetail.getRc_present_address() : "");
        model.setRcPermanentAddress(vehicleDetail.getRc_permanent_address() != null ? vehicleDetail.getRc_permanent_address() : "");
        model.setMobileNo(vehicleDetail.getMobile_no() != null ? vehicleDetail.getMobile_no() : "");
        model.setRcVchCatg(vehicleDetail.getRc_vch_catg() != null ? vehicleDetail.getRc_vch_catg() : "");
        model.setRcVhClassDesc(vehicleDetail.getRc_vh_class_desc() != null ? vehicleDetail.getRc_vh_class_desc() : "");
        model.setRcChasiNo(vehicleDetail.getRc_chasi_no() != null ? vehicleDetail.getRc_chasi_no() : "");
        model.setRcEngNo(vehicleDetail.getRc_eng_no() != null ? vehicleDetail.getRc_eng_no() : "");
        model.setRcMakerDesc(vehicleDetail.getRc_maker_desc() != null ? vehicleDetail.getRc_maker_desc() : "");
        model.setRcMakerModel(vehicleDetail.getRc_maker_model() != null ? vehicleDetail.getRc_maker_model() : "");
        model.setRcBodyTypeDesc(vehicleDetail.getRc_body_type_desc() != null ? vehicleDetail.getRc_body_type_desc() : "");
        model.setRcFuelDesc(vehicleDetail.getRc_fuel_desc() != null ? vehicleDetail.getRc_fuel_desc() : "");
        model.setRcColor(vehicleDetail.getRc_color() != null ? vehicleDetail.getRc_color() : "");
        model.setRcNormsDesc(vehicleDetail.getRc_norms_desc() != null ? vehicleDetail.getRc_norms_desc() : "");
        model.setRcFitUpto(vehicleDetail.getRc_fit_upto() != null ? vehicleDetail.getRc_fit_upto() : "");
        model.setRcNpUpto(vehicleDetail.getRc_np_upto() != null ? vehicleDetail.getRc_np_upto() : "");
        model.setRcNpIssuedBy(vehicleDetail.getRc_np_issued_by() != null ? vehicleDetail.getRc_np_issued_by() : "");
        model.setRcTaxUpto(vehicleDetail.getRc_tax_upto() != null ? vehicleDetail.getRc_tax_upto() : "");
        model.setRcInsuranceComp(vehicleDetail.getRc_insurance_comp() != null ? vehicleDetail.getRc_insurance_comp() : "");
        model.setRcInsurancePolicyNo(vehicleDetail.getRc_insurance_policy_no() != null ? vehicleDetail.getRc_insurance_policy_no() : "");
        // Insurance and PUCC expiry dates are copied as raw text. DocumentCheckerWorker reads
        // getRcInsuranceUpto and getRcPuccUpto from LkRcDetailModel objects and parses them with
        // DateUtil.parseDate, so only text matching one of that parser's formats can produce a
        // reminder.
        model.setRcInsuranceUpto(vehicleDetail.getRc_insurance_upto() != null ? vehicleDetail.getRc_insurance_upto() : "");
        model.setRcManuMonthYr(vehicleDetail.getRc_manu_month_yr() != null ? vehicleDetail.getRc_manu_month_yr() : "");
        // Weights, capacities and similar numeric values stay strings, so a caller that does
        // arithmetic on them must parse them first.
        model.setRcUnldWt(vehicleDetail.getRc_unld_wt() != null ? vehicleDetail.getRc_unld_wt() : "");
        model.setRcGvw(vehicleDetail.getRc_gvw() != null ? vehicleDetail.getRc_gvw() : "");
        model.setRcNoCyl(vehicleDetail.getRc_no_cyl() != null ? vehicleDetail.getRc_no_cyl() : "");
        model.setRcCubicCap(vehicleDetail.getRc_cubic_cap() != null ? vehicleDetail.getRc_cubic_cap() : "");
        model.setRcSeatCap(vehicleDetail.getRc_seat_cap() != null ? vehicleDetail.getRc_seat_cap() : "");
        model.setRcSleeperCap(vehicleDetail.getRc_sleeper_cap() != null ? vehicleDetail.getRc_sleeper_cap() : "");
        model.setRcStandCap(vehicleDetail.getRc_stand_cap() != null ? vehicleDetail.getRc_stand_cap() : "");
        model.setRcWheelbase(vehicleDetail.getRc_wheelbase() != null ? vehicleDetail.getRc_wheelbase() : "");
        model.setRcRegisteredAt(vehicleDetail.getRc_registered_at() != null ? vehicleDetail.getRc_registered_at() : "");
        model.setRcStatusAsOn(vehicleDetail.getRc_status_as_on() != null ? vehicleDetail.getRc_status_as_on() : "");
        // For a model built here, a missing PUCC date arrives as an empty string rather than null,
        // and DocumentCheckerWorker's blank check skips it with a warning.
        model.setRcPuccUpto(vehicleDetail.getRc_pucc_upto() != null ? vehicleDetail.getRc_pucc_upto() : "");
        model.setRcPuccNo(vehicleDetail.getRc_pucc_no() != null ? vehicleDetail.getRc_pucc_no() : "");
        model.setRcStatus(vehicleDetail.getRc_status() != null ? vehicleDetail.getRc_status() : "");
        model.setRcBlacklistStatus(vehicleDetail.getRc_blacklist_status() != null ? vehicleDetail.getRc_blacklist_status() : "");
        model.setRcVhClass(vehicleDetail.getRc_vh_class() != null ? vehicleDetail.getRc_vh_class() : "");
        model.setRcFuelCd(vehicleDetail.getRc_fuel_cd() != null ? vehicleDetail.getRc_fuel_cd() : "");
        model.setRcMakerCd(vehicleDetail.getRc_maker_cd() != null ? vehicleDetail.getRc_maker_cd() : "");
        model.setRcNormsCd(vehicleDetail.getRc_norms_cd() != null ? vehicleDetail.getRc_norms_cd() : "");
        model.setRcSaleAmt(vehicleDetail.getRc_sale_amt() != null ? vehicleDetail.getRc_sale_amt() : "");
        model.setRcVehicleSurrenderedToDealer(vehicleDetail.getRc_vehicle_surrendered_to_dealer() != null ? vehicleDetail.getRc_vehicle_surrendered_to_dealer() : "");
        model.setRcCurrentaddStatename(vehicleDetail.getRc_currentadd_statename() != null ? vehicleDetail.getRc_currentadd_statename() : "");
        model.setRcCurrentaddDistrictcode(vehicleDetail.getRc_currentadd_districtcode() != null ? vehicleDetail.getRc_currentadd_districtcode() : "");
        model.setRcCurrentaddPincode(vehicleDetail.getRc_currentadd_pincode() != null ? vehicleDetail.getRc_currentadd_pincode() : "");
        model.setRcNonUse(vehicleDetail.getRc_non_use() != null ? vehicleDetail.getRc_non_use() : "");


        // The model is returned even when every field was null, so an all-empty model is a normal
        // result and not an error signal.
        return model;
    }
}
