/*
 * One entry of the vehicle_type list in LicenceModel, pairing a type string with its issue_date
 * string as Gson reads them.
 */
package com.tw.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LicenseSubModel implements Serializable {

    @SerializedName("issue_date")
    @Expose
    public String COVIssueDate;


    @SerializedName("type")
    @Expose
    public String ClassOfVehicle;
}
