/*
 * Lists the POSM, planogram, issue or competitor records tied to one daily schedule, picking the
 * record type from the integer "key" extra. onCreate reads the schedule and key from the intent,
 * and it hides the add icon for status "3" or "1". onStart then queries the matching greenDAO
 * table by daily_schedule_id and passes the rows to initListView. Tapping a row opens the matching
 * action screen with that record and action "R" or "U". The add icon opens the same screen with
 * action "I" and no record.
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
import com.brarevex.sappe.adapter.ListBasicActivityAdapter;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_tr_competitor;
import com.brarevex.sappe.db.tb_tr_competitorDao;
import com.brarevex.sappe.db.tb_tr_issue;
import com.brarevex.sappe.db.tb_tr_issueDao;
import com.brarevex.sappe.db.tb_tr_planogram;
import com.brarevex.sappe.db.tb_tr_planogramDao;
import com.brarevex.sappe.db.tb_tr_posm;
import com.brarevex.sappe.db.tb_tr_posmDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.storage.BrarevexApplication;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ListBasicActivity extends ActivityFramework {

    @Bind(R.id.ivAdd)
    ImageView ivAdd;
    @Bind(R.id.tvOutletName)
    TextView tvOutletName;
    @Bind(R.id.lvActivity)
    ListView lvPlantation;

    /**
     * The schedule whose records are listed; it is unwrapped in onCreate and put into every intent
     * this activity starts.
     */
    tb_daily_schedule tb_daily_schedule;
    String finalDate;
    /**
     * Replaced by a new adapter on each initListView call.
     */
    ListBasicActivityAdapter adapter = null;
    DaoSession daoSession;
    /**
     * Rows of whichever table key selects, held as Object so one adapter and one method can serve
     * all four record types.
     */
    List<Object> lists;
    /**
     * Compared against R.integer resource IDs in every switch; when the extra is absent it
     * defaults to 0, which matches no case, so onStart leaves the list empty.
     */
    int key;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_list);
        initTitle(R.id.tv_main_title_header, getIntent().getIntExtra("title", 0));
        // Must follow setContentView so the bound views exist, and must precede the setText below,
        // which uses tvOutletName.
        ButterKnife.bind(this);
        initBackDefault(R.id.iv_back);

        // onCreate relies on the caller wrapping a schedule under this extra; its customer name
        // and status are read straight away.
        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));
        tvOutletName.setText(tb_daily_schedule.getCustomer_name());
        // Finished ("3") or open ("1") schedules are read-only
        if (tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")) {
            ivAdd.setVisibility(View.GONE);
        }

        key = getIntent().getIntExtra("key", 0);
    }


    @Override
    protected void onStart() {
        super.onStart();
        daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
        // A fresh list on each start, so coming back does not append a second copy of the rows
        // already shown.
        lists = new ArrayList<>();
        switch (key) {
            case R.integer.KEY_POSM:
                // Only rows whose Daily_schedule_id equals this schedule's ID are loaded; each
                // case uses the same filter on its own table.
                QueryBuilder<tb_tr_posm> qb_tb_tr_posm = daoSession.getTb_tr_posmDao().queryBuilder()
                        .where(tb_tr_posmDao.Properties.Daily_schedule_id.eq(tb_daily_schedule.getDaily_schedule_id()));


                for (Object value : qb_tb_tr_posm.list()) {
                    lists.add(value);
                }
                // The class and the extra name passed here decide which screen a row tap opens and
                // under which key the record is sent.
                initListView(ActionPOSMActivity.class, "tb_tr_posm", lists);
                break;

            case R.integer.KEY_PLANOGRAM:
                QueryBuilder<tb_tr_planogram> qb_tb_tr_planogram = daoSession.getTb_tr_planogramDao().queryBuilder()
                        .where(tb_tr_planogramDao.Properties.Daily_schedule_id.eq(tb_daily_schedule.getDaily_schedule_id()));


                for (Object value : qb_tb_tr_planogram.list()) {
                    lists.add(value);
                }
                initListView(ActionPlanogramActivity.class, "tb_tr_planogram", lists);
                break;

            case R.integer.KEY_ISSUE:
                QueryBuilder<tb_tr_issue> qb_tb_tr_issue = daoSession.getTb_tr_issueDao().queryBuilder()
                        .where(tb_tr_issueDao.Properties.Daily_schedule_id.eq(tb_daily_schedule.getDaily_schedule_id()));


                for (Object value : qb_tb_tr_issue.list()) {
                    lists.add(value);
                }
                initListView(ActionIssueActivity.class, "tb_tr_issue", lists);
                break;

            case R.integer.KEY_COMPETITOR:
                QueryBuilder<tb_tr_competitor> qb_tb_tr_competitor = daoSession.getTb_tr_competitorDao().queryBuilder()
                        .where(tb_tr_competitorDao.Properties.Daily_schedule_id.eq(tb_daily_schedule.getDaily_schedule_id()));


                for (Object value : qb_tb_tr_competitor.list()) {
                    lists.add(value);
                }
                initListView(ActionCompetitorActivity.class, "tb_tr_competitor", lists);
                break;

        }
    }

    /**
     * Sets a new adapter over the rows and a click listener. The listener captures dataClass and
     * tableName, so a tap opens dataClass with the tapped record stored under tableName.
     */
    public void initListView(final Class dataClass, final String tableName, List<Object> lists) {

        adapter = new ListBasicActivityAdapter(this, lists);
        adapter.setKey(key);
        lvPlantation.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        lvPlantation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(), dataClass);
                i.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
                // Each cast must match the type that onStart loaded for the same key, or the item
                // from getItem fails the cast.
                switch (key) {
                    case R.integer.KEY_POSM:
                        i.putExtra(tableName, Parcels.wrap((tb_tr_posm) parent.getAdapter().getItem(position)));
                        break;

                    case R.integer.KEY_PLANOGRAM:
                        i.putExtra(tableName, Parcels.wrap((tb_tr_planogram) parent.getAdapter().getItem(position)));
                        break;

                    case R.integer.KEY_ISSUE:
                        i.putExtra(tableName, Parcels.wrap((tb_tr_issue) parent.getAdapter().getItem(position)));
                        break;

                    case R.integer.KEY_COMPETITOR:
                        i.putExtra(tableName, Parcels.wrap((tb_tr_competitor) parent.getAdapter().getItem(position)));
                        break;

                }

                // Uses the same status test as onCreate. Rows of a schedule with status "3" or "1"
                // open with action "R", and all others open with "U".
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

        Intent i = null;

        // Picks the action screen by the same key used to load the list; no record is attached,
        // since the action "I" starts a new entry.
        switch (key) {
            case R.integer.KEY_POSM:
                i = new Intent(this, ActionPOSMActivity.class);
                break;

            case R.integer.KEY_PLANOGRAM:
                i = new Intent(this, ActionPlanogramActivity.class);
                break;

            case R.integer.KEY_ISSUE:
                i = new Intent(this, ActionIssueActivity.class);
                break;

            case R.integer.KEY_COMPETITOR:
                i = new Intent(this, ActionCompetitorActivity.class);
                break;

        }
        i.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        i.putExtra("action", "I");
        startActivity(i);

    }
}
