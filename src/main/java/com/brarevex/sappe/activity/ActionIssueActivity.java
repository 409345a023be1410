/*
 * Builds a form for one issue entry tied to a daily schedule: an issue-type spinner filled from
 * master rows whose stsrc is not "D", plus a title and a description. For actions other than "I"
 * it loads the passed row into the fields. The read-only flag set in onCreate makes submit close
 * the screen without writing. Otherwise submit writes one tb_tr_issue row with insertOrReplace
 * through the application's DaoSession and finishes. No photo is involved, so nothing is checked
 * before saving.
 */
package com.brarevex.sappe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarevex.sappe.R;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_ma_issue_type;
import com.brarevex.sappe.db.tb_ma_issue_typeDao;
import com.brarevex.sappe.db.tb_tr_issue;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Adds ("I"), edits ("U") or shows ("R") one issue record of a daily schedule: its type, title
 * and description.
 */
public class ActionIssueActivity extends ActivityFramework {

    TextView tvOutletName;
    Spinner spType;
    EditText etTitle;
    EditText etDescription;
    Button btnSubmit;

    tb_daily_schedule tb_daily_schedule;
    /**
     * Row passed for "U" and "R"; it is null for "I" and is read by submit only when action is
     * "U".
     */
    tb_tr_issue tb_tr_issue;
    String action;
    boolean readOnly;

    /**
     * Spinner position i corresponds to issueTypes.get(i), which maps the chosen entry back to an
     * issue_type_id.
     */
    List<tb_ma_issue_type> issueTypes;
    DaoSession daoSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue);
        initTitle(R.id.tv_main_title_header, R.string.tv_issue);
        initBackDefault(R.id.iv_back);

        tvOutletName = (TextView) findViewById(R.id.tvOutletName);
        spType = (Spinner) findViewById(R.id.sp_type);
        etTitle = (EditText) findViewById(R.id.et_title);
        etDescription = (EditText) findViewById(R.id.et_description);
        btnSubmit = (Button) findViewById(R.id.btn_submit);

        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));
        action = getIntent().getStringExtra("action");
        tvOutletName.setText(tb_daily_schedule.getCustomer_name());

        daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
        issueTypes = daoSession.getTb_ma_issue_typeDao().queryBuilder()
                .where(tb_ma_issue_typeDao.Properties.Stsrc.notEq("D")).list();
        List<String> names = new ArrayList<>();
        for (tb_ma_issue_type type : issueTypes) {
            names.add(type.getIssue_type_name());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spType.setAdapter(adapter);

        // "U" and "R" show the passed row; "I" starts empty.
        if (!action.equals("I")) {
            tb_tr_issue = Parcels.unwrap(getIntent().getParcelableExtra("tb_tr_issue"));
            // The loop has no break: with duplicate ids the later one wins, and with no match the
            // first entry stays selected.
            for (int i = 0; i < issueTypes.size(); i++) {
                if (issueTypes.get(i).getIssue_type_id().equals(tb_tr_issue.getIssue_type_id())) {
                    spType.setSelection(i);
                }
            }
            etTitle.setText(tb_tr_issue.getTitle());
            etDescription.setText(tb_tr_issue.getDescription());
        }

        // Finished ("3") or closed ("1") schedules are read-only, as is action "R".
        readOnly = action.equals("R") || tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1");
        // Only the inputs are disabled; the submit button stays active and then only closes the
        // screen.
        if (readOnly) {
            spType.setEnabled(false);
            etTitle.setEnabled(false);
            etDescription.setEnabled(false);
        }

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Creates a new tb_tr_issue from the current form values rather than changing the passed row,
     * then writes it and closes the screen.
     */
    public void submit() {
        if (readOnly) {
            finish();
            return;
        }

        String user_id = SharedPreferencesProvider.getInstance().getUserID(getApplicationContext());
        tb_tr_issue issue = new tb_tr_issue();
        // An edited row keeps its key and create stamps, so insertOrReplace overwrites it.
        if (action.equals("U")) {
            issue.setTr_issue_id(tb_tr_issue.getTr_issue_id());
            issue.setUser_create(tb_tr_issue.getUser_create());
            issue.setDate_create(tb_tr_issue.getDate_create());
        } else {
            issue.setTr_issue_id(Utils.generatePrimaryKey());
            issue.setUser_create(user_id);
            issue.setDate_create(Utils.getFullDateNow());
        }
        // Each save sets stsrc "A", status "2" and new change stamps, whether the row is new or
        // edited.
        issue.setStsrc("A");
        issue.setUser_change(user_id);
        issue.setDate_change(Utils.getFullDateNow());
        issue.setDaily_schedule_id(tb_daily_schedule.getDaily_schedule_id());
        // Assumes at least one issue type, since the selected position indexes issueTypes
        // directly.
        issue.setIssue_type_id(issueTypes.get(spType.getSelectedItemPosition()).getIssue_type_id());
        issue.setTitle(etTitle.getText().toString());
        issue.setDescription(etDescription.getText().toString());
        issue.setStatus("2");
        daoSession.getTb_tr_issueDao().insertOrReplace(issue);

        finish();
    }
}
