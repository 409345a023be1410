/*
 * Lists today's daily schedules with status 2 or 3 from the local greenDAO database, under a
 * heading with the current date and inside a pull-to-refresh layout. onCreateView binds views and
 * fetches the DAO session from the application. LoadList then runs on every onStart and every
 * pull-down. A tapped row reports back through CallbackRest.onGoToDetails, which launches
 * DailyListToDo carrying the schedule and its planogram rows.
 */
package com.brarevex.sappe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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
import com.brarevex.sappe.retrofit.model.GetDataList;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.utils.Utils;

import de.greenrobot.dao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.parceler.Parcels;

public class DailyDraftJobs extends Fragment implements CallbackRest {
    @Bind(R.id.tvToday)
    TextView tvToday;
    @Bind(R.id.llAddNewRecord)
    LinearLayout llAddNewRecord;
    @Bind(R.id.lvJob)
    ListView lvJob;
    /**
     * Set in onCreateView before any LoadList call; LoadList ends by calling finishRefresh on it.
     */
    MaterialRefreshLayout materialRefreshLayout;
    public Handler mHandler = null;
    DaoSession daoSession;
    tb_daily_scheduleDao daily_scheduleDao;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.layout_daily_activity_job, container, false);
        ButterKnife.bind(this, rootView);
        // LoadList reads this session, so it must be assigned before onStart, which Android calls
        // after onCreateView returns.
        daoSession = ((BrarevexApplication) getActivity().getApplicationContext()).getDaoSession();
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

    public void LoadList(View view) {
        daily_scheduleDao = daoSession.getTb_daily_scheduleDao();
        QueryBuilder<tb_daily_schedule> qb = daily_scheduleDao.queryBuilder();
        // Matches rows whose Date text begins with Utils.getDateNow(), whose Status is "2" or "3",
        // and whose Stsrc differs from 'D'; the % wildcard tolerates anything stored after the day
        // part.
        qb
                .where(tb_daily_scheduleDao.Properties.Date.like(Utils.getDateNow() + "%"))
                .where(tb_daily_scheduleDao.Properties.Status.in("2", "3"))
                .where(tb_daily_scheduleDao.Properties.Stsrc.notEq('D'));

        // count() and list() each run their own query against the table.
        if (qb.count() == 0) {
            view.findViewById(R.id.EmptyIndicator).setVisibility(View.VISIBLE);
            // Clearing the adapter removes rows from an earlier, non-empty load so they do not
            // stay beside the empty indicator.
            lvJob.setAdapter(null);
        } else {
            view.findViewById(R.id.EmptyIndicator).setVisibility(View.GONE);
            // A non-empty result replaces the adapter; an empty one clears it above.
            ListFragmentDailyActivityAdapter adapter = new ListFragmentDailyActivityAdapter(getActivity(), qb.list());
            adapter.setActivity(getActivity());
            adapter.setCallbackRest(this);
            lvJob.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // Runs on both branches, so the pull-to-refresh spinner always stops.
        materialRefreshLayout.finishRefresh();
    }

    /**
     * Loads every planogram row tied to this schedule's id and attaches them, wrapped in
     * GetDataList, as the tb_tr_planogram extra.
     */
    public void initOtherData(Intent i, final tb_daily_schedule model) {
        tb_tr_planogramDao planogramDao = daoSession.getTb_tr_planogramDao();
        QueryBuilder<tb_tr_planogram> qb_tb_tr_planogram = planogramDao.queryBuilder()
                .where(tb_tr_planogramDao.Properties.Daily_schedule_id.eq(model.getDaily_schedule_id()));
        i.putExtra("tb_tr_planogram", Parcels.wrap(new GetDataList(qb_tb_tr_planogram.list())));
    }

    public void gotoActivity(Object model) {
        Intent i = new Intent(getView().getContext(), DailyListToDo.class);
        i.putExtra("tb_daily_schedule", Parcels.wrap(model));
        // The cast requires the adapter to hand back a tb_daily_schedule; any other type throws
        // ClassCastException.
        initOtherData(i, (tb_daily_schedule) model);
        startActivityForResult(i, 901);
    }

    public void initDate(View view) {
        // Formats in the device's default locale: weekday name, two-digit day, month name,
        // four-digit year.
        SimpleDateFormat df = new SimpleDateFormat("EEEE, dd MMMM yyyy");
        String formattedDate = df.format(new Date());
        tvToday.setText(formattedDate);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getView() is non-null here because onStart follows onCreateView; running on each start
        // re-reads the table whenever the fragment returns to view.
        LoadList(getView());
    }

    @Override
    public void onGoToDetails(Object model, int position) {
        gotoActivity(model);
    }
}
