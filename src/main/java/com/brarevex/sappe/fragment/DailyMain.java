/*
 * Hosts the daily agenda screen: three tab labels, each with an indicator image, swap
 * DailyActiveJobs, DailyDraftJobs or DailyDoneJobs into the llContainerChild container.
 * onCreateView sets the activity's header title and opens the active tab. onClick switches tabs,
 * and each switch places a fresh fragment instance so the chosen list is rebuilt from scratch.
 */
package com.brarevex.sappe.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevex.sappe.R;
import com.brarevex.sappe.framework.FragmentFramework;

public class DailyMain extends FragmentFramework implements View.OnClickListener {
    @Bind(R.id.tvActiveJobs)
    TextView tvActiveJobs;
    @Bind(R.id.tvDraftJobs)
    TextView tvDraftJobs;
    @Bind(R.id.tvJobsDone)
    TextView tvJobsDone;
    @Bind(R.id.ivActiveJobs)
    ImageView ivActiveJobs;
    @Bind(R.id.ivDraftJobs)
    ImageView ivDraftJobs;
    @Bind(R.id.ivJobsDone)
    ImageView ivJobsDone;
    @Bind(R.id.llContainerChild)
    LinearLayout llContainerChild;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_daily_activity_main, container, false);
        // The header TextView lives in the host activity's layout, not this fragment's, so the
        // activity must provide tv_main_title_header.
        TextView tv = (TextView) getActivity().findViewById(R.id.tv_main_title_header);
        tv.setText(R.string.tv_agenda);
        ButterKnife.bind(this, rootView);
        startFragment(rootView);
        return rootView;
    }

    public void startFragment(View view) {
        ButterKnife.bind(this, view);
        // Uses the fragment manager this fragment belongs to, not a child manager, with
        // llContainerChild from this fragment's view as the target.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.llContainerChild, new DailyActiveJobs());
        fragmentTransaction.commit();

        // Only the selected tab's image is VISIBLE; INVISIBLE rather than GONE keeps each image's
        // space so the tab row does not shift.
        ivActiveJobs.setVisibility(View.VISIBLE);
        ivJobsDone.setVisibility(View.INVISIBLE);
        ivDraftJobs.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.tvActiveJobs, R.id.tvDraftJobs, R.id.tvJobsDone})
    @Override
    public void onClick(View view) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // An id other than the three tabs matches no branch, leaving the begun transaction
        // uncommitted so nothing changes.
        if (view.getId() == R.id.tvActiveJobs) {
            fragmentTransaction.replace(R.id.llContainerChild, new DailyActiveJobs());
            fragmentTransaction.commit();

            ivActiveJobs.setVisibility(View.VISIBLE);
            ivJobsDone.setVisibility(View.INVISIBLE);
            ivDraftJobs.setVisibility(View.INVISIBLE);
        } else if (view.getId() == R.id.tvDraftJobs) {
            fragmentTransaction.replace(R.id.llContainerChild, new DailyDraftJobs());
            fragmentTransaction.commit();

            ivActiveJobs.setVisibility(View.INVISIBLE);
            ivDraftJobs.setVisibility(View.VISIBLE);
            ivJobsDone.setVisibility(View.INVISIBLE);
        } else if (view.getId() == R.id.tvJobsDone) {
            fragmentTransaction.replace(R.id.llContainerChild, new DailyDoneJobs());
            fragmentTransaction.commit();

            ivActiveJobs.setVisibility(View.INVISIBLE);
            ivDraftJobs.setVisibility(View.INVISIBLE);
            ivJobsDone.setVisibility(View.VISIBLE);
        }
    }
}
