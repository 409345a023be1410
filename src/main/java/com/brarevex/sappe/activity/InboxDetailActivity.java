/*
 * Displays one inbox message from intent extras and, for an unread message, tells the server it
 * has been read. onCreate fills the date, subject, sender and body views from the extras. When the
 * status extra is "0", it passes message_id to LoadData, which sends it asynchronously and shows
 * the server's message if the server reports success.
 */
package com.brarevex.sappe.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import com.brarevex.sappe.R;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.retrofit.model.ApiChangeUnreadMessage;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.utils.Utils;

import java.util.HashMap;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class InboxDetailActivity extends ActivityFramework {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_detail);
        initTitle(R.id.tv_main_title_header, "INBOX");
        initBackDefault(R.id.iv_back);
        TextView tv_date = (TextView) findViewById(R.id.tv_date);
        TextView tv_subject = (TextView) findViewById(R.id.tv_subject);
        TextView tv_from = (TextView) findViewById(R.id.tv_from);
        WebView tv_description = (WebView) findViewById(R.id.tv_description);
        tv_date.setText(getIntent().getExtras().getString("date"));
        tv_subject.setText(getIntent().getExtras().getString("subject"));
        // The sender line joins two extras, so the text reads like "u01 - Full Name".
        tv_from.setText(getIntent().getExtras().getString("user_id") + " - " + getIntent().getExtras().getString("full_name"));
        // A null MIME type makes the WebView render the body extra as HTML.
        tv_description.loadData(getIntent().getExtras().getString("body"), null, null);
        // Unread message: mark it as read on the server
        if (getIntent().getExtras().getString("status").equals("0")) LoadData(getIntent().getExtras().getString("message_id"));
    }

    /**
     * The request body is a one-entry map holding message_id. enqueue returns at once, and the
     * callback handles the reply later.
     */
    public void LoadData(String message_id) {
        HashMap<String, String> json = new HashMap<>();
        json.put("message_id", message_id);
        Call<ApiChangeUnreadMessage> call = new RestAdapter().getApiService().apiChangeUnreadMessage(json);
        call.enqueue(new Callback<ApiChangeUnreadMessage>() {
            @Override
            public void onResponse(Response<ApiChangeUnreadMessage> response, Retrofit retrofit) {
                // A missing body, as with an error status, is passed to onFailure, so both kinds
                // of failure end in the same log line. Nothing is retried, and the status extra
                // stays unchanged.
                if (response.body() == null) {
                    onFailure(new Exception(response.message()));
                    return;
                }
                // Only stat "1" produces any feedback; any other stat value is ignored without a
                // message.
                if ((response.body().stat).equals("1")) {
                    Utils.showBasicDialog(InboxDetailActivity.this, "", response.body().message).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("CallBack", " Throwable is " + t );
            }
        });
    }

}
