/*
 * Carries one daily schedule record as 33 String fields covering user, customer, contact,
 * location, channel, check-in and check-out times and coordinates, status and create/change audit
 * values. Every value is kept as text, including coordinates, radius and dates, and nothing here
 * parses or checks them. tb_daily_scheduleDao reads rows into it through the full constructor and
 * setters and writes it out through the getters. The Parcelable wrapper in the same package reads
 * and writes the fields directly. The field declaration order matches the DAO's column ordinals 0
 * to 32 and the parcel order, so all three lists have to change together.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

/**
 * Marks the class for Parceler. Its wrapper accesses the fields directly, so they must not become
 * private, since Java would then reject that access from another class.
 */
@Parcel
public class tb_daily_schedule {
    /**
     * Primary key: the DAO's getKey and updateKeyAfterInsert return it, and its column is NOT
     * NULL, so an entity stored with this left null fails on insert.
     */
    String daily_schedule_id;
    String user_type_id;
    String user_type_name;
    String user_id;
    String full_name;
    String customer_id;
    String customer_name;
    String address;
    String no_phone;
    String email;
    /**
     * Latitude and longtitude are plain strings here, so an empty or non-numeric value is stored
     * as given.
     */
    String latitude;
    String longtitude;
    String radius;
    String pic_id;
    String pic_phone_number;
    String customer_code;
    String channel_id;
    String channel_name;
    String channel_level_id;
    String channel_level_name;
    /**
     * Date and timestamp fields are free text with no format enforced anywhere in this class.
     */
    String date;
    String date_check_in;
    String date_check_out;
    /**
     * These four coordinate fields are stored separately from latitude and longtitude above;
     * nothing in this class links or compares them.
     */
    String latitude_in;
    String longtitude_in;
    String latitude_out;
    String longtitude_out;
    /**
     * Status is an unrestricted string; this class defines no allowed values.
     */
    String status;
    String user_create;
    String date_create;
    String user_change;
    String date_change;
    String stsrc;

    /**
     * Needed by the Parcelable wrapper's readSchedule, which creates an empty instance and then
     * fills every field; all fields start null.
     */
    public tb_daily_schedule() {
    }

    /**
     * Sets only the key, leaving the other 32 fields null, which the DAO stores as SQL NULL.
     */
    public tb_daily_schedule(String daily_schedule_id) {
        this.daily_schedule_id = daily_schedule_id;
    }

    /**
     * Parameter order is the column order 0 to 32 that the DAO's readEntity passes in. Because
     * every parameter is a String, swapping two of them still compiles but silently puts each
     * value in the other field.
     */
    public tb_daily_schedule(String daily_schedule_id, String user_type_id, String user_type_name, String user_id,
            String full_name, String customer_id, String customer_name, String address,
            String no_phone, String email, String latitude, String longtitude, String radius,
            String pic_id, String pic_phone_number, String customer_code, String channel_id,
            String channel_name, String channel_level_id, String channel_level_name, String date,
            String date_check_in, String date_check_out, String latitude_in, String longtitude_in,
            String latitude_out, String longtitude_out, String status, String user_create,
            String date_create, String user_change, String date_change, String stsrc) {
        this.daily_schedule_id = daily_schedule_id;
        this.user_type_id = user_type_id;
        this.user_type_name = user_type_name;
        this.user_id = user_id;
        this.full_name = full_name;
        this.customer_id = customer_id;
        this.customer_name = customer_name;
        this.address = address;
        this.no_phone = no_phone;
        this.email = email;
        this.latitude = latitude;
        this.longtitude = longtitude;
        this.radius = radius;
        this.pic_id = pic_id;
        this.pic_phone_number = pic_phone_number;
        this.customer_code = customer_code;
        this.channel_id = channel_id;
        this.channel_name = channel_name;
        this.channel_level_id = channel_level_id;
        this.channel_level_name = channel_level_name;
        this.date = date;
        this.date_check_in = date_check_in;
        this.date_check_out = date_check_out;
        this.latitude_in = latitude_in;
        this.longtitude_in = longtitude_in;
        this.latitude_out = latitude_out;
        this.longtitude_out = longtitude_out;
        this.status = status;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.stsrc = stsrc;
    }

    public String getDaily_schedule_id() {
        // The DAO reads the key through this getter in getKey, updateKeyAfterInsert and bindValues
        // (bound as parameter 1).
        return daily_schedule_id;
    }

    public void setDaily_schedule_id(String daily_schedule_id) {
        // getKey reads this field at call time, so any key-based DAO operation uses whatever value
        // it holds when called.
        this.daily_schedule_id = daily_schedule_id;
    }

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getUser_type_name() {
        return user_type_name;
    }

    public void setUser_type_name(String user_type_name) {
        this.user_type_name = user_type_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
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

    public String getLatitude() {
        // Returns the stored text as-is; it may be null when the column was NULL.
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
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

    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_level_id() {
        return channel_level_id;
    }

    public void setChannel_level_id(String channel_level_id) {
        this.channel_level_id = channel_level_id;
    }

    public String getChannel_level_name() {
        return channel_level_name;
    }

    public void setChannel_level_name(String channel_level_name) {
        this.channel_level_name = channel_level_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_check_in() {
        // Returns raw text, or null when the row had no check-in value.
        return date_check_in;
    }

    public void setDate_check_in(String date_check_in) {
        this.date_check_in = date_check_in;
    }

    public String getDate_check_out() {
        return date_check_out;
    }

    public void setDate_check_out(String date_check_out) {
        this.date_check_out = date_check_out;
    }

    public String getLatitude_in() {
        return latitude_in;
    }

    public void setLatitude_in(String latitude_in) {
        this.latitude_in = latitude_in;
    }

    public String getLongtitude_in() {
        return longtitude_in;
    }

    public void setLongtitude_in(String longtitude_in) {
        this.longtitude_in = longtitude_in;
    }

    public String getLatitude_out() {
        return latitude_out;
    }

    public void setLatitude_out(String latitude_out) {
        this.latitude_out = latitude_out;
    }

    public String getLongtitude_out() {
        return longtitude_out;
    }

    public void setLongtitude_out(String longtitude_out) {
        this.longtitude_out = longtitude_out;
    }

    public String getStatus() {
        // May be null; nothing here assigns a default status.
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_create() {
        return user_create;
    }

    public void setUser_create(String user_create) {
        // The audit fields user_create, date_create, user_change and date_change are filled only
        // by callers; this class never stamps them.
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

    public String getStsrc() {
        // Last of the 33 fields, matching column ordinal 32 and bind index 33 in the DAO.
        return stsrc;
    }

    public void setStsrc(String stsrc) {
        this.stsrc = stsrc;
    }
}
