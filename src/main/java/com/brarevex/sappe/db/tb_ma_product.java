/*
 * Holds one product row as nine strings: five shared audit fields, the product's id and name, and
 * the id and name of the group it belongs to. Callers build it empty, from an id alone, or with
 * every field at once, and then read or change single fields through the getters and setters. The
 * @Parcel annotation marks the class for the Parceler library. The fields are package-private
 * rather than private, so code in this package can read and assign them directly.
 */
package com.brarevex.sappe.db;

import org.parceler.Parcel;

/**
 * Parceler needs a no-argument constructor to rebuild an instance, so the empty constructor below
 * must stay.
 */
@Parcel
public class tb_ma_product {
    /**
     * The fields have no initial values, so any field that no constructor or setter has assigned
     * reads back as null.
     */
    String stsrc;
    String user_create;
    String date_create;
    String user_change;
    String date_change;
    String product_id;
    String product_name;
    String product_group_id;
    String product_group_name;

    /**
     * Leaves all nine fields null; setters or direct field access fill them in later.
     */
    public tb_ma_product() {
    }

    /**
     * Sets only product_id and leaves the other eight fields null, which is enough for a lookup by
     * id.
     */
    public tb_ma_product(String product_id) {
        this.product_id = product_id;
    }

    /**
     * All nine parameters are String, so swapping two arguments still compiles and quietly stores
     * each value in the wrong field; callers must follow this exact order.
     */
    public tb_ma_product(String stsrc, String user_create, String date_create, String user_change,
            String date_change, String product_id, String product_name, String product_group_id,
            String product_group_name) {
        this.stsrc = stsrc;
        this.user_create = user_create;
        this.date_create = date_create;
        this.user_change = user_change;
        this.date_change = date_change;
        this.product_id = product_id;
        this.product_name = product_name;
        this.product_group_id = product_group_id;
        this.product_group_name = product_group_name;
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

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_group_id() {
        return product_group_id;
    }

    public void setProduct_group_id(String product_group_id) {
        this.product_group_id = product_group_id;
    }

    public String getProduct_group_name() {
        return product_group_name;
    }

    public void setProduct_group_name(String product_group_name) {
        this.product_group_name = product_group_name;
    }
}
