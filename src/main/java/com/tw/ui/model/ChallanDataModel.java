package com.tw.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of ChallanListAdapter: image is what Glide loads, an image URL or a drawable id.
 */
public class ChallanDataModel implements Serializable {

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("state")
    @Expose
    public String state;

    @SerializedName("image")
    @Expose
    public Object image;
}
