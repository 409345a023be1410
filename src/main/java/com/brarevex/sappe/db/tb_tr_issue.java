/*
 * Stores one tb_tr_issue record as eleven Strings: tr_issue_id, stsrc, a creation user and date, a
 * change user and date, and daily_schedule_id, issue_type_id, title, description and status.
 * @Parcel marks it for the Parceler library, and the wrapper tb_tr_issue$$Parcelable in this
 * package reads and assigns the fields directly. Instances start empty, with only an id, or with
 * all fields set, and are then changed through plain getters and setters.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

/**
 * Fields have package access so that the wrapper in com.brarevex.sappe.db can reach them.
 * Narrowing them to private breaks that wrapper.
 */
@Parcel
public class tb_tr_issue {

    String tr_issue_id;
    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;

    String daily_schedule_id;
    String issue_type_id;
    String title;
    String description;
    String status;

    /**
     * The wrapper calls this constructor before filling the fields one by one from a Parcel.
     */
    public tb_tr_issue() {
    }

    /**
     * Leaves every field except tr_issue_id null.
     */
    public tb_tr_issue(String tr_issue_id) {
        this.tr_issue_id = tr_issue_id;
    }

    /**
     * The argument order puts stsrc and the audit fields first and tr_issue_id sixth. With eleven
     * String parameters, a misordered call still compiles but swaps values.
     */
    public tb_tr_issue(String stsrc, String user_create, String date_create, String user_change, String date_change, String tr_issue_id, String daily_schedule_id, String issue_type_id, String title, String description, String status) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.tr_issue_id = tr_issue_id;
        this.daily_schedule_id = daily_schedule_id;
        this.issue_type_id = issue_type_id;
        this.title = title;
        this.description = description;
        this.status = status;
    }

    /**
     * These accessors do no validation, so null values pass through and are kept as is.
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

    public String getTr_issue_id() {
        return tr_issue_id;
    }

    public void setTr_issue_id(String tr_issue_id) {
        this.tr_issue_id = tr_issue_id;
    }

    public String getDaily_schedule_id() {
        return daily_schedule_id;
    }

    public void setDaily_schedule_id(String daily_schedule_id) {
        this.daily_schedule_id = daily_schedule_id;
    }

    public String getIssue_type_id() {
        return issue_type_id;
    }

    public void setIssue_type_id(String issue_type_id) {
        this.issue_type_id = issue_type_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
