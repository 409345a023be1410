/*
 * Holds one channel row as ten plain strings, with no validation or derived values, so any of them
 * may be null. The Parcel wrapper in the same package reads and writes its package-private fields
 * directly. The getters and setters expose the same fields to other code.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

/**
 * Marks the class for Parceler; the wrapper relies on the no-argument constructor and on package
 * access to the fields.
 */
@Parcel
public class tb_ma_channel {
    /**
     * Dates and users are held as text, so no format is checked here.
     */
    String channel_id,channel_name,channel_parent_id,channel_level_id,channel_level_name;
    String stsrc,user_create,date_create,user_change,date_change;

    public tb_ma_channel() {
    }

    /**
     * Sets only the id; the other nine fields stay null.
     */
    public tb_ma_channel(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * Parameter order differs from the field declaration order, and every parameter is a String.
     * Arguments swapped by position still compile and land in the wrong fields.
     */
    public tb_ma_channel(String stsrc, String user_create, String date_create, String user_change,
            String date_change, String channel_id, String channel_name, String channel_parent_id,
            String channel_level_id, String channel_level_name) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.channel_id = channel_id;
        this.channel_name = channel_name;
        this.channel_parent_id = channel_parent_id;
        this.channel_level_id = channel_level_id;
        this.channel_level_name = channel_level_name;
    }

    /**
     * Each accessor only reads or assigns its field, and the setters accept null.
     */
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

    public String getChannel_parent_id() {
        return channel_parent_id;
    }

    public void setChannel_parent_id(String channel_parent_id) {
        this.channel_parent_id = channel_parent_id;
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
}
