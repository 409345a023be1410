/*
 * Reply of the change-unread-message endpoint, holding only the stat and message strings; any
 * absent key stays null.
 */
package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiChangeUnreadMessage {

    @SerializedName("stat")
    @Expose
    public String stat;
    @SerializedName("message")
    @Expose
    public String message;

}
