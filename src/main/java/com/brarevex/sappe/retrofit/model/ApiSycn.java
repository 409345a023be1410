/*
 * Reply of the sync endpoint, which carries the whole data set in one response. The scalar fields
 * hold the status, four GPS-related integers, a date string and an absent value. The list fields
 * hold one list for the daily schedule and one for each master table, and each list is exposed
 * through a getter and setter pair. Every list starts empty, so a caller can loop over any of them
 * even when the reply leaves that key out.
 */
package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_ma_channel;
import com.brarevex.sappe.db.tb_ma_competitor;
import com.brarevex.sappe.db.tb_ma_distributor;
import com.brarevex.sappe.db.tb_ma_issue_type;
import com.brarevex.sappe.db.tb_ma_location;
import com.brarevex.sappe.db.tb_ma_planogram_type;
import com.brarevex.sappe.db.tb_ma_posm_type;
import com.brarevex.sappe.db.tb_ma_product;
import com.brarevex.sappe.db.tb_ma_product_group;

import java.util.ArrayList;
import java.util.List;

public class ApiSycn {

    @SerializedName("stat")
    @Expose
    public String stat;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * The int fields accept JSON numbers or numeric strings. A missing key leaves 0, and a
     * non-numeric value makes Gson throw JsonSyntaxException.
     */
    @SerializedName("check_in_customer_gps")
    @Expose
    public int check_in_customer_gps;
    @SerializedName("check_out_customer_gps")
    @Expose
    public int check_out_customer_gps;
    @SerializedName("check_in_distributor_gps")
    @Expose
    public int check_in_distributor_gps;
    @SerializedName("check_out_distributor_gps")
    @Expose
    public int check_out_distributor_gps;
    /**
     * Kept as the raw string the server sends; nothing in this class parses it as a date.
     */
    @SerializedName("final_date")
    @Expose
    public String final_date;
    /**
     * Parsed as an int like the GPS fields, so a missing key and a value of 0 cannot be told
     * apart.
     */
    @SerializedName("absent")
    @Expose
    public int absent;

    @SerializedName("daily_schedule")
    @Expose
    private List<tb_daily_schedule> daily_schedule = new ArrayList();

    @SerializedName("planogram_type")
    @Expose
    private List<tb_ma_planogram_type> planogram_type = new ArrayList();

    @SerializedName("product")
    @Expose
    private List<tb_ma_product> product = new ArrayList();

    @SerializedName("ma_channel")
    @Expose
    private List<tb_ma_channel> ma_channel = new ArrayList();

    @SerializedName("ma_location")
    @Expose
    private List<tb_ma_location> ma_location = new ArrayList();

    @SerializedName("ma_posm_type")
    @Expose
    private List<tb_ma_posm_type> ma_posm_type = new ArrayList();

    @SerializedName("ma_issue_type")
    @Expose
    private List<tb_ma_issue_type> ma_issue_type = new ArrayList();

    @SerializedName("ma_competitor")
    @Expose
    private List<tb_ma_competitor> ma_competitor = new ArrayList();

    @SerializedName("ma_distributor")
    @Expose
    private List<tb_ma_distributor> ma_distributor = new ArrayList();

    @SerializedName("ma_product_group")
    @Expose
    private List<tb_ma_product_group> ma_product_group = new ArrayList();


    /**
     * The getters return the live lists, so code that stores or edits a result changes the list
     * held by this response object.
     */
    public List<tb_ma_location> getMa_location() {
        return ma_location;
    }

    public void setMa_location(List<tb_ma_location> ma_location) {
        this.ma_location = ma_location;
    }

    public List<tb_ma_channel> getMa_channel() {
        return ma_channel;
    }

    public void setMa_channel(List<tb_ma_channel> ma_channel) {
        this.ma_channel = ma_channel;
    }

    public List<tb_ma_posm_type> getMa_posm_type() {
        return ma_posm_type;
    }

    public void setMa_posm_type(List<tb_ma_posm_type> ma_posm_type) {
        this.ma_posm_type = ma_posm_type;
    }

    public List<tb_ma_issue_type> getMa_issue_type() {
        return ma_issue_type;
    }

    public void setMa_issue_type(List<tb_ma_issue_type> ma_issue_type) {
        this.ma_issue_type = ma_issue_type;
    }

    public List<tb_ma_competitor> getMa_competitor() {
        return ma_competitor;
    }

    public void setMa_competitor(List<tb_ma_competitor> ma_competitor) {
        this.ma_competitor = ma_competitor;
    }

    public List<tb_ma_distributor> getMa_distributor() {
        return ma_distributor;
    }

    public void setMa_distributor(List<tb_ma_distributor> ma_distributor) {
        this.ma_distributor = ma_distributor;
    }

    public List<tb_ma_product_group> getMa_product_group() {
        return ma_product_group;
    }

    public void setMa_product_group(List<tb_ma_product_group> ma_product_group) {
        this.ma_product_group = ma_product_group;
    }

    /**
     * The getter and setter names for this list and for planogram_type and product differ in style
     * from the ma_ ones, but each reads and writes only its own field.
     */
    public List<tb_daily_schedule> getDailySchedule() {
        return daily_schedule;
    }

    public void setDailySchedule(List<tb_daily_schedule> daily_schedule) {
        this.daily_schedule = daily_schedule;
    }

    public List<tb_ma_planogram_type> getPlanogram_type() {
        return planogram_type;
    }

    public void setPlanogram_type(List<tb_ma_planogram_type> planogram_type) {
        this.planogram_type = planogram_type;
    }

    public List<tb_ma_product> getProduct() {
        return product;
    }

    public void setProduct(List<tb_ma_product> product) {
        this.product = product;
    }
}
