/*
 * Holds an info entry that Gson fills from four keys: the strings info_name and info_desc and the
 * ints info_id and info_img, which default to 0 when absent.
 */
package com.tw.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InfoModel implements Serializable {

    @SerializedName("info_desc")
    @Expose
    public String info_desc;


    @SerializedName("info_id")
    @Expose
    public int info_id;

    @SerializedName("info_img")
    @Expose
    public int info_img;

    @SerializedName("info_name")
    @Expose
    public String info_name;
}
