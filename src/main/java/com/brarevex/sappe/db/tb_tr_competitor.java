/*
 * Holds one tb_tr_competitor record as twelve String fields: an id, stsrc, a creation user and
 * date, a change user and date, and the daily_schedule_id, competitor_id, title, description,
 * photo and status values. The @Parcel annotation marks it for the Parceler library, whose wrapper
 * in this package fills and reads the fields directly. Callers build it empty, from just
 * tr_competitor_id, or from every field at once, and then use the getters and setters.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

/**
 * Fields are package-private rather than private so that tb_tr_competitor$$Parcelable in the same
 * package can read and assign them without setters. Making them private would break that wrapper.
 */
@Parcel
public class tb_tr_competitor {
    /**
     * Every value, dates included, is kept as a String, and nothing here parses or checks its
     * format.
     */
    String tr_competitor_id;
    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;

    String daily_schedule_id;
    String competitor_id;
    String title;
    String description;
    String photo;
    String status;

    /**
     * Needed by the Parcel wrapper, which creates an empty instance and then assigns each field.
     * All fields start null.
     */
    public tb_tr_competitor() {
    }

    /**
     * Only the id is set. The other eleven fields stay null, and the wrapper writes and reads them
     * back as null.
     */
    public tb_tr_competitor(String tr_competitor_id) {
        this.tr_competitor_id = tr_competitor_id;
    }

    /**
     * Parameters follow this order, not the field declaration order: stsrc and the audit fields
     * come before tr_competitor_id. All twelve are String, so passing arguments in declaration
     * order compiles but stores values in the wrong fields.
     */
    public tb_tr_competitor(String stsrc, String user_create, String date_create, String user_change, String date_change, String tr_competitor_id, String daily_schedule_id, String competitor_id, String title, String description, String photo, String status) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.tr_competitor_id = tr_competitor_id;
        this.daily_schedule_id = daily_schedule_id;
        this.competitor_id = competitor_id;
        this.title = title;
        this.description = description;
        this.photo = photo;
        this.status = status;
    }

    /**
     * These getters and setters read and replace fields with no checks, so null and empty strings
     * are accepted.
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

    public String getTr_competitor_id() {
        return tr_competitor_id;
    }

    public void setTr_competitor_id(String tr_competitor_id) {
        this.tr_competitor_id = tr_competitor_id;
    }

    public String getDaily_schedule_id() {
        return daily_schedule_id;
    }

    public void setDaily_schedule_id(String daily_schedule_id) {
        this.daily_schedule_id = daily_schedule_id;
    }

    public String getCompetitor_id() {
        return competitor_id;
    }

    public void setCompetitor_id(String competitor_id) {
        this.competitor_id = competitor_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
