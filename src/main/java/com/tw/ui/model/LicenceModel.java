/*
 * Holds licence details that Gson fills from the JSON key in each @SerializedName, and these keys
 * differ from the Java field names: status goes to CurrentStatus, number to LICENCE_NO and
 * vehicle_type to VechicalClassWiseIssueDate. Dates stay unparsed strings. The list field is
 * public and also has a setter, and absent keys leave fields null.
 */
package com.tw.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LicenceModel implements Serializable {

    @SerializedName("status")
    @Expose
    public String CurrentStatus;

    @SerializedName("issue_date")
    @Expose
    public String DateOfIssue;


    @SerializedName("name")
    @Expose
    public String HolderName;


    @SerializedName("number")
    @Expose
    public String LICENCE_NO;

    @SerializedName("last_transaction")
    @Expose
    public String LastTransactionAtRTO;


    @SerializedName("validity_from")
    @Expose
    public String ValidationFromTransport;

    @SerializedName("validity_to")
    @Expose
    public String ValidationToTransport;


    @SerializedName("vehicle_type")
    @Expose
    public List<LicenseSubModel> VechicalClassWiseIssueDate;

    public void setVechicalClassWiseIssueDate(List<LicenseSubModel> vechicalClassWiseIssueDate) {
        VechicalClassWiseIssueDate = vechicalClassWiseIssueDate;
    }
}
