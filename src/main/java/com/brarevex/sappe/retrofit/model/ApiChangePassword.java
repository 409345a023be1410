/*
 * Gson maps the reply's stat and message keys onto the two public fields, and a key missing from
 * the reply leaves its field null.
 */
package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiChangePassword {

    @SerializedName("stat")
    @Expose
    public String stat;
    @SerializedName("message")
    @Expose
    public String message;
}
