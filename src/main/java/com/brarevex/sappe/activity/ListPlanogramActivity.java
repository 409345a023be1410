/*
 * Lists the locally stored planogram rows for one daily schedule and opens ActionPlanogramActivity
 * for a tapped row or for a new one. onCreate unwraps the schedule from the "tb_daily_schedule"
 * extra, and initListView and openAdd both rely on it. onStart queries again on each start, so
 * changes made on the action screen show up on return. Status "1" or "3" hides the add icon and
 * makes taps send action "R" instead of "U".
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
import com.brarevex.sappe.adapter.ListPlanogramAdapter;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_tr_planogram;
import com.brarevex.sappe.db.tb_tr_planogramDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.storage.BrarevexApplication;

import de.greenrobot.dao.query.QueryBuilder;

import org.parceler.Parcels;

public class ListPlanogramActivity extends ActivityFramework {

    @Bind(R.id.tvOutletName)
    TextView tvOutletName;
    @Bind(R.id.lvActivity)
    ListView lvPlantation;
    @Bind(R.id.ivAdd)
    ImageView ivAdd;

    /**
     * This field shares its type's name. Bare uses in expressions here refer to the field.
     */
    tb_daily_schedule tb_daily_schedule;
    String finalDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_list);
        initTitle(R.id.tv_main_title_header, R.string.tv_planogram);
        // The views must already be inflated by setContentView, otherwise the lookups in bind
        // fail.
        ButterKnife.bind(this);
        initBackDefault(R.id.iv_back);

        // The "tb_daily_schedule" extra is required, because every later use of the field reads
        // from this object.
        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));
        tvOutletName.setText(tb_daily_schedule.getCustomer_name());

        // For status "1" or "3" the add icon is removed from the layout (GONE), so openAdd cannot
        // be reached by a tap.
        if(tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")) {
            ivAdd.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The list is rebuilt on every start, not just once in onCreate.
        initListView();
    }

    public void initListView(){

        DaoSession daoSession = ((BrarevexApplication)getApplicationContext()).getDaoSession();
        tb_tr_planogramDao dao = daoSession.getTb_tr_planogramDao();
        // Filters tb_tr_planogram by this schedule's id. list() runs the query once and loads all
        // matching rows.
        QueryBuilder<tb_tr_planogram> qb = dao.queryBuilder().where(
                tb_tr_planogramDao.Properties.Daily_schedule_id.eq(tb_daily_schedule.getDaily_schedule_id()));

        ListPlanogramAdapter adapter = new ListPlanogramAdapter(this, qb.list());
        lvPlantation.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        lvPlantation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast requires ListPlanogramAdapter.getItem to return the row at position i.
                tb_tr_planogram tb_tr_planogram = (tb_tr_planogram) adapterView.getAdapter().getItem(i);

                Intent intent = new Intent(getApplicationContext(), ActionPlanogramActivity.class);

                intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
                intent.putExtra("tb_tr_planogram", Parcels.wrap(tb_tr_planogram));

                // This repeats the status test from onCreate: "1" or "3" sends "R", and any other
                // status sends "U".
                if(tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1")) {
                    intent.putExtra("action", "R");
                }else {
                    intent.putExtra("action", "U");
                }
                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.ivAdd)
    public void openAdd(View view){
        // A new row has no tb_tr_planogram extra, only the schedule and action "I".
        Intent intent = new Intent(this, ActionPlanogramActivity.class);
        intent.putExtra("tb_daily_schedule", Parcels.wrap(tb_daily_schedule));
        intent.putExtra("action", "I");
        startActivity(intent);
    }
}
