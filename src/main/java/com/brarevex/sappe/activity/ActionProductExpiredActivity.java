/*
 * Shows the stock rows of one daily schedule and records an expired quantity and expiry date for
 * each product. onCreate unwraps the schedule from the intent, queries stock rows with a positive
 * quantity and adds one inflated row per result to llLoop, while filling three maps keyed by row
 * index; child i of llLoop and key i of each map describe the same row. A date tap stores the row
 * index in position_date and shows the shared picker, and onDateSet writes the chosen date back
 * into that row. submit reads the rows back and insert-or-replaces one stock record per row whose
 * quantity field is not empty.
 */
package com.brarevex.sappe.activity;

import android.app.DatePickerDialog;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevex.sappe.R;
import com.brarevex.sappe.customview.MyDatePickerDialog;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_tr_product_stock;
import com.brarevex.sappe.db.tb_tr_product_stockDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

public class ActionProductExpiredActivity extends ActivityFramework  implements DatePickerDialog.OnDateSetListener {

    tb_daily_schedule tb_daily_schedule;

    @Bind(R.id.btn_submit)
    Button btnSubmit;

    @Bind(R.id.llLoop)
    LinearLayout llLoop;

    @Bind(R.id.tvOutletName)
    TextView tvOutletName;

    MyDatePickerDialog datepicker;
    String finalDate;

    /**
     * Index of the llLoop row whose date text onDateSet fills. The row's date click sets it just
     * before the picker is shown, and it stays 0 until then.
     */
    int position_date  = 0;

    /**
     * Builds the shared picker set to today. Calendar months count from 0, so month is raised by
     * one for finalDate and lowered again for the dialog: month index 2 becomes 3 in the text and
     * 2 again for the picker.
     */
    public void initDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        datepicker = new MyDatePickerDialog (context, this, year, month-1, day, 0);
        Utils.hideDayCalendar(datepicker);
        datepicker.setPermanentTitle("Select Date");
        finalDate = year+"-"+Utils.padTwoDigits(month)+"-"+Utils.padTwoDigits(day);
    }

    DaoSession daoSession;
    /**
     * Keyed by row index, in the same order as the children of llLoop; submit looks values up with
     * the index it passes to getChildAt.
     */
    HashMap<Integer,String> hm_product_id;
    HashMap<Integer,String> hm_tr_transaction_id;
    /**
     * Stock quantity as read from the query. submit writes it back unchanged, while the typed
     * value goes to qty_expired.
     */
    HashMap<Integer,String> hm_qty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_product_stock);
        initTitle(R.id.tv_main_title_header, R.string.tv_stock);
        ButterKnife.bind(this);

        initBackDefault(R.id.iv_back);

        // The schedule must be in the intent extras; its customer name, status and id drive the
        // rest of the screen.
        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));

        tvOutletName.setText(tb_daily_schedule.getCustomer_name());
        if (tb_daily_schedule.getStatus().equals("3")){
        } else if ((tb_daily_schedule.getStatus().equals("1"))){
        }


        daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();


        // Stock rows with a positive quantity for this schedule, joined with the product names
        JSONArray ja = Utils.getDataQuery("SELECT b.qty, b.TR_PRODUCT_STOCK_ID ,b.qty_expired, b.date_expired, a.product_name, a.PRODUCT_ID " +
                "FROM TB_MA_PRODUCT a " +
                "JOIN TB_TR_PRODUCT_STOCK b " +
                "ON (a.product_id = b.product_id AND b.daily_schedule_id = " + DatabaseUtils.sqlEscapeString(String.valueOf(tb_daily_schedule.getDaily_schedule_id())) +  " ) AND b.qty > 0 " +
                "WHERE a.stsrc <> 'D'", daoSession);

        llLoop.removeAllViews();

        hm_product_id = new HashMap<>();
        hm_tr_transaction_id = new HashMap<>();
        hm_qty = new HashMap<>();
        // The puts and the addView for row i happen in the same pass, so maps and views share one
        // order. A JSONException ends that row's handling with only a printed stack trace.
        for (int i=0; i<ja.length();i++){
            try {
                JSONObject jo = new JSONObject(ja.get(i).toString());
                hm_product_id.put(i, jo.getString("PRODUCT_ID"));
                hm_tr_transaction_id.put(i, jo.getString("TR_PRODUCT_STOCK_ID"));
                hm_qty.put(i, jo.getString("QTY"));
                llLoop.addView(generateProduct(i, jo));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Runs after the rows exist. The date listeners touch datepicker only when tapped, so
        // creating it last is enough.
        initDate();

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

        // Walks the rows in view order and pairs row i with the map entries stored under i in
        // onCreate.
        for (int i=0; i< llLoop.getChildCount(); i++) {
            String qty = ((EditText) llLoop.getChildAt(i).findViewById(R.id.et_qty)).getText().toString();
            String date_expired = ((TextView) llLoop.getChildAt(i).findViewById(R.id.tv_date)).getText().toString();
            // Rows whose quantity field is left empty are not written at all.
            if (!qty.equals("")) {
                String Tr_product_stock_id;
                // An empty stock id means there is no record to update, so a new key is formed by
                // appending the product id to Utils.generatePrimaryKey(). Otherwise the existing
                // id makes insertOrReplace overwrite that record.
                if (hm_tr_transaction_id.get(i).equals("")){
                    Tr_product_stock_id = Utils.generatePrimaryKey() + hm_product_id.get(i);
                } else {
                    Tr_product_stock_id = hm_tr_transaction_id.get(i);
                }

                tb_tr_product_stockDao  Dao_tb_tr_product_stockDao = daoSession.getTb_tr_product_stockDao();
                tb_tr_product_stock tb_tr_product_stock = new tb_tr_product_stock();
                tb_tr_product_stock.setStsrc("A");
                // Both the create and the change fields get the current user and time, so a
                // replaced record loses its earlier create values.
                tb_tr_product_stock.setUser_create(SharedPreferencesProvider.getInstance().getUserID(getApplicationContext()));
                tb_tr_product_stock.setDate_create(Utils.getFullDateNow());
                tb_tr_product_stock.setUser_change(SharedPreferencesProvider.getInstance().getUserID(getApplicationContext()));
                tb_tr_product_stock.setDate_change(Utils.getFullDateNow());
                tb_tr_product_stock.setTr_product_stock_id(Tr_product_stock_id);
                tb_tr_product_stock.setDaily_schedule_id(tb_daily_schedule.getDaily_schedule_id());
                tb_tr_product_stock.setProduct_id(hm_product_id.get(i));
                tb_tr_product_stock.setQty(hm_qty.get(i));
                tb_tr_product_stock.setQty_expired(qty);
                tb_tr_product_stock.setDate_expired(date_expired);
                tb_tr_product_stock.setStatus("2");
                Dao_tb_tr_product_stockDao.insertOrReplace(tb_tr_product_stock);
            }
        }


        // Closes the screen whether or not any row was written.
        finish();
    }

    public View generateProduct(final int i, JSONObject jo) {
        View view =  LayoutInflater.from(this).inflate(R.layout.layout_product_expired_ch, null);
        try {
            ((TextView) view.findViewById(R.id.tv_product)).setText(jo.getString("PRODUCT_NAME"));
            ((EditText) view.findViewById(R.id.et_qty)).setText(jo.getString("QTY_EXPIRED"));
            ((TextView) view.findViewById(R.id.tv_date)).setText(jo.getString("DATE_EXPIRED"));


            TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
            // For status 3 or 1 the quantity box is disabled and the date gets no click listener,
            // so neither can be changed from this row.
            if (tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")){
                ((EditText) view.findViewById(R.id.et_qty)).setEnabled(false);
            } else {
                tv_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The final parameter i lets each row's listener remember which row opened
                        // the shared picker.
                        position_date = i;
                        datepicker.show();
                    }
                });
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

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // monthOfYear counts from 0, so 1 is added before padding: monthOfYear 0 is written as
        // month 1. The text goes to the row recorded in position_date.
        finalDate = year+"-"+Utils.padTwoDigits(monthOfYear+1)+"-"+Utils.padTwoDigits(dayOfMonth);
        ((TextView)llLoop.getChildAt(position_date).findViewById(R.id.tv_date)).setText(finalDate);
    }
}
