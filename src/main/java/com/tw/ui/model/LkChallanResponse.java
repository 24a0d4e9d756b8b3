/*
 * Wraps a list of LkChallanModel records in nested holders: the response carries success, code and
 * challan_details_obj, which holds data, which holds challan_details, which holds challans.
 * Reaching the records takes
 * getChallan_details_obj().getData().getChallan_details().getChallans(), and any step returns null
 * when that level was never set, so each one needs a check.
 */
package com.tw.ui.model;

import java.util.List;

public class LkChallanResponse {
    private boolean success;
    private int code;
    private ChallanDetailsObj challan_details_obj;

    // Getters and Setters

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ChallanDetailsObj getChallan_details_obj() {
        return challan_details_obj;
    }

    public void setChallan_details_obj(ChallanDetailsObj challan_details_obj) {
        this.challan_details_obj = challan_details_obj;
    }

    public static class ChallanDetailsObj {
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public static class Data {
        private ChallanDetails challan_details;

        public ChallanDetails getChallan_details() {
            return challan_details;
        }

        public void setChallan_details(ChallanDetails challan_details) {
            this.challan_details = challan_details;
        }
    }

    public static class ChallanDetails {
        private List<LkChallanModel> challans;

        /**
         * Returns the stored list itself, so a caller that adds or removes entries changes this
         * object's list; a null list and an empty one are distinct cases.
         */
        public List<LkChallanModel> getChallans() {
            return challans;
        }

        public void setChallans(List<LkChallanModel> challans) {
            this.challans = challans;
        }
    }
}
