/*
 * Shows one quantity row for each active product and fills in any sales estimation already saved
 * for the daily schedule passed in the intent. A LEFT JOIN query returns every product, with a
 * blank estimation where none exists. Two maps keyed by row index keep each row's product id and
 * estimation id until submit() saves the typed quantities. When the schedule status is "1" or "3",
 * the rows are read-only and submit only closes the screen.
 */
package com.brarevex.sappe.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevex.sappe.R;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_tr_sales_estimation;
import com.brarevex.sappe.db.tb_tr_sales_estimationDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

public class ActionEstimasiPenjualanActivity extends ActivityFramework {

    @Bind(R.id.llLoop)          LinearLayout llLoop;
    @Bind(R.id.btn_submit)      Button btnSubmit;
    @Bind(R.id.tvOutletName)    TextView tvOutletName;
    String  finalDate;
    DaoSession daoSession;
    tb_daily_schedule tb_daily_schedule;

    /**
     * Both maps use the row index as key; it equals the child index in llLoop because each row is
     * added in loop order.
     */
    HashMap<Integer,String> hm_product_id,hm_tr_transaction_id;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_product_stock);

        initTitle(R.id.tv_main_title_header,R.string.tv_estimasi_penjualan);

        ButterKnife.bind(this);
        //bind toolbar
        initBackDefault(R.id.iv_back);

        // The schedule arrives as a Parceler-wrapped extra named "tb_daily_schedule", and it must
        // be present for the screen to work.
        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));

        tvOutletName.setText(tb_daily_schedule.getCustomer_name());

        if(!tb_daily_schedule.getStatus().equals("3") && tb_daily_schedule.getStatus().equals("1")){
        }

        daoSession = ((BrarevexApplication)getApplicationContext()).getDaoSession();

        // quotes are doubled so the id stays inside the SQL string literal
        String scheduleId = String.valueOf(tb_daily_schedule.getDaily_schedule_id()).replace("'", "''");
        // The LEFT JOIN keeps products with no estimation, and this query returns them with an
        // empty estimation id and quantity.
        JSONArray ja = Utils.getDataQuery("SELECT a.stsrc, b.tr_sales_estimation_id ,b.qty, a.product_name, a.PRODUCT_ID FROM TB_MA_PRODUCT a LEFT JOIN " +
                "TB_TR_SALES_ESTIMATION b ON (a.product_id = b.product_id AND b.daily_schedule_id = '"+scheduleId+"' ) WHERE a.stsrc <> 'D'"
                , daoSession);



        llLoop.removeAllViews();
        hm_product_id  = new HashMap<>();
        hm_tr_transaction_id  = new HashMap<>();
        for(int i = 0 ; i < ja.length(); i++){
            try {
            JSONObject jo = new JSONObject(ja.get(i).toString());

                hm_product_id.put(i,jo.getString("PRODUCT_ID"));
                hm_tr_transaction_id.put(i,jo.getString("TR_SALES_ESTIMATION_ID"));
                llLoop.addView(generateProduct(i,jo));


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Saves every row with a non-empty quantity as an estimation with status "2"; rows left blank
     * are skipped.
     */
    @OnClick(R.id.btn_submit)           public void submit(){
        if(tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")){
            //no action
            finish();
            return;
        }

        for (int i = 0; i < llLoop.getChildCount(); i++) {
            View o = llLoop.getChildAt(i);
            if(!((EditText)o.findViewById(R.id.et_qty)).getText().toString().equals("")) {
                String Tr_sales_estimation_id ;


                // An empty id means the product has no saved estimation for this schedule. The new
                // id is generatePrimaryKey() followed by the product id.
                if (hm_tr_transaction_id.get(i).equals("")) {

                    Tr_sales_estimation_id = Utils.generatePrimaryKey() + hm_product_id.get(i);

                } else {
                    Tr_sales_estimation_id =  hm_tr_transaction_id.get(i);
                }

                tb_tr_sales_estimationDao Dao_tb_tr_sales_estimationDao = daoSession.getTb_tr_sales_estimationDao();
                tb_tr_sales_estimation salesEstimation = new tb_tr_sales_estimation();
                salesEstimation.setStsrc("A");
                salesEstimation.setUser_create(SharedPreferencesProvider.getInstance().getUserID(getApplicationContext()));
                salesEstimation.setDate_create(Utils.getFullDateNow());
                salesEstimation.setUser_change(SharedPreferencesProvider.getInstance().getUserID(getApplicationContext()));
                salesEstimation.setDate_change(Utils.getFullDateNow());

                salesEstimation.setTr_sales_estimation_id(Tr_sales_estimation_id);
                salesEstimation.setDaily_schedule_id(tb_daily_schedule.getDaily_schedule_id());
                salesEstimation.setProduct_id(hm_product_id.get(i));

                salesEstimation.setQty(((EditText)o.findViewById(R.id.et_qty)).getText().toString());
                salesEstimation.setStatus("2");


                // insertOrReplace overwrites a row that reuses an existing id, so editing a
                // quantity updates the row instead of adding a duplicate.
                Dao_tb_tr_sales_estimationDao.insertOrReplace(salesEstimation);
            }

        }
        finish();
    }




    /**
     * Inflates one product row with its name and stored quantity. The status check here matches
     * the one in submit(), so statuses "1" and "3" lock the field.
     */
    public View generateProduct(int i,JSONObject jo){
        View view = LayoutInflater.from(this).inflate(R.layout.layout_product_stock_ch, null);
        try {

            ((TextView)view.findViewById(R.id.tv_product)).setText(jo.getString("PRODUCT_NAME"));
            ((EditText)view.findViewById(R.id.et_qty)).setText(jo.getString("QTY"));

            if(tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")){
                ((EditText)view.findViewById(R.id.et_qty)).setEnabled(false);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    protected void onStart() {
        super.onStart();


    }
}
