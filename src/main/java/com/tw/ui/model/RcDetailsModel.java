/*
 * Serializable holder for one vehicle's registration record, identified by rc_id and vehicle_no.
 * All fourteen fields are public and are filled once by the constructor, then read through
 * getters. Nothing validates them, so any String field may be null or empty, and code holding a
 * reference can still change a field directly.
 */
package com.tw.ui.model;

import java.io.Serializable;

public class RcDetailsModel implements Serializable {

    /**
     * A primitive long, so unlike every other field it can never be null.
     */
    public long rc_id;
    public String vehicle_no;
    public String owner_status;
    public String inc_expiry;
    public String puc;
    public String inc_company;
    public String inc_p_number;
    public String owner_name;
    public String vehicle_name;
    public String rto_code;
    public String address;
    public String city;
    public String state;
    public String phone;

    /**
     * Arguments are positional and thirteen of them are Strings, so swapping two, such as
     * owner_name and vehicle_name, still compiles. Follow the field order above.
     */
    public RcDetailsModel(long rc_id, String vehicle_no, String owner_status, String inc_expiry, String puc, String inc_company, String inc_p_number, String owner_name, String vehicle_name, String rto_code, String address, String city, String state, String phone) {
        this.rc_id = rc_id;
        this.vehicle_no = vehicle_no;
        this.owner_status = owner_status;
        this.inc_expiry = inc_expiry;
        this.puc = puc;
        this.inc_company = inc_company;
        this.inc_p_number = inc_p_number;
        this.owner_name = owner_name;
        this.vehicle_name = vehicle_name;
        this.rto_code = rto_code;
        this.address = address;
        this.city = city;
        this.state = state;
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getIncCompany() {
        return inc_company;
    }

    public String getIncExpiry() {
        return inc_expiry;
    }

    public String getIncPNumber() {
        return inc_p_number;
    }

    public String getOwnerName() {
        return owner_name;
    }

    public String getOwnerStatus() {
        return owner_status;
    }

    public String getPhone() {
        return phone;
    }

    public String getPuc() {
        return puc;
    }

    public long getRc_id() {
        return rc_id;
    }

    public String getRtoCode() {
        return rto_code;
    }

    public String getState() {
        return state;
    }

    public String getVehicleName() {
        return vehicle_name;
    }

    public String getVehicleNo() {
        return vehicle_no;
    }
}
