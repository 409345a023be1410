/*
 * Shows customer recommendations for one chosen day and opens the outlet registration screen to
 * add an entry or act on one. onCreateView binds the views and calls initDate, which sets
 * finalDate and the picker to today; onStart then fills the list from the local table for today or
 * from the server for any other day. Picking a date in the dialog updates finalDate and the label
 * and fetches that day from the server. Each load builds a fresh adapter through initListView,
 * replacing the one shown before.
 */
package com.brarevex.sappe.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarevex.sappe.R;
import com.brarevex.sappe.activity.ActionOutletRegistrationActivity;
import com.brarevex.sappe.adapter.ListCustomerRecommendationAdapter;
import com.brarevex.sappe.customview.MyDatePickerDialog;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_customer_recommendation;
import com.brarevex.sappe.db.tb_customer_recommendationDao;
import com.brarevex.sappe.framework.FragmentFramework;
import com.brarevex.sappe.retrofit.model.ApiGetListCustomerRecommendation;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;

import de.greenrobot.dao.query.QueryBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class CustomerRecommendationList extends FragmentFramework implements DatePickerDialog.OnDateSetListener {


    @Bind(R.id.ivAdd)
    ImageView ivAdd;
    @Bind(R.id.tvPeriod)
    TextView tvPeriod;
    @Bind(R.id.lvCustomer)
    ListView lvCustomer;
    /**
     * Created in initDate, so openDatePicker only works after onCreateView has run.
     */
    MyDatePickerDialog datepicker;
    /**
     * Holds the selected day as year-month-day text. onStart compares it with Utils.getDateNow()
     * to choose between the local table and the server.
     */
    String finalDate;

    public void initDate(View view) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the third month gives 2. It is shifted to 3 for the
        // text form and back to 2 for the dialog, which also expects a 0-based month.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        datepicker = new MyDatePickerDialog(activity, this, year, month - 1, day, 0);
        Utils.hideDayCalendar(datepicker);
        datepicker.setPermanentTitle("Select Date");
        // This text is parsed back below only to render the long weekday form; if parsing fails,
        // tvPeriod receives null text while finalDate keeps the short form.
        finalDate = year + "-" + Utils.padTwoDigits(month) + "-" + Utils.padTwoDigits(day);

        SimpleDateFormat dc = new SimpleDateFormat("yyy-MM-dd");
        SimpleDateFormat df = new SimpleDateFormat("EEEE, dd MMMM yyyy");
        String formattedDate = null;
        try {
            formattedDate = df.format(dc.parse(finalDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvPeriod.setText(formattedDate);

    }


    @OnClick(R.id.ivAdd)
    public void openAdd(View view) {
        Intent i = new Intent(getActivity(), ActionOutletRegistrationActivity.class);
        // Action "I" marks a new entry, as opposed to the "R" or "U" that a tapped list item
        // sends.
        i.putExtra("action", "I");
        startActivity(i);
    }

    @OnClick(R.id.tvPeriod)
    public void openDatePicker() {
        datepicker.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_customer_recommendation_list, container, false);
        // The header title lives in the host activity's layout, not in rootView, so it is looked
        // up through getActivity().
        TextView tv_main_title_header = (TextView) getActivity().findViewById(R.id.tv_main_title_header);
        tv_main_title_header.setText(R.string.tv_add_new_outlet);
        // Binding has to happen before initDate, which writes to tvPeriod; unbound, that field
        // would still be null.
        ButterKnife.bind(this, rootView);
        initDate(rootView);
        return rootView;


    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs each time the fragment starts, so the list is reloaded after returning from the
        // registration screen. Another picked date is loaded from the server again.
        if (!finalDate.equals(Utils.getDateNow())) {
            LoadData(finalDate);
            return;
        }
        DaoSession daoSession = ((BrarevexApplication) getActivity().getApplicationContext()).getDaoSession();
        tb_customer_recommendationDao recommendationDao = daoSession.getTb_customer_recommendationDao();
        // Matches rows whose date_create starts with today's date text, so any time part stored
        // after the date still matches.
        QueryBuilder<tb_customer_recommendation> qb = recommendationDao.queryBuilder().where(tb_customer_recommendationDao.Properties.Date_create.like(Utils.getDateNow() + "%"));
        initListView(getView(), qb.list());
    }

    public void initListView(View v, final List<tb_customer_recommendation> list) {

        // Each call installs a new adapter, so the rows shown are exactly the list passed in,
        // whether it came from the database or the server.
        ListCustomerRecommendationAdapter adapter = new ListCustomerRecommendationAdapter(activity, list);
        lvCustomer.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        lvCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                tb_customer_recommendation recommendation = (tb_customer_recommendation) parent.getAdapter().getItem(position);
                Intent i = new Intent(activity, ActionOutletRegistrationActivity.class);
                i.putExtra("tb_customer_recommendation", Parcels.wrap(recommendation));
                // Status "3" or "1" sends action "R", and any other status sends "U"; the tapped
                // record travels to the activity wrapped with Parcels.
                if (recommendation.getStatus().equals("3") || recommendation.getStatus().equals("1")) {
                    i.putExtra("action", "R");
                } else {
                    i.putExtra("action", "U");
                }
                startActivity(i);
            }
        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is 0-based, hence the +1, matching the format initDate produces.
        finalDate = year + "-" + Utils.padTwoDigits(monthOfYear + 1) + "-" + Utils.padTwoDigits(dayOfMonth);

        SimpleDateFormat dc = new SimpleDateFormat("yyy-MM-dd");
        SimpleDateFormat df = new SimpleDateFormat("EEEE, dd MMMM yyyy");
        String formattedDate = null;
        try {
            formattedDate = df.format(dc.parse(finalDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvPeriod.setText(formattedDate);
        // A picked date always goes to the server, even when it is today; only onStart reads today
        // from the local table.
        LoadData(finalDate);

    }

    public void LoadData(String date) {
        // The progress dialog is shown before the request and dismissed on both the response and
        // the failure path.
        final MaterialDialog dialog = Utils.showProgressDialog(getActivity());
        dialog.show();

        // The server receives the stored user id and the chosen date as the request fields.
        HashMap<String, String> data = new HashMap<>();
        data.put("user_id", SharedPreferencesProvider.getInstance().getUserID(activity));
        data.put("date", date);

        Call<ApiGetListCustomerRecommendation> call = new RestAdapter().getApiService().apiGetListCustomerRecommendation(data);

        call.enqueue(new Callback<ApiGetListCustomerRecommendation>() {
            @Override
            public void onResponse(Response<ApiGetListCustomerRecommendation> response, Retrofit retrofit) {
                // A response without a body is routed to onFailure, which dismisses the dialog and
                // shows response.message() as the error.
                if (response.body() == null) {
                    onFailure(new Exception(response.message()));
                    return;
                }
                dialog.dismiss();
                // Left before the answer came: nothing is shown.
                if (!isAdded()) return;
                // stat "1" shows the server's message instead of a list, so the previously shown
                // rows stay on screen.
                if (response.body().stat.equals("1")) {
                    Utils.showBasicDialog(getActivity(), "", response.body().message).show();
                } else {
                    initListView(getView(), response.body().getCustomer_recommendation());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dialog.dismiss();
                if (!isAdded()) return;
                Utils.showBasicDialog(getActivity(), "", t.toString()).show();
                Log.d("CallBack", " Throwable is " + t);
            }
        });

    }


}
