/*
 * Shows the terms and conditions: onCreate binds the views, sets up the back button and title, and
 * then LoadData fetches the text while a progress dialog is shown. The callback dismisses the
 * dialog and either shows the server message in a dialog or loads it into the web view; a network
 * error or an empty body both end in the connection error dialog.
 */
package com.brarevex.sappe.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarevex.sappe.R;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.retrofit.model.ApiTerms;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.utils.Utils;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class TermsActivity extends ActivityFramework {

    @Bind(R.id.wv_content)
    WebView wvContent;
    @Bind(R.id.tv_main_title_header)
    TextView tv_main_title_header;

    MaterialDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_terms);

        ButterKnife.bind(activity);
        initBackDefault(R.id.iv_back);
        initTitle(R.id.tv_main_title_header, "Terms & Condition");

        LoadData();
    }

    public void LoadData() {
        // The dialog is kept in a field so that both callbacks can dismiss it.
        dialog = Utils.showProgressDialog(this);
        dialog.show();
        Call<ApiTerms> call = new RestAdapter().getApiService().apiTerms();
        call.enqueue(new Callback<ApiTerms>() {
            @Override
            public void onResponse(Response<ApiTerms> response, Retrofit retrofit) {
                // A missing body is routed into onFailure, so the dialog is dismissed and the
                // connection message is shown, just as for a network error.
                if (response.body() == null) {
                    onFailure(new Exception(response.message()));
                    return;
                }
                dialog.dismiss();
                // A stat of "1" shows the message in a dialog. Any other stat treats the message
                // as page content.
                if (response.body().stat.equals("1")) {
                    Utils.showBasicDialog(TermsActivity.this, "", response.body().message).show();
                } else {
                    // Passing null for the MIME type makes WebView fall back to text/html, so the
                    // message is rendered as an HTML page.
                    wvContent.loadData(response.body().message, null, null);
                    Log.d("CallBack", " response is " + response);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dialog.dismiss();
                // Log error here since request failed
                Utils.showBasicDialog(TermsActivity.this, "", "Mohon periksa koneksi internet Anda").show();
                Log.d("CallBack", " Throwable is " + t);
            }
        });
    }
}
