/*
 * Declares the backend endpoints for Retrofit. Each method builds a Call for one server path, and
 * the JSON reply is converted into the model class named in its return type. Most endpoints send a
 * form-encoded POST whose fields come from the caller's map. The three multipart inserts send a
 * map of text parts and a map of binary bodies, and the terms endpoint is a GET with no
 * parameters. A Call runs once, through execute or enqueue, and must be cloned to send it again.
 */
package com.brarevex.sappe.retrofit.interfaces;

import com.brarevex.sappe.retrofit.model.ApiAbsent;
import com.brarevex.sappe.retrofit.model.ApiAllMessage;
import com.brarevex.sappe.retrofit.model.ApiChangePassword;
import com.brarevex.sappe.retrofit.model.ApiChangeUnreadMessage;
import com.brarevex.sappe.retrofit.model.ApiGetListCustomerRecommendation;
import com.brarevex.sappe.retrofit.model.ApiGetListPromo;
import com.brarevex.sappe.retrofit.model.ApiInsertActivity;
import com.brarevex.sappe.retrofit.model.ApiInsertActivityRow;
import com.brarevex.sappe.retrofit.model.ApiLogin;
import com.brarevex.sappe.retrofit.model.ApiSycn;
import com.brarevex.sappe.retrofit.model.ApiTerms;
import com.brarevex.sappe.retrofit.model.ApiUnreadMessage;
import com.brarevex.sappe.retrofit.model.ApiUpdateCoordinateCustomer;
import com.brarevex.sappe.retrofit.model.ApiUpdateDailyActivity;
import com.brarevex.sappe.retrofit.model.ApiUpdateDataMT;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;

public interface ApiService {

    /**
     * Each entry of params becomes one form field, so the map keys must match the field names the
     * server script reads; nothing on this side checks them.
     */
    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_login")
    Call<ApiLogin> apiLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_absent")
    Call<ApiAbsent> apiAbsent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_change_password")
    Call<ApiChangePassword> apiChangePassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_sycn")
    Call<ApiSycn> apiSycn(@FieldMap Map<String, String> params);

    /**
     * Product stock, sales estimation, issue and price inserts all return ApiInsertActivity, so
     * one handler can read stat, message and the id list for all four.
     */
    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/insert_product_stock")
    Call<ApiInsertActivity> apiInsertProductStock(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/insert_sales_estimation")
    Call<ApiInsertActivity> apiInsertSalesEstimation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_update_daily_activity")
    Call<ApiUpdateDailyActivity> apiUpdateDailyActivity(@FieldMap Map<String, String> params);

    /**
     * The entries of params become text parts and the entries of files become binary parts, each
     * named by its map key, so the file map's keys decide the part names the server receives.
     */
    @Multipart
    @POST("/sappe/admin/index.php/api_new/insert_planogram")
    Call<ApiInsertActivityRow> apiInsertPlanogram(@PartMap Map<String, String> params, @PartMap Map<String, RequestBody> files);

    @Multipart
    @POST("/sappe/admin/index.php/api_new/insert_competitor")
    Call<ApiInsertActivityRow> apiInsertCompetitor(@PartMap Map<String, String> params, @PartMap Map<String, RequestBody> files);

    @Multipart
    @POST("/sappe/admin/index.php/api_new/insert_posm")
    Call<ApiInsertActivityRow> apiInsertPOSM(@PartMap Map<String, String> params, @PartMap Map<String, RequestBody> files);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/insert_issue")
    Call<ApiInsertActivity> apiInsertIssue(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/insert_pg_price")
    Call<ApiInsertActivity> apiInsertPgPrice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_udate_data_mt")
    Call<ApiUpdateDataMT> apiUpdateDataMT(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_update_coordinate_customer")
    Call<ApiUpdateCoordinateCustomer> apiUpdateCoordinateCustomer(@FieldMap Map<String, String> params);

    /**
     * The distributor update reuses the customer response class, so both replies are read through
     * the same stat and message fields.
     */
    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_update_coordinate_distributor")
    Call<ApiUpdateCoordinateCustomer> apiUpdateCoordinateDistributor(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_unread_message")
    Call<ApiUnreadMessage> apiUnreadMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_all_message")
    Call<ApiAllMessage> apiAllMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_change_unread_message")
    Call<ApiChangeUnreadMessage> apiChangeUnreadMessage(@FieldMap Map<String, String> params);

    /**
     * There is no field or body annotation, so this request carries no parameters at all.
     */
    @GET("/sappe/admin/index.php/api_new/api_terms")
    Call<ApiTerms> apiTerms();

    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_get_promo")
    Call<ApiGetListPromo> apiGetPromo(@FieldMap Map<String, String> params);

    /**
     * Gson builds the returned recommendation array into tb_customer_recommendation objects inside
     * the response model.
     */
    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/api_get_list_customer_recommendation")
    Call<ApiGetListCustomerRecommendation> apiGetListCustomerRecommendation(@FieldMap Map<String, String> params);

    /**
     * Unlike the other inserts that return ApiInsertActivityRow, this one is form-encoded and
     * sends no file parts.
     */
    @FormUrlEncoded
    @POST("/sappe/admin/index.php/api_new/insert_customer_recommendation")
    Call<ApiInsertActivityRow> apiInsertCustomerRecommendation(@FieldMap Map<String, String> params);
}
