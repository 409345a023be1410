/*
 * Gson model of the promo-list reply: stat and message strings, and a list of Promo items that is
 * read through getPromo.
 */
package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiGetListPromo {

    @SerializedName("stat")
    @Expose
    public String stat;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Starts empty, so a missing key gives an empty list.
     */
    @SerializedName("promo")
    @Expose
    private List<Promo> promo = new ArrayList();

    /**
     * Returns the held list itself; callers that edit it change this reply object.
     */
    public List<Promo> getPromo() {
        return promo;
    }

}
