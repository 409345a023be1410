/*
 * Reply of the daily activity update, with a status, a message and the ids returned by the server.
 */
package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiUpdateDailyActivity {

    @SerializedName("stat")
    @Expose
    public String stat;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * As in ApiInsertActivity, numeric ids arrive as strings, so [7] becomes "7", and a non-array
     * value fails parsing.
     */
    @SerializedName("id")
    @Expose
    public List<String> id;

}
