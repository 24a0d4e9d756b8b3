/*
 * Wraps a single DataModel that Gson reads from the nested vehicle_registration_info object; the
 * field stays null when that key is absent.
 */
package com.tw.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailsModel implements Serializable {

    @SerializedName("vehicle_registration_info")
    @Expose
    public DataModel vehicle_registration_info;

}
