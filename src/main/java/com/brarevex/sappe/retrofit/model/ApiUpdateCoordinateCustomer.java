/*
 * Reply shared by both coordinate updates, customer and distributor, carrying only the stat and
 * message strings.
 */
package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiUpdateCoordinateCustomer {

    @SerializedName("stat")
    @Expose
    public String stat;
    @SerializedName("message")
    @Expose
    public String message;

}
