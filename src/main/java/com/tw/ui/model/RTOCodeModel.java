/*
 * Holds one state's code, name and list of cities, which Gson maps from the keys state_code,
 * state_name and city_data.
 */
package com.tw.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RTOCodeModel implements Serializable {

    @SerializedName("state_code")
    @Expose()
    public String state_code;

    @SerializedName("state_name")
    @Expose()
    public String state_name;

    @SerializedName("city_data")
    @Expose()
    public List<CityModel> city_data;

}
