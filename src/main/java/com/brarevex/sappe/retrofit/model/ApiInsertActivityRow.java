package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to a one-row upload.
 */
public class ApiInsertActivityRow {

    @SerializedName("stat")
    @Expose
    public String stat;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * A single string: the key of the row the server stored.
     */
    @SerializedName("id")
    @Expose
    public String id;

}
