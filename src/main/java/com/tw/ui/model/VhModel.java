/*
 * Serializable title and value pair. The constructor stores its value argument in mValue, which
 * Gson reads and writes under the key mValue.
 */
package com.tw.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VhModel implements Serializable {

    @SerializedName("title")
    @Expose()
    public String title;

    @SerializedName("mValue")
    @Expose()
    public String mValue;

    public VhModel(String title, String value) {
        this.title = title;
        this.mValue = value;
    }
}
