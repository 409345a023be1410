/*
 * Holds one tb_tr_posm row as twelve String fields, including ids, dates and a photo value, and
 * passes them unchanged through getters and setters with no parsing or checks. The fields are
 * package-private, so tb_tr_posm$$Parcelable in the same package can read and assign them
 * directly, while other code goes through the accessors. @Parcel marks the class for Parceler.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

@Parcel
public class tb_tr_posm {
    /**
     * Every field starts as null until a constructor or setter assigns it, and the parcel wrapper
     * carries nulls through unchanged.
     */
    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;
    String tr_posm_id;
    String daily_schedule_id;
    String posm_type_id;
    String title;
    String description;
    String photo;
    String status;

    /**
     * Needed by tb_tr_posm$$Parcelable.readTbTrPosm, which creates an empty instance and then
     * fills each field.
     */
    public tb_tr_posm() {
    }

    /**
     * Sets only tr_posm_id and leaves the other eleven fields null.
     */
    public tb_tr_posm(String tr_posm_id) {
        this.tr_posm_id = tr_posm_id;
    }

    /**
     * Takes all twelve values in declaration order, which differs from the order the parcel
     * wrapper writes them. Because every argument is a String, swapping two of them at a call site
     * still compiles.
     */
    public tb_tr_posm(String stsrc, String user_create, String date_create, String user_change, String date_change,
                      String tr_posm_id, String daily_schedule_id, String posm_type_id, String title,
                      String description, String photo, String status) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.tr_posm_id = tr_posm_id;
        this.daily_schedule_id = daily_schedule_id;
        this.posm_type_id = posm_type_id;
        this.title = title;
        this.description = description;
        this.photo = photo;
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

    public String getTr_posm_id() {
        return tr_posm_id;
    }

    public void setTr_posm_id(String tr_posm_id) {
        this.tr_posm_id = tr_posm_id;
    }

    public String getDaily_schedule_id() {
        return daily_schedule_id;
    }

    public void setDaily_schedule_id(String daily_schedule_id) {
        this.daily_schedule_id = daily_schedule_id;
    }

    public String getPosm_type_id() {
        return posm_type_id;
    }

    public void setPosm_type_id(String posm_type_id) {
        this.posm_type_id = posm_type_id;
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
