/*
 * Promo item with four string fields. Gson fills the fields in ApiGetListPromo by matching JSON
 * keys such as promo_id to the field names. The @Parcel annotation pairs it with
 * Promo$$Parcelable, which builds an instance through the no-argument constructor and fills it
 * through the setters.
 */
package com.brarevex.sappe.retrofit.model;

import org.parceler.Parcel;

@Parcel
public class Promo {
    String promo_id;
    String promo_name;
    String image;
    String description;

    /**
     * Required by Promo$$Parcelable, which creates an empty Promo before calling the setters.
     */
    public Promo() {
    }

    public String getPromo_id() {
        return promo_id;
    }

    public void setPromo_id(String promo_id) {
        this.promo_id = promo_id;
    }

    public String getPromo_name() {
        return promo_name;
    }

    public void setPromo_name(String promo_name) {
        this.promo_name = promo_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
