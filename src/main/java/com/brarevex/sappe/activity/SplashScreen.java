/*
 * Shows a splash screen that, for a logged-in user, downloads the daily schedule and nine master
 * lists from a sync endpoint and stores them in local tables before opening the check-in screen.
 * onCreate binds the views, starts the self-repeating loading label, and then either sends the
 * user to login or builds the request parameters and calls LoadData. LoadData's callback checks
 * the response, sizes the progress bar to the total row count and hands the ten lists to a worker
 * thread, which stores them one table at a time. The label loop reads progressPercent, which the
 * worker thread keeps updating.
 */
package com.brarevex.sappe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarevex.sappe.R;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_daily_scheduleDao;
import com.brarevex.sappe.db.tb_ma_channel;
import com.brarevex.sappe.db.tb_ma_channelDao;
import com.brarevex.sappe.db.tb_ma_competitor;
import com.brarevex.sappe.db.tb_ma_competitorDao;
import com.brarevex.sappe.db.tb_ma_distributor;
import com.brarevex.sappe.db.tb_ma_distributorDao;
import com.brarevex.sappe.db.tb_ma_issue_type;
import com.brarevex.sappe.db.tb_ma_issue_typeDao;
import com.brarevex.sappe.db.tb_ma_location;
import com.brarevex.sappe.db.tb_ma_locationDao;
import com.brarevex.sappe.db.tb_ma_planogram_type;
import com.brarevex.sappe.db.tb_ma_planogram_typeDao;
import com.brarevex.sappe.db.tb_ma_posm_type;
import com.brarevex.sappe.db.tb_ma_posm_typeDao;
import com.brarevex.sappe.db.tb_ma_product;
import com.brarevex.sappe.db.tb_ma_productDao;
import com.brarevex.sappe.db.tb_ma_product_group;
import com.brarevex.sappe.db.tb_ma_product_groupDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.retrofit.model.ApiSycn;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Relies on the inherited activity reference as the Context for preferences, intents and the
 * version text.
 */
public class SplashScreen extends ActivityFramework {

    /**
     * Filled by the generated binder during ButterKnife.bind and set to the text from
     * Utils.getVersionApps in onCreate.
     */
    @Bind(R.id.version)
    TextView version;
    /**
     * Rewritten by showLoading, either with a fixed message or with the sync percentage on each
     * 200 ms tick.
     */
    @Bind(R.id.tvLoading)
    TextView tvLoading;
    @Bind(R.id.imageView)
    ImageView imageView;

    /**
     * Percentage text written by the worker thread and read by the label runnable. It starts
     * empty, so the first ticks after onCreate show "Sinkronisasi data %" until the first row is
     * counted.
     */
    String progressPercent = "";
    /**
     * Created while the activity is being constructed, so it is tied to the main looper and its
     * runnables run on the main thread. showLoading posts to it, and both showLoading(..., false)
     * and onDestroy clear it.
     */
    Handler handler = new Handler();
    /**
     * Null until a successful response arrives. onResponse assigns it from the application object,
     * and the worker thread then reads the DAOs from it.
     */
    DaoSession daoSession;

    /**
     * Sets the label. With autoload true it posts a runnable that calls this method again after
     * 200 ms, so the label keeps refreshing from progressPercent. With false it clears every pending
     * callback on handler, which ends the loop.
     */
    public void showLoading(String text, boolean autoload) {
        tvLoading.setText(text);
        // A new runnable is built on every call but is posted only when autoload is true.
        Runnable refreshLabel = new Runnable() {
            @Override
            public void run() {
                // Each tick posts again with autoload true, so the loop only stops when
                // showLoading(..., false) is called or the splash is destroyed.
                showLoading("Sinkronisasi data " + progressPercent + "%", true);
            }
        };

        // Passing null clears every pending runnable and message on this handler, not only refreshLabel.
        if (autoload) {
            // Each call with true adds another pending runnable. Calling this twice with true
            // before a tick leaves two loops running, and both are cleared together by the next
            // call with false.
            handler.postDelayed(refreshLabel, 200);
        } else handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sends Params to the sync endpoint asynchronously. On Android, Retrofit runs both callbacks
     * on the main thread, so they can update the label and show dialogs directly.
     */
    public void LoadData(HashMap<String, String> Params) {
        // A new RestAdapter is built for every call. Params holds the three entries that onCreate
        // puts in: date_local, user_id and date.
        Call<ApiSycn> call = new RestAdapter().getApiService().apiSycn(Params);
        call.enqueue(new Callback<ApiSycn>() {
            @Override
            public void onFailure(Throwable t) {
                // Log error here since request failed
                Log.d("CallBack", " Throwable is " + t);
                // Stops the label loop before the error is shown, so the next tick does not
                // overwrite the message.
                showLoading("Mohon periksa koneksi internet Anda", false);
                Utils.showBasicDialog(SplashScreen.this, "", "Mohon periksa koneksi internet Anda").show();
            }

            @Override
            public void onResponse(Response<ApiSycn> response, Retrofit retrofit) {
                // A stat of "1" marks a server-side error: its message is shown and nothing is
                // stored. If reading the body or stat throws, for example because the body or stat
                // is null, the generic error path runs instead.
                try {
                    if (response.body().stat.equals("1")) {
                        showLoading(response.body().message, false);
                        Utils.showBasicDialog(SplashScreen.this, "", response.body().message).show();
                        return;
                    }
                } catch (Exception e) {
                    // Stops the label loop here too, so the error text stays on screen.
                    showLoading("please try again later error occurred. please try again in a few minutes.", false);
                    Utils.showBasicDialog(SplashScreen.this, "", "Please try again later error occurred. please try again in a few minutes.").show();
                    return;
                }

                Log.d("CallBack", " response is " + response);
                // Past the check, body is known to be non-null, because the stat read above
                // succeeded, and stat is not "1".
                ApiSycn body = response.body();

                // Assigned before the worker thread starts, so the thread finds the session
                // already in the field.
                daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();

                // Sum of all ten lists, used as the bar's maximum and as the percentage divisor.
                // Example: 4 products and 6 locations with every other list empty give 10, so each
                // stored row moves the bar by one tenth.
                int totalRows = body.getDailySchedule().size() +
                        body.getPlanogram_type().size() +
                        body.getProduct().size() +
                        body.getMa_product_group().size() +
                        body.getMa_issue_type().size() +
                        body.getMa_competitor().size() +
                        body.getMa_distributor().size() +
                        body.getMa_posm_type().size() +
                        body.getMa_channel().size() +
                        body.getMa_location().size();

                // The bar is looked up by id here rather than through the binder. The worker
                // thread below uses this same reference.
                ProgressBar progress = (ProgressBar) findViewById(R.id.progressBar);
                // With zero rows none of the loops below run, so this branch is the only place
                // progressPercent is set. Otherwise the bar starts at 0 of the row total.
                if (totalRows == 0) {
                    progress.setProgress(100);
                    progress.setMax(100);
                    progressPercent = Utils.getProgressValue(100, 100);
                } else {
                    // The bar starts empty, and the maximum equals totalRows, so the bar is full
                    // exactly when storedRows reaches totalRows.
                    progress.setProgress(0);
                    progress.setMax(totalRows);
                }

                // Store the synced master data off the main thread
                Thread t = new Thread(new Runnable() {
                    // Stores the lists in a fixed order: daily schedule, planogram type, product,
                    // product group, issue type, competitor, distributor, posm type, channel and
                    // location. For each table the rows are copied into a list, the list is
                    // written in one transaction, and the thread pauses 200 ms before moving to
                    // the next table.
                    public void run() {
                        // Running row count shared by all ten loops. It is not reset between
                        // tables and ends equal to totalRows. Example: 3 schedules, then 2
                        // planogram types, gives 5 after the second loop.
                        int storedRows = 0;

                        // All ten DAOs and lists are prepared up front. A list stays empty when
                        // its response list is empty, and insertOrReplaceInTx is then called with
                        // that empty list.
                        tb_daily_scheduleDao Dao_tb_daily_scheduleDao = daoSession.getTb_daily_scheduleDao();
                        ArrayList<tb_daily_schedule> AL_tb_daily_schedule = new ArrayList<>();

                        tb_ma_planogram_typeDao Dao_tb_ma_planogram_typeDao = daoSession.getTb_ma_planogram_typeDao();
                        ArrayList<tb_ma_planogram_type> AL_tb_ma_planogram_type = new ArrayList<>();

                        tb_ma_productDao Dao_tb_ma_productDao = daoSession.getTb_ma_productDao();
                        ArrayList<tb_ma_product> AL_tb_ma_product = new ArrayList<>();

                        tb_ma_product_groupDao Dao_tb_ma_product_groupDao = daoSession.getTb_ma_product_groupDao();
                        ArrayList<tb_ma_product_group> AL_tb_ma_product_group = new ArrayList<>();

                        tb_ma_issue_typeDao Dao_tb_ma_issue_typeDao = daoSession.getTb_ma_issue_typeDao();
                        ArrayList<tb_ma_issue_type> AL_tb_ma_issue_type = new ArrayList<>();

                        tb_ma_competitorDao Dao_tb_ma_competitorDao = daoSession.getTb_ma_competitorDao();
                        ArrayList<tb_ma_competitor> AL_tb_ma_competitor = new ArrayList<>();

                        tb_ma_distributorDao Dao_tb_ma_distributorDao = daoSession.getTb_ma_distributorDao();
                        ArrayList<tb_ma_distributor> AL_tb_ma_distributor = new ArrayList<>();

                        tb_ma_posm_typeDao Dao_tb_ma_posm_typeDao = daoSession.getTb_ma_posm_typeDao();
                        ArrayList<tb_ma_posm_type> AL_tb_ma_posm_type = new ArrayList<>();

                        tb_ma_channelDao Dao_tb_ma_channelDao = daoSession.getTb_ma_channelDao();
                        ArrayList<tb_ma_channel> AL_tb_ma_channel = new ArrayList<>();

                        tb_ma_locationDao Dao_tb_ma_locationDao = daoSession.getTb_ma_locationDao();
                        ArrayList<tb_ma_location> AL_tb_ma_location = new ArrayList<>();

                        // Each response row is rebuilt as a new entity from its getters. The
                        // constructor arguments are positional, so swapping two arguments of the
                        // same type would still compile but store the values in the wrong columns.
                        for (int i = 0; i < body.getDailySchedule().size(); i++) {
                            tb_daily_schedule isi = body.getDailySchedule().get(i);
                            AL_tb_daily_schedule.add(new tb_daily_schedule(
                                    isi.getDaily_schedule_id(),
                                    isi.getUser_type_id(),
                                    isi.getUser_type_name(),
                                    isi.getUser_id(),
                                    isi.getFull_name(),
                                    isi.getCustomer_id(),
                                    isi.getCustomer_name(),
                                    isi.getAddress(),
                                    isi.getNo_phone(),
                                    isi.getEmail(),
                                    isi.getLatitude(),
                                    isi.getLongtitude(),
                                    isi.getRadius(),
                                    isi.getPic_id(),
                                    isi.getPic_phone_number(),
                                    isi.getCustomer_code(),
                                    isi.getChannel_id(),
                                    isi.getChannel_name(),
                                    isi.getChannel_level_id(),
                                    isi.getChannel_level_name(),
                                    isi.getDate(),
                                    isi.getDate_check_in(),
                                    isi.getDate_check_out(),
                                    isi.getLatitude_in(),
                                    isi.getLongtitude_in(),
                                    isi.getLatitude_out(),
                                    isi.getLongtitude_out(),
                                    isi.getStatus(),
                                    isi.getUser_create(),
                                    isi.getDate_create(),
                                    isi.getUser_change(),
                                    isi.getDate_change(),
                                    isi.getStsrc()
                            ));

                            // The bar moves with every row, but rows reach the database only at
                            // the insert after the loop.
                            storedRows++;
                            progress.setProgress(storedRows);
                            // Example: storedRows 3 of totalRows 10 passes (3, 10), and the label
                            // shows the result on its next 200 ms tick.
                            progressPercent = Utils.getProgressValue(storedRows, totalRows);
                        }
                        // insertOrReplaceInTx writes the whole list in one transaction and
                        // replaces rows whose key already exists, so syncing the same rows again
                        // does not create duplicates.
                        Dao_tb_daily_scheduleDao.insertOrReplaceInTx(AL_tb_daily_schedule);
                        // Pauses the worker 200 ms after each table. The ten pauses add 2 s to
                        // every sync, even when all lists are empty.
                        Utils.threadSleep(200);

                        for (int i = 0; i < body.getPlanogram_type().size(); i++) {
                            tb_ma_planogram_type isi = body.getPlanogram_type().get(i);
                            // The audit fields come first here, while the daily schedule
                            // constructor starts with its id. This audit-first layout also holds
                            // for the eight tables that follow.
                            AL_tb_ma_planogram_type.add(new tb_ma_planogram_type(
                                    isi.getStsrc(),
                                    isi.getUser_create(),
                                    isi.getDate_create(),
                                    isi.getUser_change(),
                                    isi.getDate_change(),
                                    isi.getPlanogram_type_id(),
                                    isi.getPlanogram_type_name(),
                                    isi.getDescription(),
                                    isi.getImage()
                            ));
                            storedRows++;
                            progress.setProgress(storedRows);
                            progressPercent = Utils.getProgressValue(storedRows, totalRows);
                        }
                        // Only planogram types are written here; earlier tables have already been
                        // committed, so a failure from this point on leaves the daily schedule
                        // stored.
                        Dao_tb_ma_planogram_typeDao.insertOrReplaceInTx(AL_tb_ma_planogram_type);
                        Utils.threadSleep(200);

                        for (int i = 0; i < body.getProduct().size(); i++) {
                            tb_ma_product isi = body.getProduct().get(i);
                            AL_tb_ma_product.add(new tb_ma_product(
                                    isi.getStsrc(),
                                    isi.getUser_create(),
                                    isi.getDate_create(),
                                    isi.getUser_change(),
                                    isi.getDate_change(),
                                    isi.getProduct_id(),
                                    isi.getProduct_name(),
                                    isi.getProduct_group_id(),
                                    isi.getProduct_group_name()
                            ));
                            storedRows++;
                            progress.setProgress(storedRows);
                            progressPercent = Utils.getProgressValue(storedRows, totalRows);
                        }
                        // Products are written before product groups, so at this point the group
                        // ids and names in the product rows exist only as copied values.
                        Dao_tb_ma_productDao.insertOrReplaceInTx(AL_tb_ma_product);
                        Utils.threadSleep(200);

                        for (int i = 0; i < body.getMa_product_group().size(); i++) {
                            tb_ma_product_group isi = body.getMa_product_group().get(i);
                            AL_tb_ma_product_group.add(new tb_ma_product_group(
                                    isi.getStsrc(),
                                    isi.getUser_create(),
                                    isi.getDate_create(),
                                    isi.getUser_change(),
                                    isi.getDate_change(),
                                    isi.getProduct_group_id(),
                                    isi.getProduct_group_name()
                            ));
                            storedRows++;
                            progress.setProgress(storedRows);
                            progressPercent = Utils.getProgressValue(storedRows, totalRows);
                        }
                        Dao_tb_ma_product_groupDao.insertOrReplaceInTx(AL_tb_ma_product_group);
                        Utils.threadSleep(200);

                        for (int i = 0; i < body.getMa_issue_type().size(); i++) {
                            tb_ma_issue_type isi = body.getMa_issue_type().get(i);
                            AL_tb_ma_issue_type.add(new tb_ma_issue_type(
                                    isi.getStsrc(),
                                    isi.getUser_create(),
                                    isi.getDate_create(),
                                    isi.getUser_change(),
                                    isi.getDate_change(),
                                    isi.getIssue_type_id(),
                                    isi.getIssue_type_name()
                            ));
                            storedRows++;
                            progress.setProgress(storedRows);
                            progressPercent = Utils.getProgressValue(storedRows, totalRows);
                        }
                        Dao_tb_ma_issue_typeDao.insertOrReplaceInTx(AL_tb_ma_issue_type);
                        Utils.threadSleep(200);

                        for (int i = 0; i < body.getMa_competitor().size(); i++) {
                            tb_ma_competitor isi = body.getMa_competitor().get(i);
                            AL_tb_ma_competitor.add(new tb_ma_competitor(
                                    isi.getStsrc(),
                                    isi.getUser_create(),
                                    isi.getDate_create(),
                                    isi.getUser_change(),
                                    isi.getDate_change(),
                                    isi.getCompetitor_id(),
                                    isi.getCompetitor_name()
                            ));
                            storedRows++;
                            progress.setProgress(storedRows);
                            progressPercent = Utils.getProgressValue(storedRows, totalRows);
                        }
                        Dao_tb_ma_competitorDao.insertOrReplaceInTx(AL_tb_ma_competitor);
                        Utils.threadSleep(200);

                        for (int i = 0; i < body.getMa_distributor().size(); i++) {
                            tb_ma_distributor isi = body.getMa_distributor().get(i);
                            // Carries contact details, position, radius, person-in-charge and
                            // location fields in addition to the audit fields, id and name.
                            AL_tb_ma_distributor.add(new tb_ma_distributor(
                                    isi.getStsrc(),
                                    isi.getUser_create(),
                                    isi.getDate_create(),
                                    isi.getUser_change(),
                                    isi.getDate_change(),
                                    isi.getDistributor_id(),
                                    isi.getDistributor_name(),
                                    isi.getAddress(),
                                    isi.getNo_phone(),
                                    isi.getEmail(),
                                    isi.getLongtitude(),
                                    isi.getLatitude(),
                                    isi.getRadius(),
                                    isi.getOther_information(),
                                    isi.getPic_id(),
                                    isi.getPic_phone_number(),
                                    isi.getLocation_id(),
                                    isi.getLocation_level_id()
                            ));
                            storedRows++;
                            progress.setProgress(storedRows);
                            progressPercent = Utils.getProgressValue(storedRows, totalRows);
                        }
                        // Distributors are committed in their own transaction, independent of the
                        // tables before and after.
                        Dao_tb_ma_distributorDao.insertOrReplaceInTx(AL_tb_ma_distributor);
                        Utils.threadSleep(200);

                        for (int i = 0; i < body.getMa_posm_type().size(); i++) {
                            tb_ma_posm_type isi = body.getMa_posm_type().get(i);
                            AL_tb_ma_posm_type.add(new tb_ma_posm_type(
                                    isi.getStsrc(),
                                    isi.getUser_create(),
                                    isi.getDate_create(),
                                    isi.getUser_change(),
                                    isi.getDate_change(),
                                    isi.getPosm_type_id(),
                                    isi.getPosm_type_name()
                            ));
                            storedRows++;
                            progress.setProgress(storedRows);
                            progressPercent = Utils.getProgressValue(storedRows, totalRows);
                        }
                        Dao_tb_ma_posm_typeDao.insertOrReplaceInTx(AL_tb_ma_posm_type);
                        Utils.threadSleep(200);

                        for (int i = 0; i < body.getMa_channel().size(); i++) {
                            tb_ma_channel isi = body.getMa_channel().get(i);
                            // Stores the parent id and the level id and name alongside the channel
                            // id and name.
                            AL_tb_ma_channel.add(new tb_ma_channel(
                                    isi.getStsrc(),
                                    isi.getUser_create(),
                                    isi.getDate_create(),
                                    isi.getUser_change(),
                                    isi.getDate_change(),
                                    isi.getChannel_id(),
                                    isi.getChannel_name(),
                                    isi.getChannel_parent_id(),
                                    isi.getChannel_level_id(),
                                    isi.getChannel_level_name()
                            ));
                            storedRows++;
                            progress.setProgress(storedRows);
                            progressPercent = Utils.getProgressValue(storedRows, totalRows);
                        }
                        Dao_tb_ma_channelDao.insertOrReplaceInTx(AL_tb_ma_channel);
                        Utils.threadSleep(200);

                        for (int i = 0; i < body.getMa_location().size(); i++) {
                            tb_ma_location isi = body.getMa_location().get(i);
                            AL_tb_ma_location.add(new tb_ma_location(
                                    isi.getStsrc(),
                                    isi.getUser_create(),
                                    isi.getDate_create(),
                                    isi.getUser_change(),
                                    isi.getDate_change(),
                                    isi.getLocation_id(),
                                    isi.getLocation_name(),
                                    isi.getLocation_parent_id(),
                                    isi.getLocation_level_id()
                            ));
                            storedRows++;
                            progress.setProgress(storedRows);
                            progressPercent = Utils.getProgressValue(storedRows, totalRows);
                        }
                        // Location is the last table, so once this insert returns, storedRows
                        // equals totalRows.
                        Dao_tb_ma_locationDao.insertOrReplaceInTx(AL_tb_ma_location);
                        Utils.threadSleep(200);


                        // The absent-in preference is set to "0" only when the response reports
                        // absent as 0. For any other value the stored preference keeps whatever it
                        // held before.
                        if (body.absent == 0) {
                            SharedPreferencesProvider.getInstance().setAbsentIn(activity, "0");
                        }
                        // Each of the four GPS settings is stored as a string built by
                        // concatenation with an empty string, whatever its declared type.
                        SharedPreferencesProvider.getInstance().setPref_CIC_GPS(activity, "" + body.check_in_customer_gps);
                        SharedPreferencesProvider.getInstance().setPref_COC_GPS(activity, "" + body.check_out_customer_gps);
                        SharedPreferencesProvider.getInstance().setPref_CID_GPS(activity, "" + body.check_in_distributor_gps);
                        SharedPreferencesProvider.getInstance().setPref_COD_GPS(activity, "" + body.check_out_distributor_gps);
                        // final_date is what onCreate reads back through getLastUpdate and sends
                        // as the date parameter on the next sync.
                        SharedPreferencesProvider.getInstance().setLastUpdate(activity, "" + response.body().final_date);

                        // Opens the check-in screen with request code 903 and then closes the
                        // splash. finish leads to onDestroy, which ends the label loop on this
                        // success path.
                        Intent intent = new Intent(activity, AbsentInActivity.class);
                        activity.startActivityForResult(intent, 903);
                        finish();
                    }
                });
                t.start();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because the binder looks the views up in
        // the inflated layout.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Starts the label loop before any branching. The login path ends it through finish and
        // onDestroy; the sync path ends it through showLoading(..., false) on error or through
        // finish on success.
        showLoading("Sinkronisasi data", true);
        version.setText(Utils.getVersionApps(activity));

        // A user who is not logged in goes straight to the login screen, and no sync request is
        // sent.
        if (!SharedPreferencesProvider.getInstance().getLogin(activity)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            finish();
        } else {
            // date_local is always today's date from Utils.getDateNow, while date is the point the
            // sync runs from.
            String date_local = Utils.getDateNow();
            String user_id = SharedPreferencesProvider.getInstance().getUserID(activity);
            String date;
            // With no stored last update, the fixed value "0000-00-00" is sent. Otherwise the
            // final_date saved by the last successful sync is sent.
            if (SharedPreferencesProvider.getInstance().getLastUpdate(activity).equals("")) {
                date = "0000-00-00";
            } else {
                date = SharedPreferencesProvider.getInstance().getLastUpdate(activity);
            }

            // These three entries make up the whole request that LoadData sends.
            HashMap<String, String> Params = new HashMap<>();
            Params.put("date_local", date_local);
            Params.put("user_id", user_id);
            Params.put("date", date);

            LoadData(Params);
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the label loop once the splash is gone, whichever way it finished.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
