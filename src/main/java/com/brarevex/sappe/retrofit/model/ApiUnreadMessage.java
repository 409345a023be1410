/*
 * Gson model of the unread-messages reply, shaped like ApiAllMessage: stat and message strings and
 * a ListMessage list.
 */
package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiUnreadMessage {

    @SerializedName("stat")
    @Expose
    public String stat;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Starts empty, so a missing key gives an empty list.
     */
    @SerializedName("list_message")
    @Expose
    private List<ListMessage> list_message = new ArrayList();

    /**
     * Returns the held list, not a copy, so edits by callers change this object.
     */
    public List<ListMessage> getListMessage() {
        return list_message;
    }

}
