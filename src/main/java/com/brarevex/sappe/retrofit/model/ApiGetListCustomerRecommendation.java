/*
 * Reply for the customer recommendation list, holding a status, a message and the list of
 * tb_customer_recommendation rows parsed from the customer_recommendation key.
 */
package com.brarevex.sappe.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brarevex.sappe.db.tb_customer_recommendation;

import java.util.ArrayList;
import java.util.List;

public class ApiGetListCustomerRecommendation {

    @SerializedName("stat")
    @Expose
    public String stat;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("customer_recommendation")
    @Expose
    private List<tb_customer_recommendation> customer_recommendation = new ArrayList();

    public List<tb_customer_recommendation> getCustomer_recommendation() {
        // Returns the held list itself, not a copy, so a caller's changes are seen by this object.
        return customer_recommendation;
    }

    public void setCustomer_recommendation(List<tb_customer_recommendation> customer_recommendation) {
        this.customer_recommendation = customer_recommendation;
    }


}
