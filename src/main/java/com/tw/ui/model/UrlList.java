/*
 * Holds two URL strings that Gson maps from the hyphenated keys license-captcha and
 * license-details. Either stays null when its key is missing.
 */
package com.tw.ui.model;

import com.google.gson.annotations.SerializedName;

public class UrlList {
    @SerializedName("license-captcha")
    private String licenseCaptcha;

    @SerializedName("license-details")
    private String licenseDetails;

    // Getters
    public String getLicenseCaptcha() {
        return licenseCaptcha;
    }

    public String getLicenseDetails() {
        return licenseDetails;
    }
}
