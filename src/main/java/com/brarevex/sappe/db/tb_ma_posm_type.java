/*
 * Plain data holder for one POSM type row: seven string fields with getters and setters, and no
 * validation or derived values. The @Parcel annotation lets the Parceler wrapper read and write
 * its fields. The DAO builds instances from cursor rows through the seven-argument constructor.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

/**
 * Entity mapped to table "TB_MA_POSM_TYPE".
 */
@Parcel
public class tb_ma_posm_type {

    /**
     * Fields are package-private rather than private so the wrapper in this package can assign
     * them directly; posm_type_id is the table's primary key.
     */
    String posm_type_id;

    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;
    String posm_type_name;

    public tb_ma_posm_type() {
    }

    public tb_ma_posm_type(String posm_type_id) {
        this.posm_type_id = posm_type_id;
    }

    /**
     * Argument order follows the DAO's column order 0 to 6, with the id sixth, not the field
     * declaration order. Because all seven arguments are strings, mixing up two of them still
     * compiles.
     */
    public tb_ma_posm_type(String stsrc, String user_create, String date_create, String user_change,
                           String date_change, String posm_type_id, String posm_type_name) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.posm_type_id = posm_type_id;
        this.posm_type_name = posm_type_name;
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

    public String getPosm_type_id() {
        return posm_type_id;
    }

    public void setPosm_type_id(String posm_type_id) {
        this.posm_type_id = posm_type_id;
    }

    public String getPosm_type_name() {
        return posm_type_name;
    }

    public void setPosm_type_name(String posm_type_name) {
        this.posm_type_name = posm_type_name;
    }

}
