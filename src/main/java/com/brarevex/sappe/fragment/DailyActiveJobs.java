/*
 * Lists today's pending visit schedules from the local database and drives the check-in for one of
 * them. A tap in the list reaches onGoToDetails through the adapter callback. After a confirmation
 * and a GPS read, the visit is either checked in against the stored store coordinates (doCheckin)
 * or, when the store has none, new store coordinates are first sent to the server and saved
 * (alertForUpdateCoordinate). Both paths end in UpdateCustomerData, whose form leads to
 * gotoActivity, which opens DailyListToDo with the schedule and its planogram rows.
 */
package com.brarevex.sappe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.brarevex.sappe.R;
import com.brarevex.sappe.activity.DailyListToDo;
import com.brarevex.sappe.adapter.ListFragmentDailyActivityAdapter;
import com.brarevex.sappe.callback.CallbackRest;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_daily_scheduleDao;
import com.brarevex.sappe.db.tb_tr_planogram;
import com.brarevex.sappe.db.tb_tr_planogramDao;
import com.brarevex.sappe.retrofit.model.ApiUpdateCoordinateCustomer;
import com.brarevex.sappe.retrofit.model.ApiUpdateDataMT;
import com.brarevex.sappe.retrofit.model.GetDataList;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;
import com.brarevex.sappe.utils.UtilsGPSTracker;

import de.greenrobot.dao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.parceler.Parcels;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class DailyActiveJobs extends Fragment implements CallbackRest {
    @Bind(R.id.tvToday)
    TextView tvToday;
    @Bind(R.id.llAddNewRecord)
    LinearLayout llAddNewRecord;
    @Bind(R.id.lvJob)
    ListView lvJob;

    // DATA
    String latitude_store;
    /**
     * The store pair is copied from the chosen schedule in onGoToDetails; unless both strings are
     * longer than four characters, the store is treated as having no coordinates.
     */
    String longitude_store;
    /**
     * Set from the GPS tracker in onGoToDetails and read later by doCheckin as the check-in
     * position, so they keep the values of the last confirmed tap.
     */
    String latitude_now;
    String longitude_now;
    /**
     * LoadList ends this refresh animation on every call, including the call from onStart.
     */
    MaterialRefreshLayout materialRefreshLayout;

    DaoSession daoSession;
    tb_daily_scheduleDao daily_scheduleDao;

    public Handler mHandler = null;

    /**
     * Binds the annotated widgets before initDate writes into tvToday. The list is loaded in
     * onStart and on pull-to-refresh rather than here; both paths reach LoadList with this root
     * view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.layout_daily_activity_job, container, false);
        ButterKnife.bind(this, rootView);

        //DEFINE DB
        daoSession = ((BrarevexApplication) getActivity().getApplicationContext()).getDaoSession();
        //LOAD DATE
        initDate(rootView);

        materialRefreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.refresh);
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                LoadList(rootView);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            }

        });
        return rootView;
    }

    /**
     * Selects schedules whose date matches today's date string, whose Stsrc is not 'D' and whose
     * status is "0". Check-in sets status "2", so a row drops out of this list afterwards. The
     * count query decides whether the empty indicator shows, then a second query fills a new
     * adapter. That adapter gets this fragment as its callback, which is how taps reach
     * onGoToDetails.
     */
    public void LoadList(View view) {
        daily_scheduleDao = daoSession.getTb_daily_scheduleDao();
        QueryBuilder<tb_daily_schedule> qb = daily_scheduleDao.queryBuilder()
                .where(tb_daily_scheduleDao.Properties.Date.like(Utils.getDateNow()))
                .where(tb_daily_scheduleDao.Properties.Status.eq("0"))
                .where(tb_daily_scheduleDao.Properties.Stsrc.notEq('D'));
        if (qb.count() == 0) {
            view.findViewById(R.id.EmptyIndicator).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.EmptyIndicator).setVisibility(View.GONE);
        }
        ListFragmentDailyActivityAdapter adapter = new ListFragmentDailyActivityAdapter(getActivity(), qb.list());
        adapter.setActivity(getActivity());
        adapter.setCallbackRest(this);
        lvJob.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        materialRefreshLayout.finishRefresh();
    }

    /**
     * Loads the planogram rows tied to the schedule's id and stores them under the
     * "tb_tr_planogram" extra, wrapped in a GetDataList parcel; an empty result still adds the
     * extra.
     */
    public void initOtherData(Intent i, tb_daily_schedule model) {
        tb_tr_planogramDao planogramDao = daoSession.getTb_tr_planogramDao();
        QueryBuilder<tb_tr_planogram> qb_tb_tr_planogram = planogramDao.queryBuilder()
                .where(tb_tr_planogramDao.Properties.Daily_schedule_id.eq(model.getDaily_schedule_id()));
        i.putExtra("tb_tr_planogram", Parcels.wrap(new GetDataList(qb_tb_tr_planogram.list())));


    }

    /**
     * The model must be a tb_daily_schedule because initOtherData casts it. By this point it
     * carries the check-in position, date and status set before UpdateCustomerData, so
     * DailyListToDo receives those values. The activity is started with request code 901.
     */
    public void gotoActivity(Object model) {
        Intent i = new Intent(getView().getContext(), DailyListToDo.class);
        i.putExtra("tb_daily_schedule", Parcels.wrap(model));
        initOtherData(i, (tb_daily_schedule) model);
        startActivityForResult(i, 901);
    }

    public void initDate(View view) {
        SimpleDateFormat df = new SimpleDateFormat("EEEE, dd MMMM yyyy");
        String formattedDate = df.format(new Date());
        tvToday.setText(formattedDate);
    }

    /**
     * Reloads on every start, so status changes made since the last load are reflected.
     */
    @Override
    public void onStart() {
        super.onStart();
        LoadList(getView());
    }

    /**
     * The confirm dialog is dismissed once the chosen branch has run, including when GPS is off
     * and turnOnGps is called instead of reading a position.
     */
    @Override
    public void onGoToDetails(final Object model, int position) {

        final MaterialDialog dialog = Utils.showDialogKonfirmation(getActivity(), R.string.konfirmation_message_check_in);
        dialog.show();
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilsGPSTracker gpsTracker = new UtilsGPSTracker(getActivity());
                if (!gpsTracker.canGetLocation()) {
                    gpsTracker.turnOnGps();
                } else {
                    tb_daily_schedule schedule = (tb_daily_schedule) model;
                    latitude_now = String.valueOf(gpsTracker.latitude);
                    longitude_now = String.valueOf(gpsTracker.longitude);
                    latitude_store = schedule.getLatitude();
                    longitude_store = schedule.getLongtitude();
                    double[] from = {Double.parseDouble(latitude_now), Double.parseDouble(longitude_now)};
                    // With both store coordinates set, the distance and GPS checks below decide on
                    // check-in; without them the flow moves to updating the store coordinates.
                    if (latitude_store.length() > 4 && longitude_store.length() > 4) {
                        double[] to = {Double.parseDouble(latitude_store), Double.parseDouble(longitude_store)};
                        // A current longitude under 100 blocks check-in with the retry message.
                        // For example, 106.8 passes this test, while 0.0 shows the message.
                        if (from[1] < 100) {
                            Utils.showBasicDialog(getActivity(), "Konfirmasi", "Maaf GPS Anda masih dalam proses pencarian, silahkan coba beberapa saat lagi.").show();
                        } else {
                            // When this preference is "1", check-in happens only if checkradius
                            // returns true for the two points and the schedule's radius; any other
                            // value checks in without the distance test.
                            if (SharedPreferencesProvider.getInstance().getPref_CIC_GPS(getActivity()).equals("1")) {
                                if (UtilsGPSTracker.checkradius(getActivity(), from, to, schedule.getRadius(), schedule.getCustomer_name()))
                                    doCheckin(schedule);
                            } else {
                                doCheckin(schedule);
                            }
                        }
                    } else {
                        // Here the threshold is 50 instead of 100. A current longitude of 60 leads
                        // to the coordinate update, while 30 shows the retry message.
                        if (from[1] > 50) {
                            alertForUpdateCoordinate(schedule);
                        } else {
                            Utils.showBasicDialog(getActivity(), "Konfirmasi", "Maaf GPS Anda masih dalam proses pencarian, silahkan coba beberapa saat lagi.").show();
                        }
                    }
                }
                dialog.dismiss();
            }
        });

    }


    /**
     * Writes latitude_now, longitude_now, the full current timestamp and status "2" into the row
     * with this schedule id, using raw SQL built from the DAO column names. It then copies the
     * same values onto the model, so later steps see them without reading the row again.
     * onGoToDetails must set the position fields before this runs.
     */
    public void doCheckin(Object model) {
        tb_daily_schedule schedule_model = (tb_daily_schedule) model;
        DaoSession daoSession = ((BrarevexApplication) getActivity().getApplicationContext()).getDaoSession();
        String sql;
        String checkInDate = Utils.getFullDateNow();
        sql = "update TB_DAILY_SCHEDULE"
                + " set "
                + tb_daily_scheduleDao.Properties.Latitude_in.columnName
                + "=? , "
                + tb_daily_scheduleDao.Properties.Longtitude_in.columnName
                + "=? , "
                + tb_daily_scheduleDao.Properties.Date_check_in.columnName
                + "=? , "
                + tb_daily_scheduleDao.Properties.Status.columnName
                + "=? where "
                + tb_daily_scheduleDao.Properties.Daily_schedule_id.columnName
                + "=?";
        daoSession.getDatabase().execSQL(sql, new Object[]{latitude_now,
                longitude_now, checkInDate, "2", schedule_model.getDaily_schedule_id()});
        schedule_model.setLatitude_in(latitude_now);
        schedule_model.setLongtitude_in(longitude_now);
        schedule_model.setDate_check_in(checkInDate);
        schedule_model.setStatus("2");
        UpdateCustomerData(schedule_model);
    }

    /**
     * After a second confirmation, takes the GPS position as both the store coordinates and the
     * check-in position; these come straight from the tracker, not from latitude_now. The server
     * is updated first. The local row is written and UpdateCustomerData runs only when a response
     * body arrives and its stat is not "1".
     */
    public void alertForUpdateCoordinate(final tb_daily_schedule schedule_model) {
        final MaterialDialog confirmDialog = Utils.showDialogKonfirmation(getActivity(), R.string.konfirmation_message_koordinat_customer);
        confirmDialog.show();
        confirmDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                UtilsGPSTracker gpsTracker = new UtilsGPSTracker(getActivity());
                if (!gpsTracker.canGetLocation()) {
                    gpsTracker.turnOnGps();
                    Toast.makeText(getActivity(), R.string.ts_please_active_your_gps, Toast.LENGTH_SHORT).show();
                } else {
                    // A connection is required because the server must accept the coordinates
                    // first; offline, only a toast shows and the model is left untouched.
                    if (Utils.isNetworkAvailable(getActivity())) {
                        schedule_model.setLatitude(String.valueOf(gpsTracker.latitude));
                        schedule_model.setLongtitude(String.valueOf(gpsTracker.longitude));
                        schedule_model.setLatitude_in(String.valueOf(gpsTracker.latitude));
                        schedule_model.setLongtitude_in(String.valueOf(gpsTracker.longitude));
                        schedule_model.setDate_check_in(Utils.getFullDateNow());
                        String user_id = SharedPreferencesProvider.getInstance().getUserID(getActivity());
                        String customer_id = schedule_model.getCustomer_id();
                        final MaterialDialog dialog = Utils.showProgressDialog(getActivity());
                        dialog.show();
                        HashMap<String, String> data = new HashMap<>();
                        data.put("user_id", user_id);
                        data.put("customer_id", customer_id);
                        data.put("longtitude", schedule_model.getLongtitude_in());
                        data.put("latitude", schedule_model.getLatitude_in());

                        Call<ApiUpdateCoordinateCustomer> call = new RestAdapter().getApiService().apiUpdateCoordinateCustomer(data);
                        call.enqueue(new Callback<ApiUpdateCoordinateCustomer>() {
                            @Override
                            public void onResponse(Response<ApiUpdateCoordinateCustomer> response, Retrofit retrofit) {
                                // A missing body is routed to onFailure, which dismisses the
                                // progress dialog and shows the response message. That is why
                                // dismiss comes after this check rather than before it.
                                if (response.body() == null) {
                                    onFailure(new Exception(response.message()));
                                    return;
                                }
                                dialog.dismiss();
                                // On stat "1" the server message is shown and nothing is written
                                // locally.
                                if (response.body().stat.equals("1")) {
                                    Utils.showBasicDialog(getActivity(), "", response.body().message).show();
                                } else {
                                    DaoSession daoSession = ((BrarevexApplication) getActivity().getApplicationContext()).getDaoSession();
                                    String sql;
                                    sql = "update TB_DAILY_SCHEDULE"
                                            + " set "
                                            + tb_daily_scheduleDao.Properties.Latitude.columnName
                                            + "=? , "
                                            + tb_daily_scheduleDao.Properties.Longtitude.columnName
                                            + "=? ,  "
                                            + tb_daily_scheduleDao.Properties.Latitude_in.columnName
                                            + "=? , "
                                            + tb_daily_scheduleDao.Properties.Longtitude_in.columnName
                                            + "=? , "
                                            + tb_daily_scheduleDao.Properties.Date_check_in.columnName
                                            + "=? , "
                                            + tb_daily_scheduleDao.Properties.Status.columnName
                                            + "=? where "
                                            + tb_daily_scheduleDao.Properties.Daily_schedule_id.columnName
                                            + "=?";
                                    // Both the store and check-in column pairs receive the same
                                    // position, and status "2" removes the row from the next
                                    // LoadList result.
                                    daoSession.getDatabase().execSQL(
                                            sql,
                                            new Object[]{schedule_model.getLatitude_in(),
                                                    schedule_model.getLongtitude_in(), schedule_model.getLatitude_in(),
                                                    schedule_model.getLongtitude_in(),
                                                    schedule_model.getDate_check_in(), "2", schedule_model.getDaily_schedule_id()});
                                    UpdateCustomerData(schedule_model);
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                dialog.dismiss();
                                Utils.showBasicDialog(getActivity(), "", t.toString()).show();
                                Log.d("CallBack", " Throwable is " + t);
                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), R.string.ts_for_update_this_coordinate_you_must_have_connection, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Shows a form pre-filled with the customer code, PIC and PIC phone number. Confirming posts
     * the edited values with the current user id and timestamp, and opens DailyListToDo only after
     * a response whose stat is not "1". Cancelling skips the server call and opens it at once. The
     * edits go only to the server, not to the local schedule row.
     */
    public void UpdateCustomerData(final tb_daily_schedule schedule_model) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .title(R.string.konfirmation_message_customer_data)
                .customView(R.layout.custom_dialog_update_customer, true)
                .positiveText(R.string.konfirmation_message_ok)
                .negativeText(R.string.konfirmation_message_cancel);
        final MaterialDialog dialog_form = builder.build();
        dialog_form.show();
        final View view = dialog_form.getCustomView();
        // an existing customer code may not be edited
        if (schedule_model.getCustomer_code() != null && !schedule_model.getCustomer_code().equals(""))
            ((EditText) view.findViewById(R.id.et_customer_code)).setEnabled(false);
        ((EditText) view.findViewById(R.id.et_customer_code)).setText(schedule_model.getCustomer_code());
        ((EditText) view.findViewById(R.id.etPIC)).setText(schedule_model.getPic_id());
        ((EditText) view.findViewById(R.id.etPICPhoneNumber)).setText(schedule_model.getPic_phone_number());

        dialog_form.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are still read after dismissal through the custom view captured
                // above.
                dialog_form.dismiss();
                String customer_id = schedule_model.getCustomer_id();
                String customer_code = ((EditText) view.findViewById(R.id.et_customer_code)).getText().toString();
                String pic_id = ((EditText) view.findViewById(R.id.etPIC)).getText().toString();
                String pic_phone_number = ((EditText) view.findViewById(R.id.etPICPhoneNumber)).getText().toString();
                final MaterialDialog dialog = Utils.showProgressDialog(getActivity());
                dialog.show();
                HashMap<String, String> data = new HashMap<>();
                data.put("customer_id", customer_id);
                data.put("customer_code", customer_code);
                data.put("pic_id", pic_id);
                data.put("pic_phone_number", pic_phone_number);
                data.put("user_change", SharedPreferencesProvider.getInstance().getUserID(getActivity()));
                data.put("date_change", Utils.getFullDateNow());

                Call<ApiUpdateDataMT> call = new RestAdapter().getApiService().apiUpdateDataMT(data);
                call.enqueue(new Callback<ApiUpdateDataMT>() {
                    @Override
                    public void onResponse(Response<ApiUpdateDataMT> response, Retrofit retrofit) {
                        if (response.body() == null) {
                            onFailure(new Exception(response.message()));
                            return;
                        }
                        dialog.dismiss();
                        // On stat "1" the server message is shown and the user stays here; any
                        // other stat continues to the to-do list.
                        if (response.body().stat.equals("1")) {
                            Utils.showBasicDialog(getActivity(), "", response.body().message).show();
                        } else {
                            gotoActivity(schedule_model);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dialog.dismiss();
                        Utils.showBasicDialog(getActivity(), "", t.toString()).show();
                        Log.d("CallBack", " Throwable is " + t);
                    }
                });
            }
        });

        // Cancel still leads to DailyListToDo, so the check-in already recorded is followed by the
        // to-do list either way.
        dialog_form.getActionButton(DialogAction.NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_form.dismiss();
                gotoActivity(schedule_model);
            }
        });
    }
}
