/*
 * Holds a city's code and name as public strings that Gson fills from the keys city_code and
 * city_name, with no logic of its own.
 */
package com.tw.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityModel implements Serializable {

    @SerializedName("city_code")
    @Expose
    public String city_code;


    @SerializedName("city_name")
    @Expose
    public String city_name;
}
