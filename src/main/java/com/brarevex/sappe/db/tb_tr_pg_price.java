/*
 * Keeps one tb_tr_pg_price record as ten Strings: tr_pg_price_id, stsrc, a creation user and date,
 * a change user and date, daily_schedule_id, product_group_id, price and status. @Parcel marks it
 * for the Parceler library, whose wrapper in this package sets and reads the fields directly.
 * Objects are built empty, from an id, or from all ten values, and then edited through getters and
 * setters.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

/**
 * Package-private fields let tb_tr_pg_price$$Parcelable access them directly. Making them private
 * would break that wrapper.
 */
@Parcel
public class tb_tr_pg_price {
    String tr_pg_price_id;
    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;

    String daily_schedule_id;
    String product_group_id;
    /**
     * Price is held as text and nothing here parses it as a number, so any String, including null
     * or empty, is accepted.
     */
    String price;
    String status;


    /**
     * Used by the wrapper, which creates an empty object and then assigns all ten fields.
     */
    public tb_tr_pg_price(){

    }

    public tb_tr_pg_price(String tr_pg_price_id) {
        this.tr_pg_price_id = tr_pg_price_id;
    }

    /**
     * The parameter order differs from the declarations: tr_pg_price_id is sixth and price is
     * ninth. All parameters are String, so a misordered call compiles and stores values in the
     * wrong fields.
     */
    public tb_tr_pg_price(String stsrc, String user_create, String date_create, String user_change, String date_change, String tr_pg_price_id, String daily_schedule_id, String product_group_id, String price, String status) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.tr_pg_price_id = tr_pg_price_id;
        this.daily_schedule_id = daily_schedule_id;
        this.product_group_id = product_group_id;
        this.price = price;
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

    public String getTr_pg_price_id() {
        return tr_pg_price_id;
    }

    public void setTr_pg_price_id(String tr_pg_price_id) {
        this.tr_pg_price_id = tr_pg_price_id;
    }

    public String getDaily_schedule_id() {
        return daily_schedule_id;
    }

    public void setDaily_schedule_id(String daily_schedule_id) {
        this.daily_schedule_id = daily_schedule_id;
    }

    public String getProduct_group_id() {
        return product_group_id;
    }

    public void setProduct_group_id(String product_group_id) {
        this.product_group_id = product_group_id;
    }

    /**
     * These accessors return and replace fields without checks, so null values are kept as given.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
