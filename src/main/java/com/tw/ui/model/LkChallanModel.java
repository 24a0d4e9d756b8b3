/*
 * Holds one record as a mutable bean of mostly String fields plus one int and two booleans. Each
 * field has a plain getter and setter that store and return the value unchanged, with no checks,
 * conversion or derived values. Accessor names keep the snake_case field names, as in
 * getAccused_name and setChallan_date, so any tool that maps by JavaBean property names sees the
 * same keys as the fields. LkChallanResponse.ChallanDetails keeps a list of these records.
 */
package com.tw.ui.model;

public class LkChallanModel {
    /**
     * number is a primitive int, so a record whose setter was never called reads 0 rather than
     * null, and an unset number can't be told apart from an explicit 0.
     */
    private int number;
    private String accused_name;
    /**
     * amount is kept as text and nothing here parses it, so "1500" and "1,500" are both stored as
     * given; any sum or comparison must parse first, since as Strings "900" sorts after "1000".
     */
    private String amount;
    private String challan_date;
    private String challan_number;
    private String challan_place;
    private String challan_status;
    private String chassis_number;
    private String court_name;
    private String court_address;
    /**
     * expiryDate alone is camelCase, so its bean property is expiryDate while every other String
     * property keeps its underscores, as challan_date does.
     */
    private String expiryDate;
    private String offense_details;
    private String rc_number;
    private String rto;
    private String sent_to_court_on;
    private String sent_to_reg_court;
    private String sent_to_virtual_court;
    private String state;
    /**
     * court_challan and is_already_paid are primitive booleans that default to false, so a record
     * where neither setter ran reads as false for both rather than as unknown.
     */
    private boolean court_challan;
    private boolean is_already_paid;
    private String upstream_code;

    // Getters and Setters

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getAccused_name() {
        return accused_name;
    }

    public void setAccused_name(String accused_name) {
        this.accused_name = accused_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getChallan_date() {
        return challan_date;
    }

    public void setChallan_date(String challan_date) {
        this.challan_date = challan_date;
    }

    public String getChallan_number() {
        return challan_number;
    }

    public void setChallan_number(String challan_number) {
        this.challan_number = challan_number;
    }

    public String getChallan_place() {
        return challan_place;
    }

    public void setChallan_place(String challan_place) {
        this.challan_place = challan_place;
    }

    public String getChallan_status() {
        return challan_status;
    }

    public void setChallan_status(String challan_status) {
        this.challan_status = challan_status;
    }

    public String getChassis_number() {
        return chassis_number;
    }

    public void setChassis_number(String chassis_number) {
        this.chassis_number = chassis_number;
    }

    public String getCourt_name() {
        return court_name;
    }

    public void setCourt_name(String court_name) {
        this.court_name = court_name;
    }

    public String getCourt_address() {
        return court_address;
    }

    public void setCourt_address(String court_address) {
        this.court_address = court_address;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getOffense_details() {
        return offense_details;
    }

    public void setOffense_details(String offense_details) {
        this.offense_details = offense_details;
    }

    public String getRc_number() {
        return rc_number;
    }

    public void setRc_number(String rc_number) {
        this.rc_number = rc_number;
    }

    public String getRto() {
        return rto;
    }

    public void setRto(String rto) {
        this.rto = rto;
    }

    public String getSent_to_court_on() {
        return sent_to_court_on;
    }

    public void setSent_to_court_on(String sent_to_court_on) {
        this.sent_to_court_on = sent_to_court_on;
    }

    public String getSent_to_reg_court() {
        return sent_to_reg_court;
    }

    public void setSent_to_reg_court(String sent_to_reg_court) {
        this.sent_to_reg_court = sent_to_reg_court;
    }

    public String getSent_to_virtual_court() {
        return sent_to_virtual_court;
    }

    public void setSent_to_virtual_court(String sent_to_virtual_court) {
        this.sent_to_virtual_court = sent_to_virtual_court;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isCourt_challan() {
        return court_challan;
    }

    public void setCourt_challan(boolean court_challan) {
        this.court_challan = court_challan;
    }

    /**
     * Under JavaBean naming the getter isIs_already_paid drops one leading "is", giving the
     * property name is_already_paid, which matches the field; renaming it to isAlready_paid would
     * change the property to already_paid.
     */
    public boolean isIs_already_paid() {
        return is_already_paid;
    }

    public void setIs_already_paid(boolean is_already_paid) {
        this.is_already_paid = is_already_paid;
    }

    public String getUpstream_code() {
        return upstream_code;
    }

    public void setUpstream_code(String upstream_code) {
        this.upstream_code = upstream_code;
    }
}
