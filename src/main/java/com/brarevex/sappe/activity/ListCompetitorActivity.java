/*
 * Shows the competitor records of one daily schedule and opens ActionCompetitorActivity for a
 * tapped row or a new entry. onCreate unwraps the schedule from the intent, shows its customer
 * name and hides the add icon for status "3" or "1". onStart reloads the list from the
 * tb_tr_competitor table each time the screen becomes visible. Every intent carries the schedule;
 * a row tap also sends the record with action "R" or "U", while the add icon sends action "I".
 */
package com.brarevex.sappe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevex.sappe.R;
import com.brarevex.sappe.adapter.ListCompetitorAdapter;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_tr_competitor;
import com.brarevex.sappe.db.tb_tr_competitorDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.storage.BrarevexApplication;

import de.greenrobot.dao.query.QueryBuilder;

import org.parceler.Parcels;

public class ListCompetitorActivity extends ActivityFramework {

    @Bind(R.id.ivAdd)
    ImageView ivAdd;
    @Bind(R.id.tvOutletName)
    TextView tvOutletName;
    @Bind(R.id.lvActivity)
    ListView lvActivity;

    tb_daily_schedule tb_daily_schedule;
    String finalDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_list);
        initTitle(R.id.tv_main_title_header, R.string.tv_competitor);
        // Must follow setContentView so the bound views exist before tvOutletName and ivAdd are
        // used below.
        ButterKnife.bind(this);
        initBackDefault(R.id.iv_back);

        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));

        tvOutletName.setText(tb_daily_schedule.getCustomer_name());
        // Finished ("3") or open ("1") schedules are read-only
        if (tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")) {
            ivAdd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every start lets edits made in ActionCompetitorActivity show up once the
        // user comes back.
        initListView();
    }

    public void initListView() {

        DaoSession daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
        tb_tr_competitorDao competitorDao = daoSession.getTb_tr_competitorDao();

        // Loads only the competitor rows whose Daily_schedule_id equals this schedule's ID.
        QueryBuilder<tb_tr_competitor> qb = competitorDao.queryBuilder()
                .where(tb_tr_competitorDao.Properties.Daily_schedule_id.eq(tb_daily_schedule.getDaily_schedule_id()));

        // A new adapter is built on each call, so the list always mirrors the current query result
        // rather than adding to an old one.
        ListCompetitorAdapter adapter = new ListCompetitorAdapter(this, qb.list());
        lvActivity.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        lvActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds tb_tr_competitor rows, so the cast matches what qb.list()
                // returned.
                tb_tr_competitor competitor = (tb_tr_competitor) parent.getAdapter().getItem(position);
                Intent i = new Intent(getApplicationContext(), ActionCompetitorActivity.class);
                i.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
                i.putExtra("tb_tr_competitor", Parcels.wrap(competitor));

                // Same status test as onCreate: a schedule with status "3" or "1" opens the row
                // with action "R", any other status with "U".
                if (tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")) {
                    i.putExtra("action", "R");
                } else {
                    i.putExtra("action", "U");
                }

                startActivity(i);
            }
        });
    }

    @OnClick(R.id.ivAdd)
    public void openAdd(View view) {
        // No record is attached, because action "I" starts a new competitor entry.
        Intent i = new Intent(this, ActionCompetitorActivity.class);
        i.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        i.putExtra("action", "I");
        startActivity(i);
    }
}
