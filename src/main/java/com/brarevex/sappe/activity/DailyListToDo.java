/*
 * Shows the task tiles for one scheduled visit and lets the user finalize that visit. onCreate
 * unwraps the schedule from the intent and hides the finalize icon for statuses that are already
 * done. Each tile click passes the same schedule to a task screen. The finalize icon opens a
 * confirmation dialog whose positive button reads the GPS position, checks it against the store
 * coordinates, and calls finalizeVisit if the checks pass. finalizeVisit sets status "3" on the
 * schedule's rows in seven transaction tables and on the schedule itself, records the checkout
 * position and time, starts MyService and closes the screen.
 */
package com.brarevex.sappe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brarevex.sappe.R;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_daily_scheduleDao;
import com.brarevex.sappe.db.tb_tr_competitorDao;
import com.brarevex.sappe.db.tb_tr_issueDao;
import com.brarevex.sappe.db.tb_tr_pg_priceDao;
import com.brarevex.sappe.db.tb_tr_planogram;
import com.brarevex.sappe.db.tb_tr_planogramDao;
import com.brarevex.sappe.db.tb_tr_posmDao;
import com.brarevex.sappe.db.tb_tr_product_stockDao;
import com.brarevex.sappe.db.tb_tr_sales_estimationDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.retrofit.model.GetDataList;
import com.brarevex.sappe.service.MyService;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;
import com.brarevex.sappe.utils.UtilsGPSTracker;

import java.util.List;

import org.parceler.Parcels;

/**
 * The bound fields are package-visible so the view binder in this package can assign them.
 */
public class DailyListToDo extends ActivityFramework {

    @Bind(R.id.iv_finalize)
    ImageView iv_finalize;
    @Bind(R.id.llPlanogram)
    LinearLayout llPlanogram;
    @Bind(R.id.llStock)
    LinearLayout llStock;
    @Bind(R.id.llHarga)
    LinearLayout llHarga;
    @Bind(R.id.llPOSM)
    LinearLayout llPOSM;
    @Bind(R.id.llCompetitor)
    LinearLayout llCompetitor;
    @Bind(R.id.llPromo)
    LinearLayout llPromo;
    @Bind(R.id.llIssue)
    LinearLayout llIssue;
    @Bind(R.id.llEstimasiPenjualan)
    LinearLayout llEstimasiPenjualan;

    /**
     * The schedule comes from the launching intent. Every click handler and finalizeVisit read it, so
     * it is set in onCreate before anything else uses it.
     */
    tb_daily_schedule tb_daily_schedule;
    List<tb_tr_planogram> tb_tr_planogram;
    /**
     * latitude_now and longitude_now hold the GPS reading taken in actionFinalize. finalizeVisit
     * writes them as the checkout position, so they must be set before it runs.
     */
    String latitude_now, longitude_now, latitude_store, longitude_store;
    int radius;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks the ids up in
        // this layout and fails for any id it cannot find.
        setContentView(R.layout.avtivity_list_to_do);
        initTitle(R.id.tv_main_title_header, "Activity");
        ButterKnife.bind(this);
        initBackDefault(R.id.iv_back);

        // The schedule must arrive as a Parceler-wrapped extra under this key, because the status
        // test below and every handler dereference it.
        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));
        GetDataList data = Parcels.unwrap(getIntent().getParcelableExtra("tb_tr_planogram"));
        // Status 1 or 3: nothing left to finalize
        if (tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")) {
            // GONE also removes the only control that leads to finalizeVisit.
            iv_finalize.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.llPlanogram)
    public void openPlanogram(View v)
    {
        // The four list-type tasks share ListBasicActivity, and the key extra tells it which list
        // to show. The extra carries the R.integer resource id itself, not the integer value it
        // names. The title extra is likewise a string resource id.
        Intent intent = new Intent(this, ListBasicActivity.class);
        intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        intent.putExtra("key", R.integer.KEY_PLANOGRAM);
        intent.putExtra("title", R.string.tv_planogram);
        // Every launch uses request code 901, so results from the different task screens cannot be
        // told apart by their request code.
        startActivityForResult(intent, 901);
    }
    @OnClick(R.id.llPOSM)
    public void openPOSM(View v){
        Intent intent = new Intent(this, ListBasicActivity.class);
        intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        intent.putExtra("key", R.integer.KEY_POSM);
        intent.putExtra("title", R.string.tv_posm);
        startActivityForResult(intent, 901);
    }
    @OnClick(R.id.llCompetitor)
    public void openCompetitor(View v){
        Intent intent = new Intent(this, ListBasicActivity.class);
        intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        intent.putExtra("key", R.integer.KEY_COMPETITOR);
        intent.putExtra("title", R.string.tv_competitor);
        startActivityForResult(intent, 901);
    }
    @OnClick(R.id.llIssue)
    public void openIssue(View v){
        Intent intent = new Intent(this, ListBasicActivity.class);
        intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        intent.putExtra("key", R.integer.KEY_ISSUE);
        intent.putExtra("title", R.string.tv_issue);
        startActivityForResult(intent, 901);
    }
    @OnClick(R.id.llStock)
    public void openStock(View v){
        // Stock, price, sales estimation and promo each have their own screen, and each needs only
        // the schedule extra.
        Intent intent = new Intent(this, ActionProductStockActivity.class);
        intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        startActivityForResult(intent, 901);
    }
    @OnClick(R.id.llHarga)
    public void openHarga(View v){
        Intent intent = new Intent(this, ActionProductGroupPriceActivity.class);
        intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        startActivityForResult(intent, 901);
    }
    @OnClick(R.id.llEstimasiPenjualan)
    public void openEstimasiPenjualan(View v){
        Intent intent = new Intent(this, ActionEstimasiPenjualanActivity.class);
        intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        startActivityForResult(intent, 901);
    }
    @OnClick(R.id.llPromo)
    public void openPromo(View v){
        Intent intent = new Intent(this, ListPromoActivity.class);
        intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        startActivityForResult(intent, 901);
    }

    /**
     * Runs eight parameterized UPDATE statements one after another on the session's database. No
     * transaction is opened here, so if an exception occurs partway through, the tables already
     * updated keep status "3".
     */
    public void finalizeVisit(DaoSession daoSession){
        // Column names come from each DAO's Properties and the table names are literal strings.
        // Only the values are bound through the ? placeholders.
        String query_execute = "" +
                "update TB_TR_PLANOGRAM set " +
                tb_tr_planogramDao.Properties.Status.columnName + "=? where " +
                tb_tr_planogramDao.Properties.Daily_schedule_id.columnName + "=?";
        // Status "3" is one of the two values for which onCreate hides the finalize icon.
        Object [] vals = new Object[] {
              "3",
                tb_daily_schedule.getDaily_schedule_id()
        };

        daoSession.getDatabase().execSQL(query_execute, vals);
        query_execute = "" +
                "update TB_TR_COMPETITOR set " +
                tb_tr_competitorDao.Properties.Status.columnName + "=? where " +
                tb_tr_competitorDao.Properties.Daily_schedule_id.columnName + "=?";
        vals = new Object[] {
                "3",
                tb_daily_schedule.getDaily_schedule_id()
        };

        daoSession.getDatabase().execSQL(query_execute, vals);

        query_execute = "" +
                "update TB_TR_ISSUE set " +
                tb_tr_issueDao.Properties.Status.columnName + "=? where " +
                tb_tr_issueDao.Properties.Daily_schedule_id.columnName + "=?";
        vals = new Object[] {
                "3",
                tb_daily_schedule.getDaily_schedule_id()
        };

        daoSession.getDatabase().execSQL(query_execute, vals);

        query_execute = "" +
                "update TB_TR_PG_PRICE set " +
                tb_tr_pg_priceDao.Properties.Status.columnName + "=? where " +
                tb_tr_pg_priceDao.Properties.Daily_schedule_id.columnName + "=?";
        vals = new Object[] {
                "3",
                tb_daily_schedule.getDaily_schedule_id()
        };

        daoSession.getDatabase().execSQL(query_execute, vals);

        query_execute = "" +
                "update TB_TR_POSM set " +
                tb_tr_posmDao.Properties.Status.columnName + "=? where " +
                tb_tr_posmDao.Properties.Daily_schedule_id.columnName + "=?";
        vals = new Object[] {
                "3",
                tb_daily_schedule.getDaily_schedule_id()
        };

        daoSession.getDatabase().execSQL(query_execute, vals);

        query_execute = "" +
                "update TB_TR_PRODUCT_STOCK set " +
                tb_tr_product_stockDao.Properties.Status.columnName + "=? where " +
                tb_tr_product_stockDao.Properties.Daily_schedule_id.columnName + "=?";
        vals = new Object[] {
                "3",
                tb_daily_schedule.getDaily_schedule_id()
        };

        daoSession.getDatabase().execSQL(query_execute, vals);

        query_execute = "" +
                "update TB_TR_SALES_ESTIMATION set " +
                tb_tr_sales_estimationDao.Properties.Status.columnName + "=? where " +
                tb_tr_sales_estimationDao.Properties.Daily_schedule_id.columnName + "=?";
        vals = new Object[] {
                "3",
                tb_daily_schedule.getDaily_schedule_id()
        };

        daoSession.getDatabase().execSQL(query_execute, vals);

        // The schedule row is updated last. Besides its status, it takes the checkout latitude and
        // longitude strings set in actionFinalize (for example "-6.2" and "106.8") and the current
        // time from Utils.getFullDateNow.
        query_execute = "" +
                "update TB_DAILY_SCHEDULE set " +
                tb_daily_scheduleDao.Properties.Latitude_out.columnName + "=? , " +
                tb_daily_scheduleDao.Properties.Longtitude_out.columnName + "=? , " +
                tb_daily_scheduleDao.Properties.Date_check_out.columnName + "=? , " +
                tb_daily_scheduleDao.Properties.Status.columnName + "=? where " +
                tb_daily_scheduleDao.Properties.Daily_schedule_id.columnName + "=?";
        vals = new Object[] {
                latitude_now,
                longitude_now,
                Utils.getFullDateNow(),
                "3",
                tb_daily_schedule.getDaily_schedule_id()
        };
        daoSession.getDatabase().execSQL(query_execute, vals);


        // The service is started before finish, so this activity is still a live context when it
        // is passed in.
        MyService.startIfOnline(this);

        this.finish();
    }

    @OnClick(R.id.iv_finalize)
    public void actionFinalize(View v)
    {
        // The listener is set after show(), directly on the positive button view. Whatever branch
        // it takes, the dismiss at its end is what closes the dialog.
        final MaterialDialog dialog = Utils.showDialogKonfirmation(this, R.string.konfirmation_message_finalize);
        dialog.show();
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The session is the single DaoSession held by BrarevexApplication, the
                        // same one the rest of the app reaches through the application context.
                        DaoSession daoSession =
                                ((BrarevexApplication) getApplicationContext()).getDaoSession();
                        // Check Location -------------------
                        UtilsGPSTracker utilsGPSTracker = new UtilsGPSTracker(DailyListToDo.this);
                        // When no location is available nothing is recorded: turnOnGps is called,
                        // the dialog still closes, and the user must tap finalize again.
                        if (!utilsGPSTracker.canGetLocation()){
                            utilsGPSTracker.turnOnGps();
                        }
                        else {

                            // The coordinates are stored as strings and parsed back to doubles
                            // just below. finalizeVisit writes these string forms to the database.
                            latitude_now = String.valueOf(utilsGPSTracker.latitude);
                            longitude_now = String.valueOf(utilsGPSTracker.longitude);

                            latitude_store = tb_daily_schedule.getLatitude();
                            longitude_store = tb_daily_schedule.getLongtitude();

                            double[] from_user = {Double.parseDouble(latitude_now), Double.parseDouble(longitude_now)};
                            boolean gps = true;
                            // A stored coordinate string of four characters or fewer, such as "0"
                            // or "", counts as no store position. A longer string must parse as a
                            // number, or parseDouble throws.
                            if (latitude_store.length() > 4 && longitude_store.length() > 4) {
                                double[] to_store = {Double.parseDouble(latitude_store), Double.parseDouble(longitude_store)};

                                // When store coordinates exist, a current longitude below 100
                                // shows the still-searching message and blocks finalizing. For
                                // example, 106.8 passes and 0.0 does not.
                                if (from_user[1] < 100) {
                                    Utils.showBasicDialog(DailyListToDo.this,
                                            "Konfirmasi",
                                            "Maaf GPS Anda masih dalam proses pencarian, silahkan coba beberapa saat lagi.")
                                            .show();
                                } else {
                                    // Check SetUp GPS
                                    if (SharedPreferencesProvider.getInstance().getPref_COC_GPS(DailyListToDo.this).equals("1")) {
                                        // finalizeVisit runs only when checkradius returns true.
                                        gps = UtilsGPSTracker.checkradius(DailyListToDo.this, from_user, to_store, tb_daily_schedule.getRadius(), tb_daily_schedule.getCustomer_name());
                                        // When checkradius returns false, finalizeVisit is skipped
                                        // and the dialog is only dismissed. A COC_GPS preference
                                        // value other than "1" skips the distance comparison
                                        // entirely.
                                        if (gps) {
                                            // Jika Setting GPS aktif
                                            finalizeVisit(daoSession);
                                        }
                                    } else {
                                        // Jika Setting GPS tidak aktif
                                        finalizeVisit(daoSession);
                                    }
                                }

                            } else {
                                // Without a store position, the only check is a longitude above
                                // 50, a looser bound than the 100 used above. For example, 60.0
                                // finalizes here but would be rejected in the branch above.
                                if (from_user[1] > 50) {
                                    finalizeVisit(daoSession);
                                } else {
                                    Utils.showBasicDialog(DailyListToDo.this,
                                            "Konfirmasi",
                                            "Maaf GPS Anda masih dalam proses pencarian, silahkan coba beberapa saat lagi.")
                                            .show();
                                }
                            }

                        }

                        // Reached on every path, including when GPS is off and when the radius
                        // check rejects the position.
                        dialog.dismiss();
                    }
                }
        );
    }
}
