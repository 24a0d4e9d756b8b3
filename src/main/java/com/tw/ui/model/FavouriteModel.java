package com.tw.ui.model;

import java.io.Serializable;

/**
 * A vehicle the user keeps as a favourite, and whether the user said its insurance was already
 * renewed. Stored as Gson JSON by PreferenceUtils and passed to DetailActivity as a Serializable.
 */
public class FavouriteModel implements Serializable {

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

    public FavouriteModel(String registrationNo, String ownerName, String vehicleName, String vehicleType,
                          String registrationDate, String fuelType, String chassisNo, String engineNo,
                          String fitnessUpto, String insuranceUpto) {
        this.registrationNo = registrationNo;
        this.ownerName = ownerName;
        this.vehicleName = vehicleName;
        this.vehicleType = vehicleType;
        this.registrationDate = registrationDate;
        this.fuelType = fuelType;
        this.chassisNo = chassisNo;
        this.engineNo = engineNo;
        this.fitnessUpto = fitnessUpto;
        this.insuranceUpto = insuranceUpto;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getFitnessUpto() {
        return fitnessUpto;
    }

    public String getInsuranceUpto() {
        return insuranceUpto;
    }

    public boolean isRenewed() {
        return renewed;
    }

    public void setRenewed(boolean renewed) {
        this.renewed = renewed;
    }
}
