/*
 * Holds one tb_tr_sales_estimation row as ten String fields, including a product id and a
 * quantity, and passes them unchanged through getters and setters with no parsing or checks. The
 * fields are package-private, so tb_tr_sales_estimation$$Parcelable in the same package can read
 * and assign them directly. @Parcel marks the class for Parceler.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

@Parcel
public class tb_tr_sales_estimation {
    /**
     * All fields begin as null until a constructor or setter assigns them. qty is stored as text,
     * so a non-numeric value is accepted.
     */
    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;
    String tr_sales_estimation_id;
    String daily_schedule_id;
    String product_id;
    String qty;
    String status;

    /**
     * The parcel wrapper's readTbTrSalesEstimation depends on this constructor to create an empty
     * instance before filling it.
     */
    public tb_tr_sales_estimation() {
    }

    /**
     * Sets only tr_sales_estimation_id and leaves the other nine fields null.
     */
    public tb_tr_sales_estimation(String tr_sales_estimation_id) {
        this.tr_sales_estimation_id = tr_sales_estimation_id;
    }

    /**
     * Arguments follow declaration order rather than the wrapper's write order. Because all ten
     * are Strings, swapping product_id and qty at a call site still compiles.
     */
    public tb_tr_sales_estimation(String stsrc, String user_create, String date_create, String user_change, String date_change,
                                  String tr_sales_estimation_id, String daily_schedule_id, String product_id, String qty,
                                  String status) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.tr_sales_estimation_id = tr_sales_estimation_id;
        this.daily_schedule_id = daily_schedule_id;
        this.product_id = product_id;
        this.qty = qty;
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

    public String getTr_sales_estimation_id() {
        return tr_sales_estimation_id;
    }

    public void setTr_sales_estimation_id(String tr_sales_estimation_id) {
        this.tr_sales_estimation_id = tr_sales_estimation_id;
    }

    public String getDaily_schedule_id() {
        return daily_schedule_id;
    }

    public void setDaily_schedule_id(String daily_schedule_id) {
        this.daily_schedule_id = daily_schedule_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
