/*
 * Holds one location record as nine nullable strings with plain getters and setters, without
 * validation or derived values.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

@Parcel
public class tb_ma_location {

    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;
    String location_id;
    String location_name;
    String location_parent_id;
    String location_level_id;

    public tb_ma_location(){}

    /**
     * Sets only the id; every other field stays null.
     */
    public tb_ma_location(String location_id) {
        this.location_id = location_id;
    }

    /**
     * Parameters run stsrc, user_create, date_create, user_change, date_change, then location_id,
     * location_name, location_parent_id, location_level_id; this differs from the Parcelable
     * wrapper's write order, so positional callers must follow this signature.
     */
    public tb_ma_location(String stsrc, String user_create, String date_create, String user_change, String date_change, String location_id, String location_name, String location_parent_id, String location_level_id) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.location_id = location_id;
        this.location_name = location_name;
        this.location_parent_id = location_parent_id;
        this.location_level_id = location_level_id;
    }

    public String getStsrc() {
        return stsrc;
    }

    /**
     * Setters store the argument as given, null included.
     */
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

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getLocation_parent_id() {
        return location_parent_id;
    }

    public void setLocation_parent_id(String location_parent_id) {
        this.location_parent_id = location_parent_id;
    }

    public String getLocation_level_id() {
        return location_level_id;
    }

    public void setLocation_level_id(String location_level_id) {
        this.location_level_id = location_level_id;
    }
}
