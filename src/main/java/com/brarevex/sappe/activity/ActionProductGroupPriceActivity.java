/*
 * Shows every active product group for one daily schedule with its recorded price, and saves the
 * edited prices. onCreate unwraps the schedule from the intent and runs a left join so that groups
 * without a price row still appear. It adds one inflated row per result to llLoop while filling
 * two maps keyed by the same row index. submit reads each row's price field back by that index,
 * insert-or-replaces one price record per non-empty entry, then closes the screen.
 */
package com.brarevex.sappe.activity;

import android.database.DatabaseUtils;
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
import com.brarevex.sappe.db.tb_tr_pg_price;
import com.brarevex.sappe.db.tb_tr_pg_priceDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

public class ActionProductGroupPriceActivity extends ActivityFramework {

    tb_daily_schedule tb_daily_schedule;

    @Bind(R.id.btn_submit)
    Button btnSubmit;

    @Bind(R.id.llLoop)
    LinearLayout llLoop;

    @Bind(R.id.tvOutletName)
    TextView tvOutletName;

    String finalDate;

    DaoSession daoSession;
    /**
     * Both maps are keyed by row index, which equals the child position in llLoop because the puts
     * and the addView for row i happen in the same pass.
     */
    HashMap<Integer,String> hm_product_group_id;
    HashMap<Integer,String> hm_tr_transaction_id;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the stock layout. Only its llLoop container, outlet name text and submit button
        // are bound here.
        setContentView(R.layout.layout_product_stock);
        initTitle(R.id.tv_main_title_header, R.string.tv_harga);
        ButterKnife.bind(this);

        initBackDefault(R.id.iv_back);

        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));

        tvOutletName.setText(tb_daily_schedule.getCustomer_name());
        if (tb_daily_schedule.getStatus().equals("3")){
        } else if (tb_daily_schedule.getStatus().equals("1")){
        }


        daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();


        // All active product groups with the price recorded for this schedule, if any
        JSONArray ja = Utils.getDataQuery("SELECT b.tr_pg_price_id ,b.price, a.product_group_id, a.product_group_name " +
                "FROM TB_MA_PRODUCT_GROUP a " +
                "LEFT JOIN TB_TR_PG_PRICE b " +
                "ON (a.product_group_id = b.product_group_id AND b.daily_schedule_id = " + DatabaseUtils.sqlEscapeString(String.valueOf(tb_daily_schedule.getDaily_schedule_id())) +  " ) " +
                "WHERE a.stsrc <> 'D'", daoSession);

        llLoop.removeAllViews();

        hm_product_group_id = new HashMap<>();
        hm_tr_transaction_id = new HashMap<>();
        for (int i=0; i<ja.length();i++){
            try {
                JSONObject jo = new JSONObject(ja.get(i).toString());
                hm_product_group_id.put(i, jo.getString("PRODUCT_GROUP_ID"));
                // submit treats an empty id stored here as a group that has no price record yet.
                hm_tr_transaction_id.put(i, jo.getString("TR_PG_PRICE_ID"));
                llLoop.addView(generateProduct(i, jo));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



    }


    @OnClick(R.id.btn_submit)
    public void submit(){
        // Schedules with status 3 or 1 are read-only
        if (tb_daily_schedule.getStatus().equals("3")) {
            finish();
            return;
        } else if (tb_daily_schedule.getStatus().equals("1")) {
            finish();
            return;
        }

        for (int i=0; i< llLoop.getChildCount(); i++) {
            String price = ((EditText) llLoop.getChildAt(i).findViewById(R.id.et_price)).getText().toString();
            // An empty price field skips the group, so clearing a price leaves any stored record
            // as it was.
            if (!price.equals("")) {
                String Tr_pg_price_id;
                // New records get an id made of Utils.generatePrimaryKey() followed by the group
                // id. An existing id makes insertOrReplace overwrite the earlier record for this
                // schedule.
                if (hm_tr_transaction_id.get(i).equals("")){
                    Tr_pg_price_id = Utils.generatePrimaryKey() + hm_product_group_id.get(i);

                } else {
                    Tr_pg_price_id = hm_tr_transaction_id.get(i);
                }

                tb_tr_pg_priceDao  Dao_tr_pg_priceDao = daoSession.getTb_tr_pg_priceDao();
                tb_tr_pg_price tb_tr_pg_price = new tb_tr_pg_price();
                tb_tr_pg_price.setStsrc("A");
                // Create and change fields both take the current user and time on every save,
                // replacements included.
                tb_tr_pg_price.setUser_create(SharedPreferencesProvider.getInstance().getUserID(getApplicationContext()));
                tb_tr_pg_price.setDate_create(Utils.getFullDateNow());
                tb_tr_pg_price.setUser_change(SharedPreferencesProvider.getInstance().getUserID(getApplicationContext()));
                tb_tr_pg_price.setDate_change(Utils.getFullDateNow());
                tb_tr_pg_price.setTr_pg_price_id(Tr_pg_price_id);
                tb_tr_pg_price.setDaily_schedule_id(tb_daily_schedule.getDaily_schedule_id());
                tb_tr_pg_price.setProduct_group_id(hm_product_group_id.get(i));
                tb_tr_pg_price.setPrice(price);
                tb_tr_pg_price.setStatus("2");
                Dao_tr_pg_priceDao.insertOrReplace(tb_tr_pg_price);
            }
        }


        // Finishes whether or not any row was saved.
        finish();
    }

    public View generateProduct(int i, JSONObject jo) {
        View view =  LayoutInflater.from(this).inflate(R.layout.layout_product_group_price_ch, null);
        try {
            ((TextView) view.findViewById(R.id.tv_product)).setText(jo.getString("PRODUCT_GROUP_NAME"));
            ((EditText) view.findViewById(R.id.et_price)).setText(jo.getString("PRICE"));
            // For status 3 or 1 the price field is disabled, which matches submit closing without
            // saving for those statuses.
            if (tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")){
                ((EditText) view.findViewById(R.id.et_price)).setEnabled(false);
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
