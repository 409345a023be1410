/*
 * Builds a form for one planogram entry tied to a daily schedule, with a type spinner filled from
 * master rows whose stsrc is not "D" and a pair of photos, before and after. For actions other
 * than "I" it loads the passed row, including both photo paths. Each image starts the camera with
 * its own request code. Both captures share photoFile, and onActivityResult uses the code to store
 * the path in beforePhoto or afterPhoto. The read-only flag from onCreate blocks photo taps and
 * makes submit only close. Otherwise submit requires both paths, then writes one tb_tr_planogram
 * row with insertOrReplace and finishes.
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
import com.brarevex.sappe.customview.CustomDoubleImage;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_ma_planogram_type;
import com.brarevex.sappe.db.tb_ma_planogram_typeDao;
import com.brarevex.sappe.db.tb_tr_planogram;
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
 * Adds ("I"), edits ("U") or shows ("R") one planogram record of a daily schedule: its type,
 * title, description and the photos before and after.
 */
public class ActionPlanogramActivity extends ActivityFramework {

    /**
     * The two codes are what onActivityResult uses to decide whether a capture becomes the before
     * or the after photo.
     */
    static final int REQUEST_BEFORE_PHOTO = 1;
    static final int REQUEST_AFTER_PHOTO = 2;

    TextView tvOutletName;
    Spinner spType;
    EditText etTitle;
    EditText etDescription;
    LinearLayout llPhoto;
    Button btnSubmit;
    CustomDoubleImage customDoubleImage;

    tb_daily_schedule tb_daily_schedule;
    /**
     * Row passed for "U" and "R"; it is null for "I" and is read by submit only when action is
     * "U".
     */
    tb_tr_planogram tb_tr_planogram;
    String action;
    boolean readOnly;

    /**
     * Spinner position i is planogramTypes.get(i), so the selected position maps back to a
     * planogram_type_id.
     */
    List<tb_ma_planogram_type> planogramTypes;
    /**
     * Holds only the latest capture's file, because each tap replaces it; the returning result is
     * assigned by request code.
     */
    File photoFile;
    /**
     * Before and after paths are displayed in the first and second image respectively and are
     * saved with the row. Each starts from the passed row and is replaced by a successful capture.
     */
    String beforePhoto;
    String afterPhoto;
    DaoSession daoSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_planogram);
        initTitle(R.id.tv_main_title_header, R.string.tv_planogram);
        initBackDefault(R.id.iv_back);

        tvOutletName = (TextView) findViewById(R.id.tvOutletName);
        spType = (Spinner) findViewById(R.id.sp_type);
        etTitle = (EditText) findViewById(R.id.et_title);
        etDescription = (EditText) findViewById(R.id.et_description);
        llPhoto = (LinearLayout) findViewById(R.id.ll_photo);
        btnSubmit = (Button) findViewById(R.id.btn_submit);

        tb_daily_schedule = Parcels.unwrap(getIntent().getParcelableExtra("tb_daily_schedule"));
        action = getIntent().getStringExtra("action");
        tvOutletName.setText(tb_daily_schedule.getCustomer_name());

        daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
        planogramTypes = daoSession.getTb_ma_planogram_typeDao().queryBuilder()
                .where(tb_ma_planogram_typeDao.Properties.Stsrc.notEq("D")).list();
        List<String> names = new ArrayList<>();
        for (tb_ma_planogram_type type : planogramTypes) {
            names.add(type.getPlanogram_type_name());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spType.setAdapter(adapter);

        // The first image is the photo before, the second the photo after.
        customDoubleImage = new CustomDoubleImage(this, "photo", "Foto Sebelum dan Sesudah");
        llPhoto.addView(customDoubleImage.getView());

        // "U" and "R" show the passed row; "I" starts empty.
        if (!action.equals("I")) {
            tb_tr_planogram = Parcels.unwrap(getIntent().getParcelableExtra("tb_tr_planogram"));
            for (int i = 0; i < planogramTypes.size(); i++) {
                // No break: with duplicate ids the later one is selected, and with no match the
                // spinner keeps its first entry.
                if (planogramTypes.get(i).getPlanogram_type_id().equals(tb_tr_planogram.getPlanogram_type_id())) {
                    spType.setSelection(i);
                }
            }
            etTitle.setText(tb_tr_planogram.getTitle());
            etDescription.setText(tb_tr_planogram.getDescription());
            beforePhoto = tb_tr_planogram.getBefore_photo();
            afterPhoto = tb_tr_planogram.getAfter_photo();
            UtilsCamera.loadImageFile(this, customDoubleImage.getImage(), beforePhoto);
            UtilsCamera.loadImageFile(this, customDoubleImage.getImage2(), afterPhoto);
        }

        // Finished ("3") or closed ("1") schedules are read-only, as is action "R".
        readOnly = action.equals("R") || tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1");
        // Inputs are disabled, but submit stays active and in this mode only closes the screen.
        if (readOnly) {
            spType.setEnabled(false);
            etTitle.setEnabled(false);
            etDescription.setEnabled(false);
        } else {
            // Listeners exist only when the form is editable: the first image asks with
            // REQUEST_BEFORE_PHOTO, the second with REQUEST_AFTER_PHOTO.
            customDoubleImage.getImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoFile = UtilsCamera.takePhoto(ActionPlanogramActivity.this, REQUEST_BEFORE_PHOTO);
                }
            });
            customDoubleImage.getImage2().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoFile = UtilsCamera.takePhoto(ActionPlanogramActivity.this, REQUEST_AFTER_PHOTO);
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
        // A cancelled capture leaves both paths unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Example: a tap on the second image sends code 2, so the returned file becomes afterPhoto
        // and is shown in getImage2(), while beforePhoto is untouched. Any other code is ignored.
        if (requestCode == REQUEST_BEFORE_PHOTO) {
            beforePhoto = photoFile.getAbsolutePath();
            UtilsCamera.loadImageFile(this, customDoubleImage.getImage(), beforePhoto);
        } else if (requestCode == REQUEST_AFTER_PHOTO) {
            afterPhoto = photoFile.getAbsolutePath();
            UtilsCamera.loadImageFile(this, customDoubleImage.getImage2(), afterPhoto);
        }
    }

    /**
     * Writes a new row built from the form rather than modifying the passed object; the screen
     * closes only after a save or in read-only mode.
     */
    public void submit() {
        if (readOnly) {
            finish();
            return;
        }

        // MyService uploads both photos with the row, so the row is not saved without them.
        if (beforePhoto == null || beforePhoto.equals("")) {
            Utils.showBasicDialog(this, "Konfirmasi", "Mohon ambil foto sebelum terlebih dahulu").show();
            return;
        }
        // Checked only after the before photo passes, so with neither photo taken only the before
        // prompt appears and the user fixes them one at a time.
        if (afterPhoto == null || afterPhoto.equals("")) {
            Utils.showBasicDialog(this, "Konfirmasi", "Mohon ambil foto sesudah terlebih dahulu").show();
            return;
        }

        String user_id = SharedPreferencesProvider.getInstance().getUserID(getApplicationContext());
        tb_tr_planogram planogram = new tb_tr_planogram();
        // An edited row keeps its key and create stamps, so insertOrReplace overwrites it.
        if (action.equals("U")) {
            planogram.setTr_planogram_id(tb_tr_planogram.getTr_planogram_id());
            planogram.setUser_create(tb_tr_planogram.getUser_create());
            planogram.setDate_create(tb_tr_planogram.getDate_create());
        } else {
            planogram.setTr_planogram_id(Utils.generatePrimaryKey());
            planogram.setUser_create(user_id);
            planogram.setDate_create(Utils.getFullDateNow());
        }
        // Every save, new or edited, sets stsrc "A", status "2" and fresh change stamps.
        planogram.setStsrc("A");
        planogram.setUser_change(user_id);
        planogram.setDate_change(Utils.getFullDateNow());
        planogram.setDaily_schedule_id(tb_daily_schedule.getDaily_schedule_id());
        // The selected position indexes planogramTypes directly, so at least one planogram type
        // must exist.
        planogram.setPlanogram_type_id(planogramTypes.get(spType.getSelectedItemPosition()).getPlanogram_type_id());
        planogram.setTitle(etTitle.getText().toString());
        planogram.setDescription(etDescription.getText().toString());
        planogram.setBefore_photo(beforePhoto);
        planogram.setAfter_photo(afterPhoto);
        planogram.setStatus("2");
        daoSession.getTb_tr_planogramDao().insertOrReplace(planogram);

        finish();
    }
}
