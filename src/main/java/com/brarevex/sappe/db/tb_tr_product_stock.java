/*
 * Holds one tb_tr_product_stock row as twelve String fields, among them quantities and dates, and
 * passes them unchanged through getters and setters without parsing or checking. The fields are
 * package-private, so tb_tr_product_stock$$Parcelable in the same package can read and assign them
 * directly, while other code goes through the accessors. @Parcel marks the class for Parceler.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

@Parcel
public class tb_tr_product_stock {
    /**
     * Every field stays null until a constructor or setter fills it. qty and qty_expired are kept
     * as text, so a caller must parse them before doing arithmetic, and a non-numeric value is not
     * rejected here.
     */
    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;
    String tr_product_stock_id;
    String daily_schedule_id;
    String product_id;
    String qty;
    String date_expired;
    String qty_expired;
    String status;

    /**
     * Required by readTbTrProductStock in the wrapper, which creates an empty instance and assigns
     * each field afterwards.
     */
    public tb_tr_product_stock() {

    }

    /**
     * Sets only tr_product_stock_id; the other eleven fields remain null.
     */
    public tb_tr_product_stock(String tr_product_stock_id) {
        this.tr_product_stock_id = tr_product_stock_id;
    }

    /**
     * Parameters follow declaration order, not the wrapper's write order. Because all twelve are
     * Strings, swapping two arguments such as qty and qty_expired compiles without any error.
     */
    public tb_tr_product_stock(String stsrc, String user_create, String date_create, String user_change,
                               String date_change, String tr_product_stock_id, String daily_schedule_id,
                               String product_id, String qty, String date_expired, String qty_expired,
                               String status) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.tr_product_stock_id = tr_product_stock_id;
        this.daily_schedule_id = daily_schedule_id;
        this.product_id = product_id;
        this.qty = qty;
        this.date_expired = date_expired;
        this.qty_expired = qty_expired;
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

    public String getTr_product_stock_id() {
        return tr_product_stock_id;
    }

    public void setTr_product_stock_id(String tr_product_stock_id) {
        this.tr_product_stock_id = tr_product_stock_id;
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

    /**
     * date_expired is a String like the other dates, and this class enforces no format on it.
     */
    public String getDate_expired() {
        return date_expired;
    }

    public void setDate_expired(String date_expired) {
        this.date_expired = date_expired;
    }

    public String getQty_expired() {
        return qty_expired;
    }

    public void setQty_expired(String qty_expired) {
        this.qty_expired = qty_expired;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
