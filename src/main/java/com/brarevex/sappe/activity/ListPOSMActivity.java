/*
 * Lists the locally stored POSM rows for one daily schedule and opens ActionPOSMActivity for a
 * tapped row or for a new one. onCreate unwraps the schedule from the "tb_daily_schedule" extra,
 * and initListView and openAdd both reuse it, so that extra must be supplied. onStart runs the
 * query again each time the screen becomes visible, so rows saved on the action screen appear on
 * return. A schedule status of "1" or "3" hides the add icon and makes taps pass action "R"
 * instead of "U".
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
import com.brarevex.sappe.adapter.ListPOSMAdapter;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_tr_posm;
import com.brarevex.sappe.db.tb_tr_posmDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.storage.BrarevexApplication;

import de.greenrobot.dao.query.QueryBuilder;

import org.parceler.Parcels;

public class ListPOSMActivity extends ActivityFramework {

    @Bind(R.id.tvOutletName)
    TextView tvOutletName;
    @Bind(R.id.lvActivity)
    ListView lvActivity;
    @Bind(R.id.ivAdd)
    ImageView ivAdd;

    /**
     * This field has the same name as its type, so in expressions inside this class the bare name
     * refers to the field.
     */
    tb_daily_schedule tb_daily_schedule;
    String finalDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_list);
        initTitle(R.id.tv_main_title_header, R.string.tv_posm);
        // This must come after setContentView, because the binder looks views up in the inflated
        // layout. Until it runs, the @Bind fields are null.
        ButterKnife.bind(this);
        initBackDefault(R.id.iv_back);

        // The caller must put this extra on the intent, because the name, status and id reads
        // below depend on it.
        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));
        tvOutletName.setText(tb_daily_schedule.getCustomer_name());

        // Status "1" or "3" hides the add icon. Any other status leaves it visible. The same test
        // decides the action code in initListView.
        if (tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")) {
            ivAdd.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The list is built in onStart rather than in onCreate so it is rebuilt after returning
        // from ActionPOSMActivity.
        initListView();
    }

    public void initListView() {

        DaoSession daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
        tb_tr_posmDao dao = daoSession.getTb_tr_posmDao();
        // Matches only rows whose Daily_schedule_id equals this schedule's id. qb.list() runs the
        // query once and loads every match. Zero matches gives an empty list.
        QueryBuilder<tb_tr_posm> qb = dao.queryBuilder().where(
                tb_tr_posmDao.Properties.Daily_schedule_id.eq(tb_daily_schedule.getDaily_schedule_id()));

        ListPOSMAdapter adapter = new ListPOSMAdapter(this, qb.list());
        lvActivity.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        lvActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast requires ListPOSMAdapter.getItem to return the tb_tr_posm row at that
                // position.
                tb_tr_posm tb_tr_posm = (tb_tr_posm) adapterView.getAdapter().getItem(i);

                Intent intent = new Intent(getApplicationContext(), ActionPOSMActivity.class);

                intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
                intent.putExtra("tb_tr_posm", Parcels.wrap(tb_tr_posm));

                // A status of "1" or "3" sends "R". Every other status sends "U".
                if (tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")) {
                    intent.putExtra("action", "R");
                } else {
                    intent.putExtra("action", "U");
                }
                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.ivAdd)
    public void openAdd(View view) {
        // Only the schedule is sent here, with no tb_tr_posm extra, and the action is "I".
        Intent intent = new Intent(this, ActionPOSMActivity.class);
        intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        intent.putExtra("action", "I");
        startActivity(intent);
    }
}
