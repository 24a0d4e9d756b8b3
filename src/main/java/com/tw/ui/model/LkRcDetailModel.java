/*
 * Holds one vehicle record as a flat mutable bean: a long id plus String fields, each with a plain
 * getter and setter that store and return the value unchanged. The String fields are camelCase
 * counterparts of LkRcDetailResponse.VehicleDetail's snake_case fields and match them one for one,
 * so stateCd pairs with state_cd and rcRegnNo with rc_regn_no. id is the only field with no
 * counterpart there. Nothing here copies between the two, so whatever fills this class must set
 * each field itself; a skipped field stays null and id stays 0.
 */
package com.tw.ui.model;

/**
 * No equals, hashCode or toString is declared, so the Object versions apply: two instances with
 * identical field values are not equal, and printing one shows only the class name and a hash.
 */
public class LkRcDetailModel {

    /**
     * id is the only numeric field and the only one missing from VehicleDetail; as a primitive
     * long it reads 0 until setId runs, so an unset id and an explicit 0 look the same.
     */
    private long id;
    /**
     * stateCd, rtoCd and mobileNo are the only String fields without the rc prefix, matching
     * state_cd, rto_cd and mobile_no on VehicleDetail; field order has no effect on accessors.
     */
    private String stateCd;
    private String rtoCd;
    private String rcRegnNo;
    private String rcRegnDt;
    private String rcOwnerName;
    private String rcMakerModel;
    private String rcChasiNo;
    private String rcEngNo;
    private String rcNoCyl;
    private String rcFuelDesc;
    /**
     * Every field apart from id is a String, so values such as rcSeatCap, rcCubicCap, rcNoCyl or
     * rcSaleAmt hold text as given; nothing here checks format or parses numbers, so a caller
     * adding two rcSeatCap values must parse them first, or "4" + "2" gives "42".
     */
    private String rcSeatCap;
    private String rcMakerDesc;
    private String rcRegisteredAt;
    private String rcTaxUpto;
    private String rcInsuranceUpto;
    private String rcPuccNo;
    private String rcPuccUpto;
    private String mobileNo;
    private String rcFuelCd;
    private String rcBodyTypeDesc;
    private String rcManuMonthYr;
    private String rcPurchaseDt;
    private String rcStatusAsOn;
    private String rcStatus;
    private String rcPresentAddress;
    private String rcPermanentAddress;
    private String rcNormsCd;
    private String rcNormsDesc;
    private String rcFitUpto;
    private String rcNonUse;
    private String rcVhClassDesc;
    private String rcFName;
    private String rcVhClass;
    private String rcColor;
    private String rcMakerCd;
    private String rcCubicCap;
    private String rcInsuranceComp;
    private String rcInsurancePolicyNo;
    private String rcNpUpto;
    private String rcNpIssuedBy;
    private String rcSleeperCap;
    private String rcStandCap;
    private String rcVchCatg;
    private String rcWheelbase;
    private String rcUnldWt;
    private String rcGvw;
    private String rcOwnerSr;
    private String rcRegnUpto;
    private String rcSaleAmt;
    private String rcVehicleSurrenderedToDealer;
    private String rcCurrentaddPincode;
    private String rcCurrentaddStatename;
    private String rcCurrentaddDistrictcode;
    private String rcBlacklistStatus;

    // Getters and Setters

    public long getId() {
        // Getters return exactly the last value passed to the matching setter, or the field
        // default (null here for Strings, 0 for id) when that setter never ran.
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStateCd() {
        return stateCd;
    }

    public void setStateCd(String stateCd) {
        this.stateCd = stateCd;
    }

    public String getRtoCd() {
        return rtoCd;
    }

    public void setRtoCd(String rtoCd) {
        this.rtoCd = rtoCd;
    }

    public String getRcRegnNo() {
        return rcRegnNo;
    }

    /**
     * Setters accept any text, null included, and neither trim nor normalize it, so " AB12" and
     * "AB12" are kept as different values and a later comparison sees them as unequal.
     */
    public void setRcRegnNo(String rcRegnNo) {
        this.rcRegnNo = rcRegnNo;
    }

    public String getRcRegnDt() {
        return rcRegnDt;
    }

    public void setRcRegnDt(String rcRegnDt) {
        this.rcRegnDt = rcRegnDt;
    }

    public String getRcOwnerName() {
        return rcOwnerName;
    }

    public void setRcOwnerName(String rcOwnerName) {
        this.rcOwnerName = rcOwnerName;
    }

    public String getRcMakerModel() {
        return rcMakerModel;
    }

    public void setRcMakerModel(String rcMakerModel) {
        this.rcMakerModel = rcMakerModel;
    }

    /**
     * The property name follows the field as written, rcChasiNo, while LkChallanModel spells its
     * field chassis_number, so a search for one name won't find the other.
     */
    public String getRcChasiNo() {
        return rcChasiNo;
    }

    public void setRcChasiNo(String rcChasiNo) {
        this.rcChasiNo = rcChasiNo;
    }

    public String getRcEngNo() {
        return rcEngNo;
    }

    public void setRcEngNo(String rcEngNo) {
        this.rcEngNo = rcEngNo;
    }

    public String getRcNoCyl() {
        return rcNoCyl;
    }

    public void setRcNoCyl(String rcNoCyl) {
        this.rcNoCyl = rcNoCyl;
    }

    public String getRcFuelDesc() {
        return rcFuelDesc;
    }

    public void setRcFuelDesc(String rcFuelDesc) {
        this.rcFuelDesc = rcFuelDesc;
    }

    public String getRcSeatCap() {
        return rcSeatCap;
    }

    public void setRcSeatCap(String rcSeatCap) {
        this.rcSeatCap = rcSeatCap;
    }

    public String getRcMakerDesc() {
        return rcMakerDesc;
    }

    public void setRcMakerDesc(String rcMakerDesc) {
        this.rcMakerDesc = rcMakerDesc;
    }

    public String getRcRegisteredAt() {
        return rcRegisteredAt;
    }

    public void setRcRegisteredAt(String rcRegisteredAt) {
        this.rcRegisteredAt = rcRegisteredAt;
    }

    public String getRcTaxUpto() {
        return rcTaxUpto;
    }

    public void setRcTaxUpto(String rcTaxUpto) {
        this.rcTaxUpto = rcTaxUpto;
    }

    public String getRcInsuranceUpto() {
        return rcInsuranceUpto;
    }

    public void setRcInsuranceUpto(String rcInsuranceUpto) {
        this.rcInsuranceUpto = rcInsuranceUpto;
    }

    public String getRcPuccNo() {
        return rcPuccNo;
    }

    public void setRcPuccNo(String rcPuccNo) {
        this.rcPuccNo = rcPuccNo;
    }

    public String getRcPuccUpto() {
        return rcPuccUpto;
    }

    public void setRcPuccUpto(String rcPuccUpto) {
        this.rcPuccUpto = rcPuccUpto;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getRcFuelCd() {
        return rcFuelCd;
    }

    public void setRcFuelCd(String rcFuelCd) {
        this.rcFuelCd = rcFuelCd;
    }

    public String getRcBodyTypeDesc() {
        return rcBodyTypeDesc;
    }

    public void setRcBodyTypeDesc(String rcBodyTypeDesc) {
        this.rcBodyTypeDesc = rcBodyTypeDesc;
    }

    public String getRcManuMonthYr() {
        return rcManuMonthYr;
    }

    public void setRcManuMonthYr(String rcManuMonthYr) {
        this.rcManuMonthYr = rcManuMonthYr;
    }

    public String getRcPurchaseDt() {
        return rcPurchaseDt;
    }

    public void setRcPurchaseDt(String rcPurchaseDt) {
        this.rcPurchaseDt = rcPurchaseDt;
    }

    public String getRcStatusAsOn() {
        return rcStatusAsOn;
    }

    public void setRcStatusAsOn(String rcStatusAsOn) {
        this.rcStatusAsOn = rcStatusAsOn;
    }

    public String getRcStatus() {
        return rcStatus;
    }

    public void setRcStatus(String rcStatus) {
        this.rcStatus = rcStatus;
    }

    public String getRcPresentAddress() {
        return rcPresentAddress;
    }

    public void setRcPresentAddress(String rcPresentAddress) {
        this.rcPresentAddress = rcPresentAddress;
    }

    public String getRcPermanentAddress() {
        return rcPermanentAddress;
    }

    public void setRcPermanentAddress(String rcPermanentAddress) {
        this.rcPermanentAddress = rcPermanentAddress;
    }

    public String getRcNormsCd() {
        return rcNormsCd;
    }

    public void setRcNormsCd(String rcNormsCd) {
        this.rcNormsCd = rcNormsCd;
    }

    public String getRcNormsDesc() {
        return rcNormsDesc;
    }

    public void setRcNormsDesc(String rcNormsDesc) {
        this.rcNormsDesc = rcNormsDesc;
    }

    public String getRcFitUpto() {
        return rcFitUpto;
    }

    public void setRcFitUpto(String rcFitUpto) {
        this.rcFitUpto = rcFitUpto;
    }

    /**
     * rcNonUse is stored as text, not as a boolean, so a check on it must compare Strings, and
     * null after construction is distinct from any value set later.
     */
    public String getRcNonUse() {
        return rcNonUse;
    }

    public void setRcNonUse(String rcNonUse) {
        this.rcNonUse = rcNonUse;
    }

    public String getRcVhClassDesc() {
        return rcVhClassDesc;
    }

    public void setRcVhClassDesc(String rcVhClassDesc) {
        this.rcVhClassDesc = rcVhClassDesc;
    }

    /**
     * getRcFName gives the bean property rcFName, since JavaBean naming lowercases only the first
     * letter when the first two are not both capitals.
     */
    public String getRcFName() {
        return rcFName;
    }

    public void setRcFName(String rcFName) {
        this.rcFName = rcFName;
    }

    public String getRcVhClass() {
        return rcVhClass;
    }

    public void setRcVhClass(String rcVhClass) {
        this.rcVhClass = rcVhClass;
    }

    public String getRcColor() {
        return rcColor;
    }

    public void setRcColor(String rcColor) {
        this.rcColor = rcColor;
    }

    public String getRcMakerCd() {
        return rcMakerCd;
    }

    public void setRcMakerCd(String rcMakerCd) {
        this.rcMakerCd = rcMakerCd;
    }

    public String getRcCubicCap() {
        return rcCubicCap;
    }

    public void setRcCubicCap(String rcCubicCap) {
        this.rcCubicCap = rcCubicCap;
    }

    public String getRcInsuranceComp() {
        return rcInsuranceComp;
    }

    public void setRcInsuranceComp(String rcInsuranceComp) {
        this.rcInsuranceComp = rcInsuranceComp;
    }

    public String getRcInsurancePolicyNo() {
        return rcInsurancePolicyNo;
    }

    public void setRcInsurancePolicyNo(String rcInsurancePolicyNo) {
        this.rcInsurancePolicyNo = rcInsurancePolicyNo;
    }

    public String getRcNpUpto() {
        return rcNpUpto;
    }

    public void setRcNpUpto(String rcNpUpto) {
        this.rcNpUpto = rcNpUpto;
    }

    public String getRcNpIssuedBy() {
        return rcNpIssuedBy;
    }

    public void setRcNpIssuedBy(String rcNpIssuedBy) {
        this.rcNpIssuedBy = rcNpIssuedBy;
    }

    public String getRcSleeperCap() {
        return rcSleeperCap;
    }

    public void setRcSleeperCap(String rcSleeperCap) {
        this.rcSleeperCap = rcSleeperCap;
    }

    public String getRcStandCap() {
        return rcStandCap;
    }

    public void setRcStandCap(String rcStandCap) {
        this.rcStandCap = rcStandCap;
    }

    public String getRcVchCatg() {
        return rcVchCatg;
    }

    public void setRcVchCatg(String rcVchCatg) {
        this.rcVchCatg = rcVchCatg;
    }

    public String getRcWheelbase() {
        return rcWheelbase;
    }

    public void setRcWheelbase(String rcWheelbase) {
        this.rcWheelbase = rcWheelbase;
    }

    public String getRcUnldWt() {
        return rcUnldWt;
    }

    public void setRcUnldWt(String rcUnldWt) {
        this.rcUnldWt = rcUnldWt;
    }

    public String getRcGvw() {
        return rcGvw;
    }

    public void setRcGvw(String rcGvw) {
        this.rcGvw = rcGvw;
    }

    public String getRcOwnerSr() {
        return rcOwnerSr;
    }

    public void setRcOwnerSr(String rcOwnerSr) {
        this.rcOwnerSr = rcOwnerSr;
    }

    public String getRcRegnUpto() {
        return rcRegnUpto;
    }

    public void setRcRegnUpto(String rcRegnUpto) {
        this.rcRegnUpto = rcRegnUpto;
    }

    public String getRcSaleAmt() {
        return rcSaleAmt;
    }

    public void setRcSaleAmt(String rcSaleAmt) {
        this.rcSaleAmt = rcSaleAmt;
    }

    /**
     * rcVehicleSurrenderedToDealer is a String like the rest, so a flag-like value here is
     * compared as text and not read as a boolean.
     */
    public String getRcVehicleSurrenderedToDealer() {
        return rcVehicleSurrenderedToDealer;
    }

    public void setRcVehicleSurrenderedToDealer(String rcVehicleSurrenderedToDealer) {
        this.rcVehicleSurrenderedToDealer = rcVehicleSurrenderedToDealer;
    }

    public String getRcCurrentaddPincode() {
        return rcCurrentaddPincode;
    }

    public void setRcCurrentaddPincode(String rcCurrentaddPincode) {
        this.rcCurrentaddPincode = rcCurrentaddPincode;
    }

    public String getRcCurrentaddStatename() {
        return rcCurrentaddStatename;
    }

    public void setRcCurrentaddStatename(String rcCurrentaddStatename) {
        this.rcCurrentaddStatename = rcCurrentaddStatename;
    }

    public String getRcCurrentaddDistrictcode() {
        return rcCurrentaddDistrictcode;
    }

    public void setRcCurrentaddDistrictcode(String rcCurrentaddDistrictcode) {
        this.rcCurrentaddDistrictcode = rcCurrentaddDistrictcode;
    }

    /**
     * rcBlacklistStatus is the last field and, like the others, a String; a caller testing it must
     * handle null, which is what it holds until setRcBlacklistStatus runs.
     */
    public String getRcBlacklistStatus() {
        return rcBlacklistStatus;
    }

    public void setRcBlacklistStatus(String rcBlacklistStatus) {
        this.rcBlacklistStatus = rcBlacklistStatus;
    }
}
