/*
 * Holds one competitor as seven plain String fields with no checks, so any of them may be null or
 * empty. The @Parcel annotation marks the class for the Parceler library.
 * tb_ma_competitor$$Parcelable reads and writes these package-private fields directly, in
 * declaration order. Adding, removing or reordering a field here therefore needs the same change
 * in both of that wrapper's read and write methods.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

@Parcel
public class tb_ma_competitor {
    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;
    String competitor_id;
    String competitor_name;

    /**
     * The no-argument constructor is needed by tb_ma_competitor$$Parcelable, which creates an
     * empty instance and then fills each field from the Parcel.
     */
    public tb_ma_competitor() {
    }

    /**
     * Sets only the id and leaves the other six fields null.
     */
    public tb_ma_competitor(String competitor_id) {
        this.competitor_id = competitor_id;
    }

    public tb_ma_competitor(String stsrc, String user_create, String date_create, String user_change,
            String date_change, String competitor_id, String competitor_name) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.competitor_id = competitor_id;
        this.competitor_name = competitor_name;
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

    public String getCompetitor_id() {
        return competitor_id;
    }

    public void setCompetitor_id(String competitor_id) {
        this.competitor_id = competitor_id;
    }

    public String getCompetitor_name() {
        return competitor_name;
    }

    public void setCompetitor_name(String competitor_name) {
        this.competitor_name = competitor_name;
    }
}
