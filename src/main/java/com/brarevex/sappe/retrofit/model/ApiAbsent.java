/*
 * Reply of the absent endpoint, in which Gson fills stat and message from the JSON keys of the
 * same names.
 */
package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiAbsent {

    @SerializedName("stat")
    @Expose
    public String stat;
    @SerializedName("message")
    @Expose
    public String message;

}
