/*
 * One message from a reply list. Gson fills the private fields by reflection, using the JSON keys
 * given in SerializedName. The class has no setters, so its values change only through parsing,
 * and a key missing from the JSON leaves its field null. Callers read the values through the
 * getters.
 */
package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One inbox message; status "0" is unread.
 */
public class ListMessage {

    @SerializedName("message_id")
    @Expose
    private String messageId;
    @SerializedName("from_user_id")
    @Expose
    private String fromUserId;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Held as a string, so it is checked with string equality and not as a number.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null if the reply had no message_id key.
     */
    public String getMessageId() {
        return messageId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

}
