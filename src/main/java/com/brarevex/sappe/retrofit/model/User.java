/*
 * Maps a user JSON object onto public String fields, using Gson's @SerializedName keys such as
 * user_id and full_name.
 */
package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("user_type_id")
    @Expose
    public String userTypeId;
    @SerializedName("branch_id")
    @Expose
    public String branchId;
    @SerializedName("full_name")
    @Expose
    public String fullName;
    /**
     * Kept as a String exactly as it arrives in the JSON, not converted to a boolean.
     */
    @SerializedName("is_change_pass")
    @Expose
    public String isChangePass;
    @SerializedName("token")
    @Expose
    public String token;
    @SerializedName("status")
    @Expose
    public String status;
}
