/*
 * Runs the app's main screen: a sliding side menu whose entries swap fragments into a container,
 * open the splash screen or log out, plus a grid of distributors used to check out. onCreate binds
 * the views, sets up the menu, fetches the unread message count, starts a repeating GPS accuracy
 * display and builds the checkout grid. Tapping a grid item opens a reason dialog in absent_out,
 * which compares the current position with the distributor's stored coordinates before checkout
 * posts the absence to the server. absent_out writes the dialog, latitude_now and longitude_now
 * fields and checkout reads them, so checkout must run after absent_out has filled them.
 */
package com.brarevex.sappe.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.brarevex.sappe.R;
import com.brarevex.sappe.adapter.AbsenAdapter;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_ma_distributor;
import com.brarevex.sappe.db.tb_ma_distributorDao;
import com.brarevex.sappe.fragment.CustomerRecommendationList;
import com.brarevex.sappe.fragment.DailyMain;
import com.brarevex.sappe.fragment.InboxFragment;
import com.brarevex.sappe.fragment.SettingFragment;
import com.brarevex.sappe.gcm.QuickstartPreferences;
import com.brarevex.sappe.retrofit.model.ApiAbsent;
import com.brarevex.sappe.retrofit.model.ApiUnreadMessage;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.service.MyService;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Common;
import com.brarevex.sappe.utils.Utils;
import com.brarevex.sappe.utils.UtilsGPSTracker;

import de.greenrobot.dao.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class MainActivity extends SlidingFragmentActivity implements View.OnClickListener {

    @Bind(R.id.ivToogle)
    ImageView ivToogle;
    @Bind(R.id.llDailyStore)
    LinearLayout llDailyStore;
    @Bind(R.id.llAddOutletRecommendation)
    LinearLayout llAddOutletRecommendation;
    @Bind(R.id.llInbox)
    LinearLayout llInbox;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.llSycn)
    LinearLayout llSycn;
    @Bind(R.id.llSetting)
    LinearLayout llSetting;
    @Bind(R.id.llLogout)
    LinearLayout llLogout;

    @Bind(R.id.llContainer)
    LinearLayout llContainer;
    @Bind(R.id.tvGpsValue)
    TextView tvGpsValue;
    @Bind(R.id.tv_main_title_header)
    TextView tvMainTitleHeader;

    /**
     * Coordinates kept as strings: the "now" pair is written by absent_out from the tracker and
     * sent by checkout, and the "store" pair is copied from the chosen distributor.
     */
    String latitude_now, longitude_now, latitude_store, longitude_store;

    int radius;
    /**
     * True while the receiver is registered; registerReceiver sets it and onPause clears it, so
     * each resume registers at most once.
     */
    private boolean isReceiverRegistered;
    private UtilsGPSTracker gpsTracker;
    /**
     * Shared by logout and absent_out, so it holds whichever dialog was shown last; checkout reads
     * the checkout reason from its input field.
     */
    MaterialDialog dialog;
    /**
     * Kept as a field so grid clicks can re-run the same query that fed the adapter.
     */
    QueryBuilder<tb_ma_distributor> qb;

    /**
     * ATTRIBUT GPS
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Delay in milliseconds between GPS accuracy refreshes.
     */
    private static final int INTERVAL = 5000;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    public Handler mHandler = null;
    /**
     * Builds a fresh tracker on each tick, shows its accuracy percentage or "0%" when no location
     * is available, then re-posts itself, so it repeats every INTERVAL until removeCallbacks stops
     * it. mHandler must exist before the first run.
     */
    Runnable callGpsAccuracy = new Runnable() {
        @Override
        public void run() {
            gpsTracker = new UtilsGPSTracker(MainActivity.this);
            if (gpsTracker.canGetLocation()) {
                tvGpsValue.setText(gpsTracker.getPercentAccuracyGPS());
            } else {
                tvGpsValue.setText("0%");
            }
            mHandler.postDelayed(callGpsAccuracy, INTERVAL);
        }
    };

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which is why the title and
        // fullscreen settings come first.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_main);
        setBehindContentView(R.layout.layout_main_menu);
        // Must follow both content calls so the views it looks up are already inflated.
        ButterKnife.bind(this);
        initSliding();
        checkAutorizeMenu();
        LoadCountMessage();
        initGPS();
        // A simulated tap on the daily store entry makes DailyMain the first fragment; onClick
        // also toggles the sliding menu.
        onClick(llDailyStore);
        MyService.startIfOnline(this);
        initCheckout();
    }

    public void initCheckout() {
        GridView gridview = (GridView) findViewById(R.id.grid_view);

        DaoSession daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
        tb_ma_distributorDao dao = daoSession.getTb_ma_distributorDao();

        // Only distributors whose Stsrc is not 'D' appear in the grid.
        qb = dao.queryBuilder().where(
                tb_ma_distributorDao.Properties.Stsrc.notEq(
                        'D'
                )
        );

        // listLazy loads rows on demand as the adapter asks for them.
        AbsenAdapter adapter = new AbsenAdapter(this, qb.listLazy());
        gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                final UtilsGPSTracker gpsTracker = new UtilsGPSTracker(MainActivity.this);
                // Without a location the tap only asks the tracker to turn on GPS, and the user
                // has to tap again afterwards.
                if (!gpsTracker.canGetLocation()) {
                    gpsTracker.turnOnGps();
                } else {
                    // Re-runs the query with list() and indexes it by grid position, which relies
                    // on the rows coming back in the same order as the lazy list the adapter
                    // shows.
                    final tb_ma_distributor distributor = qb.list().get(position);
                    absent_out(distributor);
                }

            }
        });
    }

    /**
     * GET ACCURACY GPS
     */

    public void initGPS() {
        // Created here, before the first run of callGpsAccuracy, because that runnable posts
        // itself to this handler.
        mHandler = new Handler();
        startRepeatingGetAccuracyGPS();
    }

    public void startRepeatingGetAccuracyGPS() {
        callGpsAccuracy.run();
    }

    public void stopRepeatingGetAccuracyGPS() {
        // removeCallbacks drops every pending post of the runnable, so the self-rescheduling loop
        // stops even if it was started more than once.
        mHandler.removeCallbacks(callGpsAccuracy);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the accuracy loop that onPause stopped.
        startRepeatingGetAccuracyGPS();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRepeatingGetAccuracyGPS();
    }

    public void checkAutorizeMenu() {
        Integer.parseInt(SharedPreferencesProvider.getInstance().getUserType(this));
    }

    public void logout() {

        // Only the positive button of this confirmation performs the logout steps below.
        dialog = Utils.showDialogKonfirmation(this, R.string.konfirmation_message_logout);
        dialog.show();
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkAllJob()) {
                    SharedPreferencesProvider.getInstance().clearSession(MainActivity.this);
                    File file = Common.PATH_STORAGE_CAMERA;
                    String[] myFiles;

                    try {
                        // file.list() returns null when the folder is missing or is not a
                        // directory; the exception that follows is swallowed, so logout still goes
                        // on. Only the folder's direct entries are deleted.
                        myFiles = file.list();
                        for (int i = 0; i < myFiles.length; i++) {
                            File myFile = new File(file, myFiles[i]);
                            myFile.delete();
                        }
                    } catch (Exception e) {
                    }

                    // After the session is cleared, LoginActivity starts and this instance
                    // finishes.
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Utils.showBasicDialog(MainActivity.this, "Konfirmasi", R.string.ts_cannot_logout).show();
                }
            }
        });

    }


    /**
     * CHECK OUT
     */
    public void absent_out(final tb_ma_distributor distributor) {
        // The input callback does nothing; checkout reads the typed reason later from the dialog's
        // edit text.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title(R.string.konfirmation_message_title)
                .positiveText(R.string.konfirmation_message_ok)
                .negativeText(R.string.konfirmation_message_cancel)
                .input("Alasan Check Out", null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                    }
                });
        dialog = builder.build();
        dialog.show();
        // Replacing the positive button's listener makes the explicit dismiss at the end of this
        // handler what closes the dialog after a positive tap.
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UtilsGPSTracker gpsTracker = new UtilsGPSTracker(MainActivity.this);

                if (!gpsTracker.canGetLocation()) {
                    gpsTracker.turnOnGps();
                } else {
                    latitude_now = String.valueOf(gpsTracker.latitude);
                    longitude_now = String.valueOf(gpsTracker.longitude);
                    latitude_store = distributor.getLatitude();
                    longitude_store = distributor.getLongtitude();

                    double[] now = new double[]{
                            Double.parseDouble(latitude_now),
                            Double.parseDouble(longitude_now)
                    };

                    // Store coordinates count as present only when both strings are longer than
                    // four characters; "-6.2" has length four, so a distributor stored that way
                    // takes the else branch and gets no radius check.
                    if ((latitude_store.length() > 4) && (longitude_store.length() > 4)) {
                        double[] store = new double[]{
                                Double.parseDouble(latitude_store),
                                Double.parseDouble(longitude_store),
                        };

                        // A current longitude below 100.0, for example 0.0 when the tracker has no
                        // position, shows the still-searching message instead of checking out.
                        if (now[1] < 100.0) {
                            Utils.showBasicDialog(MainActivity.this, "Konfirmasi", "Maaf GPS Anda masih dalam proses pencarian, silahkan coba beberapa saat lagi.").show();
                        }


                        else if (SharedPreferencesProvider.getInstance().getPref_COD_GPS(MainActivity.this).equals("1")) {

                            boolean status = UtilsGPSTracker.checkradius(MainActivity.this, now, store, distributor.getRadius(), distributor.getDistributor_name());
                            if (status) {
                                checkout();
                            }
                        }

                        else {
                            checkout();
                        }


                    } else {

                        // Without store coordinates, checkout goes ahead only when the current
                        // longitude is above 50.0.
                        if (now[1] > 50.0) {
                            checkout();
                        }
                        else {
                            Utils.showBasicDialog(MainActivity.this, "Konfirmasi", "Maaf GPS Anda masih dalam proses pencarian, silahkan coba beberapa saat lagi.").show();
                        }
                    }
                }
                // Runs after checkout has already copied the reason from this dialog into the
                // request, so dismissing here loses nothing.
                dialog.dismiss();
            }
        });
    }

    public void checkout() {

        if (!checkAllJob()) {
            HashMap<String, String> data = new HashMap<>();
            String user_id = SharedPreferencesProvider.getInstance().getUserID(MainActivity.this);
            String time = Utils.getTimeNow();
            String date = Utils.getDateNow();
            data.put("user_id", user_id);
            data.put("date", date);
            data.put("time", time);
            data.put("type", "2");
            // These are the values absent_out has just stored, so this method depends on being
            // called from there.
            data.put("latitude", latitude_now);
            data.put("longtitude", longitude_now);
            // Reads the shared dialog field, which at this point must still be the absent_out
            // dialog with its input box.
            data.put("alasan", dialog.getInputEditText().getText().toString());

            final MaterialDialog progressDialog = Utils.showProgressDialog(this);
            progressDialog.show();

            Call<ApiAbsent> call = new RestAdapter().getApiService().apiAbsent(data);
            call.enqueue(new retrofit.Callback<ApiAbsent>() {
                @Override
                public void onResponse(Response<ApiAbsent> response, Retrofit retrofit) {
                    // A missing body is treated as a failure, which dismisses the progress dialog
                    // and shows the connection message.
                    if (response.body() == null) {
                        onFailure(new Exception(response.message()));
                        return;
                    }
                    progressDialog.dismiss();
                    String status = response.body().stat;

                    // A stat of "1" keeps the user on this screen and shows the server's message;
                    // any other value opens AbsentInActivity and closes this screen.
                    if (status.equals("1")) {
                        Utils.showBasicDialog(MainActivity.this, "", response.body().message).show();
                    } else {
                        SharedPreferencesProvider.getInstance().setAbsentIn(MainActivity.this, "1");
                        Log.d("CallBack", " response is " + response);
                        SharedPreferencesProvider.getInstance().setAbsentIn(MainActivity.this, "");

                        Intent intent = new Intent(MainActivity.this, AbsentInActivity.class);
                        startActivityForResult(intent, 904);
                        finish();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    progressDialog.dismiss();
                    Utils.showBasicDialog(MainActivity.this, "", "Mohon periksa koneksi internet Anda").show();
                    Log.d("CallBack", " Throwable is " + t);
                }
            });
        } else {
            Utils.showBasicDialog(MainActivity.this, "Konfirmasi", R.string.ts_cannot_absent_logout).show();
        }


    }


    /**
     * Sets the sliding menu's shadow, how much of the content stays visible when the menu is open,
     * and the fade; TOUCHMODE_MARGIN lets the menu be dragged open only from the screen edge.
     */
    public void initSliding() {
        SlidingMenu sm = getSlidingMenu();
        sm.setShadowWidthRes(R.dimen.shadow_width);
        sm.setShadowDrawable(R.drawable.shadow);
        sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        sm.setFadeDegree(0.35f);
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
    }

    @OnClick({R.id.ivToogle, R.id.llLogout, R.id.llDailyStore, R.id.llSycn, R.id.llInbox, R.id.llSetting, R.id.llAddOutletRecommendation})
    @Override
    public void onClick(View v) {
        // Flips the sliding menu for every handled view, including ivToogle, whose branch below
        // does nothing else.
        toggle();

        FragmentManager fragmentManager = getSupportFragmentManager();

        if (v.getId() == R.id.ivToogle) {
            // the toggle button only opens or closes the menu
        } else if (v.getId() == R.id.llDailyStore) {

            fragmentManager.beginTransaction()
                    .replace(R.id.llContainer, new DailyMain())
                    .commit();
        } else if (v.getId() == R.id.llSetting) {
            fragmentManager.beginTransaction()
                    .replace(R.id.llContainer, new SettingFragment())
                    .commit();
        } else if (v.getId() == R.id.llLogout) {
            logout();
        } else if (v.getId() == R.id.llSycn) {
            // Sync goes through SplashScreen, and this activity finishes right after launching it.
            Intent intent = new Intent(this, SplashScreen.class);
            startActivityForResult(intent, 903);
            finish();
        } else if (v.getId() == R.id.llInbox) {
            fragmentManager.beginTransaction()
                    .replace(R.id.llContainer, new InboxFragment())
                    .commit();
        } else if (v.getId() == R.id.llAddOutletRecommendation) {
            fragmentManager.beginTransaction()
                    .replace(R.id.llContainer, new CustomerRecommendationList())
                    .commit();
        }
    }

    boolean checkAllJob() {
        return false;
    }

    public ArrayList<HashMap<String, String>> getData(String i) {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Ends the activity on back, whatever fragment or menu state is showing.
        this.finish();
    }


    /**
     * Fetches unread messages asynchronously and shows their count in tvCount; on failure the
     * error is only logged and tvCount keeps its previous text.
     */
    public void LoadCountMessage() {
        String user_id = SharedPreferencesProvider.getInstance().getUserID(MainActivity.this);
        HashMap<String, String> data = new HashMap<>();
        data.put("user_id", user_id);
        Call<ApiUnreadMessage> call = new RestAdapter().getApiService().apiUnreadMessage(data);
        call.enqueue(new retrofit.Callback<ApiUnreadMessage>() {
            @Override
            public void onFailure(Throwable t) {
                Log.d("CallBack", " Throwable is " + t);
            }

            @Override
            public void onResponse(Response<ApiUnreadMessage> response, Retrofit retrofit) {
                // A null body or null message list goes to onFailure; an empty list displays "0".
                if (response.body() == null || response.body().getListMessage() == null) {
                    onFailure(new Exception(response.message()));
                    return;
                }
                tvCount.setText("" + response.body().getListMessage().size());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        registerReceiver();
    }

    @Override
    protected void onPause() {
        // Unregistering here and clearing the flag lets onResume register again; the GPS loop also
        // stops so it does not run while the activity is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                mRegistrationBroadcastReceiver);
        isReceiverRegistered = false;
        stopRepeatingGetAccuracyGPS();
        super.onPause();
    }

    private void registerReceiver() {
        // The flag keeps the same receiver from being registered twice.
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                    mRegistrationBroadcastReceiver,
                    new IntentFilter(QuickstartPreferences.REGISTRATION_COMPLETE));
            isReceiverRegistered = true;
        }
    }

    /**
     * Returns true only when Google Play services report SUCCESS; a problem the user can resolve
     * shows the library's resolution dialog, any other problem finishes the activity, and both
     * cases return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i("Log", "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }
}
