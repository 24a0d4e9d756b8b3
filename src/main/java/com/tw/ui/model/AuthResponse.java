package com.tw.ui.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of authenticate-user. The token is sent back unchanged as the Authorization header of
 * the RC and challan look-ups.
 */
public class AuthResponse {

    @SerializedName("jwt")
    private String jwt;

    public String getJwt() {
        return jwt;
    }
}
