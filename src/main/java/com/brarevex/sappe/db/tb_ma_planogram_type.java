/*
 * Holds one planogram type as nine nullable strings, from stsrc through image, with
 * planogram_type_id as the key that tb_ma_planogram_typeDao uses for TB_MA_PLANOGRAM_TYPE. Through
 * the @Parcel annotation and its wrapper, the object can also be passed between Android
 * components.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

/**
 * Parceler reads this annotation, and the wrapper in tb_ma_planogram_type$$Parcelable copies the
 * fields below one by one.
 */
@Parcel
public class tb_ma_planogram_type {

    /**
     * The fields are package-private rather than private so that the Parcelable wrapper in the
     * same package can read and assign them without using the accessors.
     */
    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;
    String planogram_type_id;
    String planogram_type_name;
    String description;
    String image;

    /**
     * The Parcelable wrapper needs this constructor, because it creates an empty instance and then
     * assigns each field.
     */
    public tb_ma_planogram_type(){

    }

    /**
     * Sets only the key and leaves the other eight fields null.
     */
    public tb_ma_planogram_type(String planogram_type_id) {
        this.planogram_type_id = planogram_type_id;
    }

    /**
     * The parameter order matches the DAO's column ordinals 0 to 8, which readEntity in
     * tb_ma_planogram_typeDao relies on when it passes the cursor values by position.
     */
    public tb_ma_planogram_type(String stsrc, String user_create, String date_create, String user_change, String date_change, String planogram_type_id, String planogram_type_name, String description, String image) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.planogram_type_id = planogram_type_id;
        this.planogram_type_name = planogram_type_name;
        this.description = description;
        this.image = image;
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

    public String getPlanogram_type_id() {
        return planogram_type_id;
    }

    public void setPlanogram_type_id(String planogram_type_id) {
        this.planogram_type_id = planogram_type_id;
    }

    public String getPlanogram_type_name() {
        return planogram_type_name;
    }

    public void setPlanogram_type_name(String planogram_type_name) {
        this.planogram_type_name = planogram_type_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
