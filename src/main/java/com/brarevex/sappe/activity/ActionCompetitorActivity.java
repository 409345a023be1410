/*
 * Builds a form for one competitor entry tied to a daily schedule. It fills a competitor spinner
 * from master rows whose stsrc is not "D". For actions other than "I" it loads the passed row into
 * the fields and the photo. The read-only flag set in onCreate decides both whether the photo can
 * be retaken and whether submit saves or only closes the screen. A photo tap starts the camera
 * with REQUEST_PHOTO, and onActivityResult turns the captured file into the photo path. submit
 * then writes one tb_tr_competitor row with insertOrReplace through the application's DaoSession
 * and finishes.
 */
package com.brarevex.sappe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarevex.sappe.R;
import com.brarevex.sappe.customview.CustomSingleImage;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_ma_competitor;
import com.brarevex.sappe.db.tb_ma_competitorDao;
import com.brarevex.sappe.db.tb_tr_competitor;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;
import com.brarevex.sappe.utils.UtilsCamera;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Adds ("I"), edits ("U") or shows ("R") one competitor record of a daily schedule: the
 * competitor, title, description and a photo taken with the camera.
 */
public class ActionCompetitorActivity extends ActivityFramework {

    /**
     * Request code given to UtilsCamera.takePhoto and matched in onActivityResult to pick out this
     * screen's capture result.
     */
    static final int REQUEST_PHOTO = 1;

    TextView tvOutletName;
    Spinner spCompetitor;
    EditText etTitle;
    EditText etDescription;
    LinearLayout llPhoto;
    Button btnSubmit;
    CustomSingleImage customSingleImage;

    tb_daily_schedule tb_daily_schedule;
    /**
     * Row passed in the intent for "U" and "R"; it stays null for "I", and submit reads it only
     * when action is "U".
     */
    tb_tr_competitor tb_tr_competitor;
    String action;
    boolean readOnly;

    /**
     * Master rows in spinner order: spinner position i is competitors.get(i), which is how a
     * selection maps back to a competitor_id.
     */
    List<tb_ma_competitor> competitors;
    /**
     * File prepared by the last photo tap; its path becomes photo only when the camera returns
     * RESULT_OK.
     */
    File photoFile;
    /**
     * Path shown in the image and saved with the row: first taken from the passed row, then
     * replaced by each successful capture.
     */
    String photo;
    DaoSession daoSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor);
        initTitle(R.id.tv_main_title_header, R.string.tv_competitor);
        initBackDefault(R.id.iv_back);

        tvOutletName = (TextView) findViewById(R.id.tvOutletName);
        spCompetitor = (Spinner) findViewById(R.id.sp_competitor);
        etTitle = (EditText) findViewById(R.id.et_title);
        etDescription = (EditText) findViewById(R.id.et_description);
        llPhoto = (LinearLayout) findViewById(R.id.ll_photo);
        btnSubmit = (Button) findViewById(R.id.btn_submit);

        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));
        action = getIntent().getStringExtra("action");
        tvOutletName.setText(tb_daily_schedule.getCustomer_name());

        daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
        competitors = daoSession.getTb_ma_competitorDao().queryBuilder()
                .where(tb_ma_competitorDao.Properties.Stsrc.notEq("D")).list();
        List<String> names = new ArrayList<>();
        for (tb_ma_competitor competitor : competitors) {
            names.add(competitor.getCompetitor_name());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCompetitor.setAdapter(adapter);

        customSingleImage = new CustomSingleImage(this, "photo", "Foto Kompetitor");
        llPhoto.addView(customSingleImage.getView());

        // "U" and "R" show the passed row; "I" starts empty.
        if (!action.equals("I")) {
            tb_tr_competitor = Parcels.unwrap(getIntent().getParcelableExtra("tb_tr_competitor"));
            // There is no break, so if two master rows share the id the later one is selected;
            // with no match the spinner stays on its first entry.
            for (int i = 0; i < competitors.size(); i++) {
                if (competitors.get(i).getCompetitor_id().equals(tb_tr_competitor.getCompetitor_id())) {
                    spCompetitor.setSelection(i);
                }
            }
            etTitle.setText(tb_tr_competitor.getTitle());
            etDescription.setText(tb_tr_competitor.getDescription());
            photo = tb_tr_competitor.getPhoto();
            UtilsCamera.loadImageFile(this, customSingleImage.getImage(), photo);
        }

        // Finished ("3") or closed ("1") schedules are read-only, as is action "R".
        readOnly = action.equals("R") || tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1");
        // Only the inputs are disabled; the submit button stays active and in this mode only
        // closes the screen.
        if (readOnly) {
            spCompetitor.setEnabled(false);
            etTitle.setEnabled(false);
            etDescription.setEnabled(false);
        } else {
            // The tap listener is set only when the form is editable, so in read-only mode the
            // photo cannot be replaced.
            customSingleImage.getImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoFile = UtilsCamera.takePhoto(ActionCompetitorActivity.this, REQUEST_PHOTO);
                }
            });
        }

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or another request code leaves photo unchanged, so an edit keeps the
        // stored photo.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            photo = photoFile.getAbsolutePath();
            UtilsCamera.loadImageFile(this, customSingleImage.getImage(), photo);
        }
    }

    /**
     * Builds a fresh row from the form instead of changing the passed object, then writes it; the
     * screen closes only after a save or in read-only mode.
     */
    public void submit() {
        if (readOnly) {
            finish();
            return;
        }

        // MyService uploads the photo with the row, so the row is not saved without one.
        if (photo == null || photo.equals("")) {
            Utils.showBasicDialog(this, "Konfirmasi", "Mohon ambil foto kompetitor terlebih dahulu").show();
            return;
        }

        String user_id = SharedPreferencesProvider.getInstance().getUserID(getApplicationContext());
        tb_tr_competitor competitor = new tb_tr_competitor();
        // An edited row keeps its key and create stamps, so insertOrReplace overwrites it.
        if (action.equals("U")) {
            competitor.setTr_competitor_id(tb_tr_competitor.getTr_competitor_id());
            competitor.setUser_create(tb_tr_competitor.getUser_create());
            competitor.setDate_create(tb_tr_competitor.getDate_create());
        } else {
            competitor.setTr_competitor_id(Utils.generatePrimaryKey());
            competitor.setUser_create(user_id);
            competitor.setDate_create(Utils.getFullDateNow());
        }
        // Every save, new or edited, sets stsrc "A", status "2" and fresh change stamps.
        competitor.setStsrc("A");
        competitor.setUser_change(user_id);
        competitor.setDate_change(Utils.getFullDateNow());
        competitor.setDaily_schedule_id(tb_daily_schedule.getDaily_schedule_id());
        // The selected position indexes competitors directly, so this needs at least one master
        // row.
        competitor.setCompetitor_id(competitors.get(spCompetitor.getSelectedItemPosition()).getCompetitor_id());
        competitor.setTitle(etTitle.getText().toString());
        competitor.setDescription(etDescription.getText().toString());
        competitor.setPhoto(photo);
        competitor.setStatus("2");
        daoSession.getTb_tr_competitorDao().insertOrReplace(competitor);

        finish();
    }
}
