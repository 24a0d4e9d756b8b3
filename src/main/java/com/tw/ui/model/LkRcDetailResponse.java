/*
 * Holds a result made of an int code, a success flag and a list of VehicleDetail entries, each a
 * flat set of String fields with snake_case names. Neither class declares setters or constructors
 * that take values, so ordinary Java code outside them can't fill any field; values only arrive
 * through direct field access such as reflection, otherwise reads give 0, false and a null list.
 * VehicleDetail's fields correspond one for one with LkRcDetailModel's camelCase fields, apart
 * from that class's id, though nothing here converts between the two.
 */
package com.tw.ui.model;

import java.util.List;

public class LkRcDetailResponse {

    /**
     * code and success are separate fields and nothing here ties them together, so a caller must
     * read both; a success of true says nothing about the value of code.
     */
    private int code;
    /**
     * The list may be null, empty or hold several entries; nothing here limits its size or picks
     * one entry, so a caller expecting one vehicle must choose which element to use.
     */
    private List<VehicleDetail> vehicleDetails;
    private boolean success;

    // Getters

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this response, and a null
     * return means the list was never set rather than empty.
     */
    public List<VehicleDetail> getVehicleDetails() {
        return vehicleDetails;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Being a static nested class, VehicleDetail can be created without an outer instance through
     * its implicit no-argument constructor, after which every field reads null.
     */
    public static class VehicleDetail {
        private String rc_regn_no;
        private String rc_regn_dt;
        private String rc_owner_name;
        private String rc_maker_model;
        private String state_cd;
        private String rto_cd;
        private String rc_chasi_no;
        private String rc_eng_no;
        private String rc_no_cyl;
        private String rc_fuel_desc;
        private String rc_seat_cap;
        private String rc_maker_desc;
        private String rc_registered_at;
        private String rc_tax_upto;
        private String rc_insurance_upto;
        private String rc_pucc_no;
        private String rc_pucc_upto;
        /**
         * mobile_no, state_cd and rto_cd are the only fields without the rc_ prefix; their
         * counterparts in LkRcDetailModel are mobileNo, stateCd and rtoCd.
         */
        private String mobile_no;
        private String rc_fuel_cd;
        private String rc_body_type_desc;
        private String rc_manu_month_yr;
        private String rc_purchase_dt;
        private String rc_status_as_on;
        private String rc_status;
        private String rc_present_address;
        private String rc_permanent_address;
        private String rc_norms_cd;
        private String rc_norms_desc;
        private String rc_fit_upto;
        private String rc_non_use;
        private String rc_vh_class_desc;
        private String rc_f_name;
        private String rc_vh_class;
        private String rc_color;
        private String rc_maker_cd;
        private String rc_cubic_cap;
        private String rc_insurance_comp;
        private String rc_insurance_policy_no;
        private String rc_np_upto;
        private String rc_np_issued_by;
        private String rc_sleeper_cap;
        private String rc_stand_cap;
        private String rc_vch_catg;
        private String rc_wheelbase;
        private String rc_unld_wt;
        private String rc_gvw;
        private String rc_owner_sr;
        private String rc_regn_upto;
        private String rc_sale_amt;
        private String rc_vehicle_surrendered_to_dealer;
        private String rc_currentadd_pincode;
        private String rc_currentadd_statename;
        private String rc_currentadd_districtcode;
        private String rc_blacklist_status;

        // Getters

        public String getRc_regn_no() {
            return rc_regn_no;
        }

        public String getRc_regn_dt() {
            return rc_regn_dt;
        }

        public String getRc_owner_name() {
            return rc_owner_name;
        }

        public String getRc_maker_model() {
            return rc_maker_model;
        }

        public String getState_cd() {
            return state_cd;
        }

        public String getRto_cd() {
            return rto_cd;
        }

        public String getRc_chasi_no() {
            return rc_chasi_no;
        }

        public String getRc_eng_no() {
            return rc_eng_no;
        }

        /**
         * rc_no_cyl, rc_seat_cap, rc_cubic_cap and the other count-like fields are Strings, so a
         * caller doing arithmetic must parse them and handle null and non-numeric text.
         */
        public String getRc_no_cyl() {
            return rc_no_cyl;
        }

        public String getRc_fuel_desc() {
            return rc_fuel_desc;
        }

        public String getRc_seat_cap() {
            return rc_seat_cap;
        }

        public String getRc_maker_desc() {
            return rc_maker_desc;
        }

        public String getRc_registered_at() {
            return rc_registered_at;
        }

        public String getRc_tax_upto() {
            return rc_tax_upto;
        }

        public String getRc_insurance_upto() {
            return rc_insurance_upto;
        }

        public String getRc_pucc_no() {
            return rc_pucc_no;
        }

        public String getRc_pucc_upto() {
            return rc_pucc_upto;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public String getRc_fuel_cd() {
            return rc_fuel_cd;
        }

        public String getRc_body_type_desc() {
            return rc_body_type_desc;
        }

        public String getRc_manu_month_yr() {
            return rc_manu_month_yr;
        }

        public String getRc_purchase_dt() {
            return rc_purchase_dt;
        }

        public String getRc_status_as_on() {
            return rc_status_as_on;
        }

        public String getRc_status() {
            return rc_status;
        }

        public String getRc_present_address() {
            return rc_present_address;
        }

        public String getRc_permanent_address() {
            return rc_permanent_address;
        }

        public String getRc_norms_cd() {
            return rc_norms_cd;
        }

        public String getRc_norms_desc() {
            return rc_norms_desc;
        }

        public String getRc_fit_upto() {
            return rc_fit_upto;
        }

        public String getRc_non_use() {
            return rc_non_use;
        }

        public String getRc_vh_class_desc() {
            return rc_vh_class_desc;
        }

        /**
         * getRc_f_name yields the property rc_f_name, which pairs with rcFName in LkRcDetailModel.
         */
        public String getRc_f_name() {
            return rc_f_name;
        }

        public String getRc_vh_class() {
            return rc_vh_class;
        }

        public String getRc_color() {
            return rc_color;
        }

        public String getRc_maker_cd() {
            return rc_maker_cd;
        }

        public String getRc_cubic_cap() {
            return rc_cubic_cap;
        }

        public String getRc_insurance_comp() {
            return rc_insurance_comp;
        }

        public String getRc_insurance_policy_no() {
            return rc_insurance_policy_no;
        }

        public String getRc_np_upto() {
            return rc_np_upto;
        }

        public String getRc_np_issued_by() {
            return rc_np_issued_by;
        }

        public String getRc_sleeper_cap() {
            return rc_sleeper_cap;
        }

        public String getRc_stand_cap() {
            return rc_stand_cap;
        }

        public String getRc_vch_catg() {
            return rc_vch_catg;
        }

        public String getRc_wheelbase() {
            return rc_wheelbase;
        }

        public String getRc_unld_wt() {
            return rc_unld_wt;
        }

        public String getRc_gvw() {
            return rc_gvw;
        }

        public String getRc_owner_sr() {
            return rc_owner_sr;
        }

        public String getRc_regn_upto() {
            return rc_regn_upto;
        }

        public String getRc_sale_amt() {
            return rc_sale_amt;
        }

        public String getRc_vehicle_surrendered_to_dealer() {
            return rc_vehicle_surrendered_to_dealer;
        }

        public String getRc_currentadd_pincode() {
            return rc_currentadd_pincode;
        }

        public String getRc_currentadd_statename() {
            return rc_currentadd_statename;
        }

        public String getRc_currentadd_districtcode() {
            return rc_currentadd_districtcode;
        }

        /**
         * rc_blacklist_status is text, not a boolean, so a caller checking it compares Strings and
         * must allow for null when the field was never filled.
         */
        public String getRc_blacklist_status() {
            return rc_blacklist_status;
        }
    }
}
