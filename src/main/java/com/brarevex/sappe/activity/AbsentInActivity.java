/*
 * Lets a user check in for the day by tapping a distributor in a grid. The tap reads the GPS
 * position and compares it with the distributor's stored coordinates, also checking the radius
 * when that preference is on, then posts an attendance record. A successful post marks the
 * check-in in shared preferences and opens MainActivity. If a distributor has no usable
 * coordinates, the user can upload the current position as its coordinates; this is stored locally
 * before checking in. Logout clears the session, the database and the camera files, but only when
 * no job is unfinished.
 */
package com.brarevex.sappe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brarevex.sappe.R;
import com.brarevex.sappe.adapter.AbsenAdapter;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_customer_recommendation;
import com.brarevex.sappe.db.tb_customer_recommendationDao;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_daily_scheduleDao;
import com.brarevex.sappe.db.tb_ma_distributor;
import com.brarevex.sappe.db.tb_ma_distributorDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.retrofit.model.ApiAbsent;
import com.brarevex.sappe.retrofit.model.ApiUpdateCoordinateCustomer;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Common;
import com.brarevex.sappe.utils.Utils;
import com.brarevex.sappe.utils.UtilsGPSTracker;

import de.greenrobot.dao.query.QueryBuilder;

import java.io.File;
import java.util.HashMap;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AbsentInActivity extends ActivityFramework {

    /**
     * The *_now values are written by the grid tap handler and read later by checkin(), so a
     * check-in always sends the position from the most recent tap.
     */
    String longitude_store,latitude_store,longitude_now,latitude_now;
    @Bind(R.id.llLogout)        LinearLayout llLogout;
    @Bind(R.id.tv_main_title_header)        TextView tvMainTitleHeader;
    /**
     * Holds the logout confirmation dialog; the other methods use local dialogs instead.
     */
    MaterialDialog dialog;
    /**
     * Shared between onCreate and the tap handler, which runs the same query again to find the
     * tapped distributor.
     */
    QueryBuilder<tb_ma_distributor> qb;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absent_in);
        ButterKnife.bind(this);

        // A value of "1" is written by LoadData after a successful check-in, so a returning user
        // goes straight to MainActivity.
        if(SharedPreferencesProvider.getInstance().getAbsentIn(activity).equals("1"))
        {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivityForResult(intent, 904);
            finish();
        }


        final GridView gridview = (GridView) findViewById(R.id.grid_view);
        final DaoSession daoSession = ((BrarevexApplication)getApplicationContext()).getDaoSession();
        tb_ma_distributorDao Dao_tb_ma_distributorDao = daoSession.getTb_ma_distributorDao();

        // Rows with Stsrc 'D' are left out of both the grid and the later lookup by position.
        qb = Dao_tb_ma_distributorDao.queryBuilder().where(tb_ma_distributorDao.Properties.Stsrc.notEq('D'));
        AbsenAdapter absen = new AbsenAdapter(this, qb.listLazy());

        gridview.setAdapter(absen);
        absen.notifyDataSetChanged();
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final UtilsGPSTracker gpsTracker = new UtilsGPSTracker(activity);

                // Without a location fix, the handler only asks for GPS to be turned on, and the
                // user must tap again.
                if(!gpsTracker.canGetLocation()){
                    gpsTracker.turnOnGps();
                }else {
                    // Position indexes a new list() result, so it matches the tapped cell only
                    // while rows and their order are unchanged since the adapter's lazy list was
                    // built.
                    tb_ma_distributor distributor = qb.list().get(position);
                    latitude_now = String.valueOf(gpsTracker.latitude);
                    longitude_now = String.valueOf(gpsTracker.longitude);

                    latitude_store = distributor.getLatitude();
                    longitude_store = distributor.getLongtitude();

                    // from_user is {latitude, longitude}, parsed back from the strings kept in the
                    // fields.
                    double from_user[] = {Double.parseDouble(latitude_now),Double.parseDouble(longitude_now)};
                    // Stored coordinates of four characters or fewer, such as "" or "0.0", count
                    // as unset and lead to the offer to update coordinates.
                    if(latitude_store.length() > 4 && longitude_store.length() > 4){
                        double to_store[]  = {Double.parseDouble(latitude_store),Double.parseDouble(longitude_store)};


                        // A longitude below 100 is treated as a fix that is not ready yet. For
                        // example, a reading of 0,0 gives 0 < 100 and shows the wait message
                        // instead of checking in.
                        if (from_user[1] < 100) {
                            Utils.showBasicDialog(activity, "Konfirmasi",
                                    "Maaf GPS Anda masih dalam proses pencarian, silahkan coba beberapa saat lagi.").show();
                        }else if(SharedPreferencesProvider.getInstance().getPref_CID_GPS(activity).equals("1")){
                            if (UtilsGPSTracker.checkradius(activity, from_user, to_store,distributor.getRadius(),distributor.getDistributor_name())) {
                                checkin();
                            }
                        }else {
                            checkin();
                        }

                    }else
                    {
                        // This branch uses a threshold of 50 on longitude, not the 100 used above,
                        // before it accepts the fix for updating coordinates.
                        if(from_user[1] > 50)
                        {
                            alertForUpdateCoordinate(distributor);
                        }else
                        {
                            Utils.showBasicDialog(activity, "Konfirmasi",
                                    "Maaf GPS Anda masih dalam proses pencarian, silahkan coba beberapa saat lagi.").show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts an attendance record of type "1" with the current date, time and the position saved by
     * the last tap.
     */
    public void checkin(){
        HashMap<String,String> data = new HashMap<>();
        String user_id = SharedPreferencesProvider.getInstance().getUserID(activity);
        String time = Utils.getTimeNow();
        String date = Utils.getDateNow();

        data.put("user_id",user_id);
        data.put("date",date);
        data.put("time",time);
        data.put("type","1");
        data.put("latitude",latitude_now);
        data.put("longtitude",longitude_now);




        LoadData(data);
    }

    /**
     * Asks the user to confirm, then reads GPS again and sends that position as the distributor's
     * new coordinates. Only a response whose stat is not "1" saves the entity locally and checks
     * in.
     */
    public void alertForUpdateCoordinate(final tb_ma_distributor distributor)
    {

        final MaterialDialog dialog = Utils.showDialogKonfirmation(activity, R.string.konfirmation_message_koordinat_customer);
        dialog.show();


        dialog.getActionButton(DialogAction.POSITIVE)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        //update coordinat
                        final UtilsGPSTracker gpsTracker = new UtilsGPSTracker(activity);
                        // Both failure branches only show a toast; the distributor entity stays
                        // unchanged.
                        if(!gpsTracker.canGetLocation()){
                            gpsTracker.turnOnGps();
                            Toast.makeText(activity, R.string.ts_please_active_your_gps, Toast.LENGTH_SHORT).show();

                        }
                        else if(Utils.isNetworkAvailable(activity)){

                            // The entity is changed in memory before the request is sent; it is
                            // written to the database only when the response is a success.
                            distributor.setLatitude(String.valueOf(gpsTracker.latitude));
                            distributor.setLongtitude(String.valueOf(gpsTracker.longitude));
                            final String user_id = SharedPreferencesProvider.getInstance().getUserID(activity);
                            String distributor_id = distributor.getDistributor_id();
                            // This progress dialog shadows the confirmation dialog, which has
                            // already been dismissed.
                            final MaterialDialog dialog = Utils.showProgressDialog(activity);
                            dialog.show();


                            HashMap<String,String> data = new HashMap<String,String>();


                            data.put("user_id",user_id);
                            data.put("distributor_id",distributor_id);
                            data.put("longtitude",distributor.getLongtitude());
                            data.put("latitude",distributor.getLatitude());



                            Call<ApiUpdateCoordinateCustomer> call = new RestAdapter().getApiService().apiUpdateCoordinateDistributor(data);

                            call.enqueue(new Callback<ApiUpdateCoordinateCustomer>() {
                                @Override
                                public void onResponse(Response<ApiUpdateCoordinateCustomer> response, Retrofit retrofitInstance) {
                                    // A response with no body goes to onFailure, which dismisses
                                    // the progress dialog and shows the error text.
                                    if (response.body() == null) {
                                        onFailure(new Exception(response.message()));
                                        return;
                                    }
                                    dialog.dismiss();
                                    // stat "1" carries a server message that is shown to the user,
                                    // and nothing is saved.
                                    if(response.body().stat.equals("1"))
                                    {
                                        Utils.showBasicDialog(activity, "", response.body().message).show();
                                    }
                                    else
                                    {

                                        final DaoSession daoSession = ((BrarevexApplication)getApplicationContext()).getDaoSession();
                                        tb_ma_distributorDao Dao_tb_ma_distributorDao = daoSession.getTb_ma_distributorDao();

                                        // insertOrReplace overwrites the row with the same key, so
                                        // the grid query later sees the new coordinates.
                                        Dao_tb_ma_distributorDao.insertOrReplace(distributor);

                                        // checkin() sends latitude_now/longitude_now from the tap,
                                        // not the fresh reading used for the coordinates.
                                        checkin();
                                    }

                                }
                                @Override
                                public void onFailure(Throwable t) {
                                    dialog.dismiss();

                                    Utils.showBasicDialog(activity, "", t.toString()).show();
                                    Log.d("CallBack", " Throwable is " + t);
                                }
                            });





                        }else
                        {
                            Toast.makeText(activity, R.string.ts_for_update_this_coordinate_you_must_have_connection, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * Sends the attendance map and shows a progress dialog until the call finishes. On success it
     * records the check-in and moves to MainActivity.
     */
    public void LoadData(HashMap<String,String> data) {
        final MaterialDialog dialog = Utils.showProgressDialog(this);

        dialog.show();


        Call<ApiAbsent> call = new RestAdapter().getApiService().apiAbsent(data);

        call.enqueue(new Callback<ApiAbsent>() {
            @Override
            public void onResponse(Response<ApiAbsent> response, Retrofit retrofitInstance) {
                // A missing body is handled like a network failure, so the user sees the
                // connection message.
                if (response.body() == null) {
                    onFailure(new Exception(response.message()));
                    return;
                }

                dialog.dismiss();
                if(response.body().stat.equals("1"))
                {

                    Utils.showBasicDialog(AbsentInActivity.this, "", response.body().message).show();
                }
                else
                {
                    // Setting "1" makes the next onCreate skip this screen.
                    SharedPreferencesProvider.getInstance().setAbsentIn(activity,"1");


                    Log.d("CallBack", " response is " + response);
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivityForResult(intent, 904);

                    finish();


                }

            }
            @Override
            public void onFailure(Throwable t) {
                dialog.dismiss();


                Utils.showBasicDialog(AbsentInActivity.this, "", "Mohon periksa koneksi internet Anda").show();
                // Log the error here since request failed
                Log.d("CallBack", " Throwable is " + t);
            }
        });

    }
    /**
     * Confirms logout. On confirmation, the session and data are cleared only when checkAllJob()
     * finds no job with status '3'.
     */
    @OnClick(R.id.llLogout)     public void logout(){
        dialog = Utils.showDialogKonfirmation(AbsentInActivity.this, R.string.konfirmation_message_logout);
        dialog.show();

        dialog.getActionButton(DialogAction.POSITIVE)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //logout


                        //check all job
                        boolean check = AbsentInActivity.this.checkAllJob();
                        if(!check) {
                            //reset semua data
                            SharedPreferencesProvider.getInstance().clearSession(AbsentInActivity.this);
                            final DaoSession daoSession = ((BrarevexApplication)AbsentInActivity.this.getApplicationContext()).getDaoSession();
                            // The DAO session is fetched before clearing because clearDatabase
                            // works through it.
                            SharedPreferencesProvider.getInstance().clearDatabase(daoSession);


                            File dir = Common.PATH_STORAGE_CAMERA;

                            // If the directory is missing, dir.list() may return null; the loop
                            // then throws, the empty catch swallows it, and logout still
                            // continues.
                            try {
                                String[] myFiles;
                                    myFiles = dir.list();
                                for (int myInt = 0; myInt < myFiles.length; myInt++) {
                                    File myFile = new File(dir, myFiles[myInt]);
                                    myFile.delete();
                                }
                            } catch (Exception e) {
                            }


                            Intent intent = new Intent(AbsentInActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }else{
                            Utils.showBasicDialog(AbsentInActivity.this,"Konfirmasi",R.string.ts_cannot_logout).show();

                        }


                    }
                });

    }
    /**
     * Returns true when any daily schedule or customer recommendation has status '3'. A total of
     * zero from both queries returns false.
     */
    boolean checkAllJob()
    {
        DaoSession daoSession = ((BrarevexApplication)getApplicationContext()).getDaoSession();


        tb_daily_scheduleDao Dao_tb_daily_scheduleDao = daoSession.getTb_daily_scheduleDao();
        QueryBuilder<tb_daily_schedule> qb_tb_daily_scheduleDao = Dao_tb_daily_scheduleDao.queryBuilder()
                .where(tb_daily_scheduleDao.Properties.Status.eq('3'));

        tb_customer_recommendationDao Dao_tb_customer_recommendationDao = daoSession.getTb_customer_recommendationDao();
        QueryBuilder<tb_customer_recommendation> qb_tb_customer_recommendationDao = Dao_tb_customer_recommendationDao.queryBuilder()
                .where(tb_customer_recommendationDao.Properties.Status.eq('3'));


        int total = qb_tb_daily_scheduleDao.list().size() + qb_tb_customer_recommendationDao.list().size();

        if(total > 0 )
            return true;
        else
            return false;

    }
}
