/*
 * Carries a success flag, an int code, a message and a cookie string, each with a plain getter and
 * setter that store values unchanged.
 */
package com.tw.ui.model;

public class OTPResponse {
    private boolean success;
    private int code;
    private String message;
    private String cookie;

    // Getters and Setters

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    /**
     * Joins all four fields, with null Strings printed inside the quotes: success true, code 0,
     * message unset and cookie "x" give OTPResponse{success=true, code=0, message='null',
     * cookie='x'}.
     */
    @Override
    public String toString() {
        return "OTPResponse{" +
                "success=" + success +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", cookie='" + cookie + '\'' +
                '}';
    }
}
