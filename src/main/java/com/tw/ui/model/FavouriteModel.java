package com.tw.ui.model;

import java.io.Serializable;

/**
 * A vehicle the user keeps as a favourite: its registration details, the insurance expiry the
 * reminder is about, and whether the user said the insurance was already renewed. Stored as Gson
 * JSON by PreferenceUtils and passed to DetailActivity as a Serializable extra.
 */
public class FavouriteModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String registrationNo;
    private String ownerName;
    private String vehicleName;
    private String vehicleType;
    private String registrationDate;
    private String fuelType;
    private String chassisNo;
    private String engineNo;
    private String fitnessUpto;
    private String insuranceUpto;
    private boolean renewed;

    public FavouriteModel() {
    }

    public FavouriteModel(String registrationNo, String ownerName) {
        this.registrationNo = registrationNo;
        this.ownerName = ownerName;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /** Maker and model, e.g. "MARUTI SUZUKI / SWIFT VXI". */
    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /** The vehicle class, e.g. "Motor Car (LMV)". */
    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getFitnessUpto() {
        return fitnessUpto;
    }

    public void setFitnessUpto(String fitnessUpto) {
        this.fitnessUpto = fitnessUpto;
    }

    /** The insurance expiry date the renewal reminder is about. */
    public String getInsuranceUpto() {
        return insuranceUpto;
    }

    public void setInsuranceUpto(String insuranceUpto) {
        this.insuranceUpto = insuranceUpto;
    }

    /** True once the user answered the reminder with "Already Renewed". */
    public boolean isRenewed() {
        return renewed;
    }

    public void setRenewed(boolean renewed) {
        this.renewed = renewed;
    }
}
