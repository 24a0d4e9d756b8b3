/*
 * Pairs a signal name with an int image value, mapped by Gson from the keys signal_name and
 * signal_img.
 */
package com.tw.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignalModel implements Serializable {

    @SerializedName("signal_name")
    @Expose()
    public String signal_name;

    @SerializedName("signal_img")
    @Expose()
    public int signal_img;
}
