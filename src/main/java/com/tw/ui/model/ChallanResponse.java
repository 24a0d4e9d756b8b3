/*
 * Carries a result made of a success flag, an int code and a list of challan entries, each a
 * static nested Challan with snake_case fields. A Challan can only be built through its
 * 18-argument constructor and is then changed field by field through setters. toString on the
 * outer object prints the flag, the code and the list, and the list's own toString calls
 * Challan.toString on each entry. No field is checked or given any default beyond Java's own.
 */
package com.tw.ui.model;

import java.util.List;

/**
 * Has no declared constructor, so it starts with a null list, code 0 and success false until the
 * setters are called.
 */
public class ChallanResponse {
    /**
     * Held by reference: setChallans stores the given list itself and getChallans returns that
     * same list, so a change made through either is seen by both.
     */
    private List<Challan> challans;
    private int code;

    @Override
    public String toString() {
        // success is read here even though it is declared near the end of the class; field order
        // has no effect on this. A null list prints as the text null, and a list prints each entry
        // through Challan.toString.
        return "ChallanResponse{success=" + this.success + ", code=" + this.code + ", challans=" + this.challans + '}';
    }

    public List<Challan> getChallans() {
        return this.challans;
    }

    public int getCode() {
        return this.code;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setChallans(List<Challan> challans) {
        this.challans = challans;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Declared after the accessors but still a plain instance field that defaults to false; it is
     * read by isSuccess and toString.
     */
    private boolean success;

    /**
     * Static nested class, so an instance needs no enclosing ChallanResponse. Declaring the
     * constructor below removes the implicit no-argument one, so an entry can only be created
     * through that constructor.
     */
    public static class Challan {
        private String accused_name;
        private int amount;
        private String challan_date;
        private String challan_number;
        private String challan_status;
        private String challan_type;
        private String chassis_number;
        private String court_address;
        private boolean court_challan;
        private String court_name;
        /**
         * Primitive int set from the constructor's first argument; it is separate from the string
         * challan_number.
         */
        private int number;
        private String offense_details;
        private String pdf_url;
        private String rc_number;
        private String rto;
        private String sent_to_court_on;
        private String state;
        private String upstream_code;

        /**
         * Takes all eighteen values in an order that differs from the field declarations: number,
         * challan_number, offense_details, challan_date, state, rto, upstream_code, accused_name,
         * amount, challan_status, court_challan, rc_number, chassis_number, sent_to_court_on,
         * court_address, court_name, pdf_url, challan_type. Most of these are adjacent Strings, so
         * swapping two still compiles, and callers must follow this exact order. Nothing is
         * checked, so nulls are stored as given.
         */
        public Challan(int number, String challan_number, String offense_details, String challan_date, String state, String rto, String upstream_code, String accused_name, int amount,
                String challan_status, boolean court_challan, String rc_number, String chassis_number, String sent_to_court_on, String court_address,
                String court_name, String pdf_url, String challan_type) {
            this.number = number;
            this.challan_number = challan_number;
            this.offense_details = offense_details;
            this.challan_date = challan_date;
            this.state = state;
            this.rto = rto;
            this.upstream_code = upstream_code;
            this.accused_name = accused_name;
            this.amount = amount;
            this.challan_status = challan_status;
            this.court_challan = court_challan;
            this.rc_number = rc_number;
            this.chassis_number = chassis_number;
            this.sent_to_court_on = sent_to_court_on;
            this.court_address = court_address;
            this.court_name = court_name;
            this.pdf_url = pdf_url;
            this.challan_type = challan_type;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and a null string prints as 'null'; number,
            // amount and court_challan print bare. A new field must be added here as well, or it
            // is left out of the output.
            return "Challan{number=" + this.number + ", challan_number='" + this.challan_number + '\'' + ", offense_details='" + this.offense_details + '\'' + ", challan_date='" + this.challan_date + '\'' + ", state='" + this.state + '\'' + ", rto='" + this.rto + '\'' + ", upstream_code='" + this.upstream_code + '\'' + ", accused_name='" + this.accused_name + '\'' + ", amount=" + this.amount + ", challan_status='" + this.challan_status + '\'' + ", court_challan=" + this.court_challan + ", rc_number='" + this.rc_number + '\'' + ", chassis_number='" + this.chassis_number + '\'' + ", sent_to_court_on='" + this.sent_to_court_on + '\'' + ", court_address='" + this.court_address + '\'' + ", court_name='" + this.court_name + '\'' + ", pdf_url='" + this.pdf_url + '\'' + ", challan_type='" + this.challan_type + '\'' + '}';
        }

        public String getAccused_name() {
            return this.accused_name;
        }

        public int getAmount() {
            return this.amount;
        }

        public String getChallan_date() {
            return this.challan_date;
        }

        public String getChallan_number() {
            return this.challan_number;
        }

        public String getChallan_status() {
            return this.challan_status;
        }

        public String getChallan_type() {
            return this.challan_type;
        }

        public String getChassis_number() {
            return this.chassis_number;
        }

        public String getCourt_address() {
            return this.court_address;
        }

        public String getCourt_name() {
            return this.court_name;
        }

        public int getNumber() {
            return this.number;
        }

        public String getOffense_details() {
            return this.offense_details;
        }

        public String getPdf_url() {
            return this.pdf_url;
        }

        public String getRc_number() {
            return this.rc_number;
        }

        public String getRto() {
            return this.rto;
        }

        public String getSent_to_court_on() {
            return this.sent_to_court_on;
        }

        public String getState() {
            return this.state;
        }

        public String getUpstream_code() {
            return this.upstream_code;
        }

        public boolean isCourt_challan() {
            return this.court_challan;
        }

        public void setAccused_name(String accused_name) {
            this.accused_name = accused_name;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setChallan_date(String challan_date) {
            this.challan_date = challan_date;
        }

        public void setChallan_number(String challan_number) {
            this.challan_number = challan_number;
        }

        public void setChallan_status(String challan_status) {
            this.challan_status = challan_status;
        }

        public void setChallan_type(String challan_type) {
            this.challan_type = challan_type;
        }

        public void setChassis_number(String chassis_number) {
            this.chassis_number = chassis_number;
        }

        public void setCourt_address(String court_address) {
            this.court_address = court_address;
        }

        public void setCourt_challan(boolean court_challan) {
            this.court_challan = court_challan;
        }

        public void setCourt_name(String court_name) {
            this.court_name = court_name;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setOffense_details(String offense_details) {
            this.offense_details = offense_details;
        }

        public void setPdf_url(String pdf_url) {
            this.pdf_url = pdf_url;
        }

        public void setRc_number(String rc_number) {
            this.rc_number = rc_number;
        }

        public void setRto(String rto) {
            this.rto = rto;
        }

        public void setSent_to_court_on(String sent_to_court_on) {
            this.sent_to_court_on = sent_to_court_on;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUpstream_code(String upstream_code) {
            this.upstream_code = upstream_code;
        }
    }
}
