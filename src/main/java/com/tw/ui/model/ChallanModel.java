/*
 * Mutable bean that holds one challan record as plain fields, with a getter and a setter for each.
 * It has no logic, validation or conversion, so every value reads back exactly as it was last set.
 * Its eighteen fields match those of ChallanResponse.Challan in camelCase, with challanId where
 * that class has number.
 */
package com.tw.ui.model;

/**
 * Uses only the implicit no-argument constructor, so a new instance has null strings, zero numbers
 * and false for courtChallan until the setters run.
 */
public class ChallanModel {
    private String accusedName;
    /**
     * Whole number with no unit or currency attached here; an unset amount reads as 0, which
     * callers cannot tell apart from a real zero.
     */
    private int amount;
    /**
     * Kept as a raw string with no parsing, so its format is whatever the setter was given; the
     * same holds for sentToCourtOn.
     */
    private String challanDate;
    /**
     * Primitive int, so it defaults to 0 rather than null when never set.
     */
    private int challanId;
    private String challanNumber;
    private String challanStatus;
    private String challanType;
    private String chassisNumber;
    private String courtAddress;
    /**
     * Exposed through isCourtChallan rather than a get method, and defaults to false.
     */
    private boolean courtChallan;
    private String courtName;
    private String offenseDetails;
    /**
     * Stored as a plain string and never checked to be a well-formed address.
     */
    private String pdfUrl;
    private String rcNumber;
    private String rto;
    private String sentToCourtOn;
    private String state;
    private String upstreamCode;

    public String getAccusedName() {
        return this.accusedName;
    }

    public int getAmount() {
        return this.amount;
    }

    public String getChallanDate() {
        return this.challanDate;
    }

    public int getChallanId() {
        return this.challanId;
    }

    public String getChallanNumber() {
        return this.challanNumber;
    }

    public String getChallanStatus() {
        return this.challanStatus;
    }

    public String getChallanType() {
        return this.challanType;
    }

    public String getChassisNumber() {
        return this.chassisNumber;
    }

    public String getCourtAddress() {
        return this.courtAddress;
    }

    public String getCourtName() {
        return this.courtName;
    }

    public String getOffenseDetails() {
        return this.offenseDetails;
    }

    public String getPdfUrl() {
        return this.pdfUrl;
    }

    public String getRcNumber() {
        return this.rcNumber;
    }

    public String getRto() {
        return this.rto;
    }

    public String getSentToCourtOn() {
        return this.sentToCourtOn;
    }

    public String getState() {
        return this.state;
    }

    public String getUpstreamCode() {
        return this.upstreamCode;
    }

    public boolean isCourtChallan() {
        return this.courtChallan;
    }

    public void setAccusedName(String accusedName) {
        this.accusedName = accusedName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChallanDate(String challanDate) {
        this.challanDate = challanDate;
    }

    public void setChallanId(int challanId) {
        this.challanId = challanId;
    }

    public void setChallanNumber(String challanNumber) {
        this.challanNumber = challanNumber;
    }

    public void setChallanStatus(String challanStatus) {
        this.challanStatus = challanStatus;
    }

    public void setChallanType(String challanType) {
        this.challanType = challanType;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public void setCourtAddress(String courtAddress) {
        this.courtAddress = courtAddress;
    }

    public void setCourtChallan(boolean courtChallan) {
        this.courtChallan = courtChallan;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setOffenseDetails(String offenseDetails) {
        this.offenseDetails = offenseDetails;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setRcNumber(String rcNumber) {
        this.rcNumber = rcNumber;
    }

    public void setRto(String rto) {
        this.rto = rto;
    }

    public void setSentToCourtOn(String sentToCourtOn) {
        this.sentToCourtOn = sentToCourtOn;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUpstreamCode(String upstreamCode) {
        this.upstreamCode = upstreamCode;
    }
}
