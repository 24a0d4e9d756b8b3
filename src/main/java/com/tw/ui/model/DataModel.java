/*
 * Holds vehicle registration values as twelve public strings, each filled by Gson from the JSON
 * key named in its @SerializedName. Date values such as reg_date, fitnessupto and insuranceupto
 * stay raw strings with no parsing. @Expose only matters to a Gson built with
 * excludeFieldsWithoutExposeAnnotation. A missing key leaves its field null.
 */
package com.tw.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataModel implements Serializable {

    @SerializedName("chassis")
    @Expose
    public String chassis;

    @SerializedName("engineno")
    @Expose
    public String engineno;

    @SerializedName("fitnessupto")
    @Expose
    public String fitnessupto;


    @SerializedName("fuelnorms")
    @Expose
    public String fuelnorms;


    @SerializedName("fueltype")
    @Expose
    public String fueltype;

    @SerializedName("insuranceupto")
    @Expose
    public String insuranceupto;

    @SerializedName("makemodel")
    @Expose
    public String makemodel;


    @SerializedName("ownername")
    @Expose
    public String ownername;

    @SerializedName("reg_date")
    @Expose
    public String reg_date;

    @SerializedName("regno")
    @Expose
    public String regno;

    @SerializedName("roadtaxpaidupto")
    @Expose
    public String roadtaxpaidupto;


    @SerializedName("vehicleclass")
    @Expose
    public String vehicleclass;
}
