/*
 * Shows every product not marked deleted for one outlet's daily schedule, each with an editable
 * stock quantity, and saves the entered quantities as stock rows for that schedule. onCreate reads
 * the schedule from the intent and queries the products joined to any stock already recorded for
 * it. It fills four maps keyed by row index and inflates one row per product. submit later walks
 * the rows in the same order and uses each row index to find the product id, existing stock id and
 * expiry values in those maps. Either way, submit closes this screen and opens the expired-product
 * screen with the same schedule.
 */
package com.brarevex.sappe.activity;

import android.content.Intent;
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
import com.brarevex.sappe.db.tb_tr_product_stock;
import com.brarevex.sappe.db.tb_tr_product_stockDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

public class ActionProductStockActivity extends ActivityFramework {


    /**
     * The caller passes this schedule as a Parceler extra. Its id scopes both the query and the
     * saved rows, and its status decides whether the quantities can be edited.
     */
    tb_daily_schedule tb_daily_schedule;

    @Bind(R.id.tvOutletName)
    TextView tvOutletName;

    @Bind(R.id.llLoop)
    LinearLayout llLoop;

    @Bind(R.id.btn_submit)
    Button btnSubmit;


    String finalDate;

    /**
     * These maps go from row index to value and are filled in onCreate. Index i must match child i
     * of llLoop, or submit pairs a typed quantity with the wrong product.
     */
    HashMap<Integer, String> hm_product_id;
    HashMap<Integer, String> hm_tr_transaction_id;
    HashMap<Integer, String> hm_qty_expired;
    HashMap<Integer, String> hm_date_expired;

    DaoSession daoSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_product_stock);
        initTitle(R.id.tv_main_title_header, R.string.tv_stock);
        ButterKnife.bind(this);
        initBackDefault(R.id.iv_back);

        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));
        tvOutletName.setText(tb_daily_schedule.getCustomer_name());

        daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();


        // The left join keeps products that have no stock row for this schedule yet; submit treats
        // an empty stock id as such a product. sqlEscapeString quotes the schedule id, so it is
        // compared as a string literal.
        String query = "SELECT b.qty_expired ,b.date_expired ,b.TR_PRODUCT_STOCK_ID ,b.qty, a.product_name, a.PRODUCT_ID FROM " +
                "TB_MA_PRODUCT a LEFT JOIN TB_TR_PRODUCT_STOCK b ON " +
                "(a.product_id = b.product_id AND b.daily_schedule_id = " +
                DatabaseUtils.sqlEscapeString(String.valueOf(tb_daily_schedule.getDaily_schedule_id())) + " ) WHERE a.stsrc <> 'D'";
        JSONArray ja = Utils.getDataQuery(query, daoSession);


        // Emptying the container first makes the view children and the map keys both start at
        // index zero.
        llLoop.removeAllViews();

        hm_product_id = new HashMap<>();
        hm_tr_transaction_id = new HashMap<>();
        hm_qty_expired = new HashMap<>();
        hm_date_expired = new HashMap<>();
        for (int i = 0; i < ja.length(); i++) {
            try {
                JSONObject jo = new JSONObject(ja.get(i).toString());

                hm_product_id.put(i, jo.getString("PRODUCT_ID"));
                hm_tr_transaction_id.put(i, jo.getString("TR_PRODUCT_STOCK_ID"));
                hm_qty_expired.put(i, jo.getString("QTY_EXPIRED"));
                hm_date_expired.put(i, jo.getString("DATE_EXPIRED"));

                llLoop.addView(generateProduct(i, jo));


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(R.id.btn_submit)
    public void submit() {

        // Finished or closed schedules are read-only: skip saving and go straight on
        if (tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")) {
            finish();
            Intent i = new Intent(ActionProductStockActivity.this, ActionProductExpiredActivity.class);
            i.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
            startActivityForResult(i, 905);
            return;
        }

        // Children are visited in the order they were added, so child i is the product stored
        // under key i in the maps.
        for (int i = 0; i < llLoop.getChildCount(); i++) {

            // Rows left blank or at "0" are skipped, so a stock row already stored for that
            // product stays as it was.
            if (((EditText) llLoop.getChildAt(i).findViewById(R.id.et_qty)).
                    getText().toString().equals("") || ((EditText) llLoop.getChildAt(i).findViewById(R.id.et_qty)).
                    getText().toString().equals("0")) {

            } else {

                String Tr_product_stock_id = "";
                // A product with no stock row gets a new key: the generated prefix followed by the
                // product id, for example generatePrimaryKey() then "P01". A product that already
                // has a row reuses its id, so insertOrReplace below overwrites that row instead of
                // adding a second one.
                if (hm_tr_transaction_id.get(i).equals("")) {
                    Tr_product_stock_id = Utils.generatePrimaryKey() + hm_product_id.get(i);
                } else {
                    Tr_product_stock_id = hm_tr_transaction_id.get(i);
                }

                tb_tr_product_stockDao Dao_tb_tr_product_stockDao = daoSession.getTb_tr_product_stockDao();

                tb_tr_product_stock productStock = new tb_tr_product_stock();
                productStock.setStsrc("A");
                // Every save sets both the creator and the changer fields to the current user and
                // time, even when it replaces an existing row.
                productStock.setUser_create(SharedPreferencesProvider.getInstance().getUserID(getApplicationContext()));
                productStock.setDate_create(Utils.getFullDateNow());
                productStock.setUser_change(SharedPreferencesProvider.getInstance().getUserID(getApplicationContext()));
                productStock.setDate_change(Utils.getFullDateNow());
                productStock.setTr_product_stock_id(Tr_product_stock_id);
                productStock.setDaily_schedule_id(tb_daily_schedule.getDaily_schedule_id());
                productStock.setProduct_id(hm_product_id.get(i));

                productStock.setQty((((EditText) llLoop.getChildAt(i).findViewById(R.id.et_qty)).
                        getText().toString()));

                // Expiry quantity and date are copied from the loaded row. insertOrReplace writes
                // the whole record, so leaving them unset would clear values this screen does not
                // edit.
                productStock.setQty_expired(hm_qty_expired.get(i));
                productStock.setDate_expired(hm_date_expired.get(i));


                productStock.setStatus("2");
                Dao_tb_tr_product_stockDao.insertOrReplace(productStock);

            }
        }

        // Reached after the loop whether or not any row was saved.
        finish();
        Intent i = new Intent(ActionProductStockActivity.this, ActionProductExpiredActivity.class);
        i.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        startActivityForResult(i, 905);
    }


    /**
     * Builds one product row: the name label and the quantity field, filled with any stored
     * quantity. For schedule status "3" or "1" the field is disabled, which matches the read-only
     * branch in submit.
     */
    public View generateProduct(int i, JSONObject jo) {

        View view;
        view = LayoutInflater.from(this).inflate(R.layout.layout_product_stock_ch, null);

        try {

            ((TextView) view.findViewById(R.id.tv_product)).
                    setText(jo.getString("PRODUCT_NAME"));

            ((EditText) view.findViewById(R.id.et_qty)).
                    setText(jo.getString("QTY"));

            if (tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")) {
                ((EditText) view.findViewById(R.id.et_qty)).setEnabled(false);
            }

        } catch (JSONException e) {


            // When a field is missing from the row, the fields after it stay unset, but the view
            // is still returned and added to the list.
            e.printStackTrace();
        }

        return view;
    }

}
