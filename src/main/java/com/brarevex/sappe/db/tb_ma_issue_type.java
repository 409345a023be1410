/*
 * Holds one issue type as seven unvalidated String fields, any of which may be null. It is marked
 * with @Parcel for the Parceler library and copied in and out of a Parcel by
 * tb_ma_issue_type$$Parcelable. That wrapper reads and writes the package-private fields directly
 * in declaration order, so a field change here needs a matching change in both of its methods.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

@Parcel
public class tb_ma_issue_type {
    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;
    String issue_type_id;
    String issue_type_name;

    /**
     * Required by tb_ma_issue_type$$Parcelable, which starts from an empty instance and fills its
     * fields one by one.
     */
    public tb_ma_issue_type() {
    }

    /**
     * Sets only the id; the six other fields stay null.
     */
    public tb_ma_issue_type(String issue_type_id) {
        this.issue_type_id = issue_type_id;
    }

    public tb_ma_issue_type(String stsrc, String user_create, String date_create, String user_change,
            String date_change, String issue_type_id, String issue_type_name) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.issue_type_id = issue_type_id;
        this.issue_type_name = issue_type_name;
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

    public String getIssue_type_id() {
        return issue_type_id;
    }

    public void setIssue_type_id(String issue_type_id) {
        this.issue_type_id = issue_type_id;
    }

    public String getIssue_type_name() {
        return issue_type_name;
    }

    public void setIssue_type_name(String issue_type_name) {
        this.issue_type_name = issue_type_name;
    }
}
