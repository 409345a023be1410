/*
 * Holds one customer recommendation record as nineteen string fields, keyed by
 * customer_recommendation_id. tb_customer_recommendationDao maps the fields to
 * TB_CUSTOMER_RECOMMENDATION columns through the getters, the setters and the full constructor.
 * The Parcelable wrapper in this package reads and writes the fields directly. Every value, dates
 * and coordinates included, is kept as text, so any parsing is left to callers.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

/**
 * Marks the class for Parceler, whose wrapper tb_customer_recommendation$$Parcelable copies each
 * field declared below.
 */
@Parcel
public class tb_customer_recommendation {
    /**
     * The fields are package-private rather than private because the Parcelable wrapper in this
     * package assigns and reads them directly. Their order matches the Dao's column indices 0 to
     * 18 and the wrapper's parcel order.
     */
    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;
    /**
     * This is the table's primary key, and its column is NOT NULL, so it must be set before the
     * entity is inserted.
     */
    String customer_recommendation_id;
    String channel_id;
    String customer_name;
    String address;
    String no_phone;
    String email;
    String longtitude;
    String latitude;
    String other_information;
    String pic_id;
    String pic_phone_number;
    String location_id;
    String customer_code;
    String status;

    /**
     * Used by the Parcelable wrapper, which creates an empty entity and then fills every field.
     */
    public tb_customer_recommendation() {
    }

    /**
     * Sets only the key and leaves the other 18 fields null.
     */
    public tb_customer_recommendation(String customer_recommendation_id) {
        this.customer_recommendation_id = customer_recommendation_id;
    }

    /**
     * Parameter order equals column order 0 to 18, and the Dao's readEntity passes cursor values
     * by position. Every parameter is a String, so swapping two of them would still compile but
     * would store values in the wrong fields.
     */
    public tb_customer_recommendation(String stsrc, String user_create, String date_create, String user_change,
            String date_change, String customer_recommendation_id, String channel_id,
            String customer_name, String address, String no_phone, String email, String longtitude,
            String latitude, String other_information, String pic_id, String pic_phone_number,
            String location_id, String customer_code, String status) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.customer_recommendation_id = customer_recommendation_id;
        this.channel_id = channel_id;
        this.customer_name = customer_name;
        this.address = address;
        this.no_phone = no_phone;
        this.email = email;
        this.longtitude = longtitude;
        this.latitude = latitude;
        this.other_information = other_information;
        this.pic_id = pic_id;
        this.pic_phone_number = pic_phone_number;
        this.location_id = location_id;
        this.customer_code = customer_code;
        this.status = status;
    }

    public String getStsrc() {
        return stsrc;
    }

    public void setStsrc(String stsrc) {
        this.stsrc = stsrc;
    }

    public String getUser_create() {
        return user_create;
    }

    public void setUser_create(String user_create) {
        this.user_create = user_create;
    }

    public String getDate_create() {
        return date_create;
    }

    public void setDate_create(String date_create) {
        this.date_create = date_create;
    }

    public String getUser_change() {
        return user_change;
    }

    public void setUser_change(String user_change) {
        this.user_change = user_change;
    }

    public String getDate_change() {
        return date_change;
    }

    public void setDate_change(String date_change) {
        this.date_change = date_change;
    }

    /**
     * The Dao's getKey and updateKeyAfterInsert return this value as the entity's key.
     */
    public String getCustomer_recommendation_id() {
        return customer_recommendation_id;
    }

    public void setCustomer_recommendation_id(String customer_recommendation_id) {
        this.customer_recommendation_id = customer_recommendation_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNo_phone() {
        return no_phone;
    }

    public void setNo_phone(String no_phone) {
        this.no_phone = no_phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stored and parcelled as text, with no numeric check anywhere in this class; latitude below
     * is handled the same way.
     */
    public String getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getOther_information() {
        return other_information;
    }

    public void setOther_information(String other_information) {
        this.other_information = other_information;
    }

    public String getPic_id() {
        return pic_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public String getPic_phone_number() {
        return pic_phone_number;
    }

    public void setPic_phone_number(String pic_phone_number) {
        this.pic_phone_number = pic_phone_number;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    /**
     * This is free text, and nothing in this class limits which status values are stored.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
