/*
 * Fetches the promos for the schedule's customer from the server on every start and lists them.
 * Tapping one opens ActionPromoActivity with the schedule and that promo. onCreate unwraps the
 * schedule from the intent extra and always hides the add icon. LoadData shows a progress dialog
 * and posts customer_id through Retrofit. Its callback then either shows the server's message or
 * builds the list.
 */
package com.brarevex.sappe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarevex.sappe.R;
import com.brarevex.sappe.adapter.ListPromoAdapter;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.retrofit.model.ApiGetListPromo;
import com.brarevex.sappe.retrofit.model.Promo;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.utils.Utils;

import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ListPromoActivity extends ActivityFramework {

    @Bind(R.id.tvOutletName)
    TextView tvOutletName;
    @Bind(R.id.lvActivity)
    ListView lvActivity;
    @Bind(R.id.ivAdd)
    ImageView ivAdd;
    tb_daily_schedule tb_daily_schedule;
    String finalDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_list);
        initTitle(R.id.tv_main_title_header, R.string.tv_promo);
        ButterKnife.bind(this);

        // Hidden with no status check, which keeps openAdd unreachable from a tap on this screen.
        ivAdd.setVisibility(View.GONE);
        initBackDefault(R.id.iv_back);

        // The "tb_daily_schedule" extra is required, because LoadData reads the customer id from
        // it.
        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));
        tvOutletName.setText(tb_daily_schedule.getCustomer_name());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the fetch runs in onStart, each return to this screen repeats the request and
        // shows the dialog again.
        LoadData();
    }

    public void LoadData(){

        // Both onResponse and onFailure dismiss this dialog, so every outcome of the call closes
        // it.
        final MaterialDialog dialog = Utils.showProgressDialog(this);
        dialog.show();

        HashMap<String, String> data = new HashMap<>();
        // The request's only parameter is the customer id. Promos are not filtered by schedule
        // here.
        data.put("customer_id", tb_daily_schedule.getCustomer_id());

        Call<ApiGetListPromo> call = new RestAdapter().getApiService().apiGetPromo(data);
        // On Android, Retrofit runs the request in the background and delivers these callbacks on
        // the main thread, which lets them touch dialogs and the list directly.
        call.enqueue(new Callback<ApiGetListPromo>() {
            @Override
            public void onResponse(Response<ApiGetListPromo> response, Retrofit retrofit) {
                // A missing body is passed to onFailure with the HTTP message, so the dialog
                // closes and the message is shown. The return keeps the code below from reading a
                // null body.
                if (response.body() == null) {
                    onFailure(new Exception(response.message()));
                    return;
                }
                dialog.dismiss();

                // When stat is "1", only the server's message is shown and the list keeps its
                // previous adapter, or none on the first load. Any other stat builds the list from
                // getPromo().
                if(response.body().stat.equals("1")){
                    Utils.showBasicDialog(ListPromoActivity.this, "", response.body().message).show();
                }else {
                    initListView(response.body().getPromo());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dialog.dismiss();
                Utils.showBasicDialog(ListPromoActivity.this, "", t.toString()).show();
                Log.d("CallBack", " Throwable is " + t);
            }
        });
    }

    public void initListView(List<Promo> promoList){
        // A fresh adapter is created on each load, so a new result replaces the previous list
        // rather than adding to it.
        ListPromoAdapter adapter = new ListPromoAdapter(this, promoList);
        lvActivity.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        lvActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast requires ListPromoAdapter.getItem to return the Promo at position i.
                Promo promo = (Promo) adapterView.getAdapter().getItem(i);

                Intent intent = new Intent(getApplicationContext(), ActionPromoActivity.class);

                intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
                // No action code is sent, unlike the other list screens. Only the schedule and the
                // promo are sent.
                intent.putExtra("promo", Parcels.wrap(promo));


                startActivity(intent);
            }
        });

    }

    /**
     * This is reached only through the binder's click listener on ivAdd, which onCreate hides.
     */
    @OnClick(R.id.ivAdd)
    public void openAdd(View view){
        Intent intent = new Intent(this, ActionIssueActivity.class);
        intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        intent.putExtra("action", "I");
        startActivity(intent);
    }
}
