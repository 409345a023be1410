/*
 * Builds a form for one POSM entry tied to a daily schedule. It fills a type spinner from master
 * rows whose stsrc is not "D", and for actions other than "I" it loads the passed row, including
 * its photo path. A photo tap starts the camera with REQUEST_PHOTO, and onActivityResult turns the
 * captured file into photo. The read-only flag from onCreate blocks the photo tap and makes submit
 * only close the screen. Otherwise submit needs a photo path, then writes one tb_tr_posm row with
 * insertOrReplace through the application's DaoSession and finishes.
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
import com.brarevex.sappe.db.tb_ma_posm_type;
import com.brarevex.sappe.db.tb_ma_posm_typeDao;
import com.brarevex.sappe.db.tb_tr_posm;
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
 * Adds ("I"), edits ("U") or shows ("R") one POSM record of a daily schedule: its type, title,
 * description and a photo taken with the camera.
 */
public class ActionPOSMActivity extends ActivityFramework {

    /**
     * Request code passed to UtilsCamera.takePhoto and checked in onActivityResult to recognise
     * this screen's capture.
     */
    static final int REQUEST_PHOTO = 1;

    TextView tvOutletName;
    Spinner spType;
    EditText etTitle;
    EditText etDescription;
    LinearLayout llPhoto;
    Button btnSubmit;
    CustomSingleImage customSingleImage;

    tb_daily_schedule tb_daily_schedule;
    /**
     * Row passed for "U" and "R"; it is null for "I" and is read by submit only when action is
     * "U".
     */
    tb_tr_posm tb_tr_posm;
    String action;
    boolean readOnly;

    /**
     * Spinner position i is posmTypes.get(i), so the selected position maps straight back to a
     * posm_type_id.
     */
    List<tb_ma_posm_type> posmTypes;
    /**
     * File prepared by the latest photo tap; its path is taken only when the camera returns
     * RESULT_OK.
     */
    File photoFile;
    /**
     * Path displayed and saved. It starts from the passed row on edit, and each successful capture
     * replaces it.
     */
    String photo;
    DaoSession daoSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posm);
        initTitle(R.id.tv_main_title_header, R.string.tv_posm);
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
        posmTypes = daoSession.getTb_ma_posm_typeDao().queryBuilder()
                .where(tb_ma_posm_typeDao.Properties.Stsrc.notEq("D")).list();
        List<String> names = new ArrayList<>();
        for (tb_ma_posm_type type : posmTypes) {
            names.add(type.getPosm_type_name());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spType.setAdapter(adapter);

        customSingleImage = new CustomSingleImage(this, "photo", "Foto POSM");
        llPhoto.addView(customSingleImage.getView());

        // "U" and "R" show the passed row; "I" starts empty.
        if (!action.equals("I")) {
            tb_tr_posm = Parcels.unwrap(getIntent().getParcelableExtra("tb_tr_posm"));
            // No break: with duplicate ids the later one is selected, and with no match the
            // spinner keeps its first entry.
            for (int i = 0; i < posmTypes.size(); i++) {
                if (posmTypes.get(i).getPosm_type_id().equals(tb_tr_posm.getPosm_type_id())) {
                    spType.setSelection(i);
                }
            }
            etTitle.setText(tb_tr_posm.getTitle());
            etDescription.setText(tb_tr_posm.getDescription());
            photo = tb_tr_posm.getPhoto();
            UtilsCamera.loadImageFile(this, customSingleImage.getImage(), photo);
        }

        // Finished ("3") or closed ("1") schedules are read-only, as is action "R".
        readOnly = action.equals("R") || tb_daily_schedule.getStatus().equals("3") || tb_daily_schedule.getStatus().equals("1");
        // Inputs are disabled, but the submit button remains and in this mode just closes the
        // screen.
        if (readOnly) {
            spType.setEnabled(false);
            etTitle.setEnabled(false);
            etDescription.setEnabled(false);
        } else {
            // Set only when editable, so a read-only record keeps its photo.
            customSingleImage.getImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoFile = UtilsCamera.takePhoto(ActionPOSMActivity.this, REQUEST_PHOTO);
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
        // On cancel, or for another request code, photo keeps its previous value, so an edit
        // without a new capture saves the stored photo.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            photo = photoFile.getAbsolutePath();
            UtilsCamera.loadImageFile(this, customSingleImage.getImage(), photo);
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

        // MyService uploads the photo with the row, so the row is not saved without one.
        if (photo == null || photo.equals("")) {
            Utils.showBasicDialog(this, "Konfirmasi", "Mohon ambil foto POSM terlebih dahulu").show();
            return;
        }

        String user_id = SharedPreferencesProvider.getInstance().getUserID(getApplicationContext());
        tb_tr_posm posm = new tb_tr_posm();
        // An edited row keeps its key and create stamps, so insertOrReplace overwrites it.
        if (action.equals("U")) {
            posm.setTr_posm_id(tb_tr_posm.getTr_posm_id());
            posm.setUser_create(tb_tr_posm.getUser_create());
            posm.setDate_create(tb_tr_posm.getDate_create());
        } else {
            posm.setTr_posm_id(Utils.generatePrimaryKey());
            posm.setUser_create(user_id);
            posm.setDate_create(Utils.getFullDateNow());
        }
        // Each save, new or edited, sets stsrc "A", status "2" and fresh change stamps.
        posm.setStsrc("A");
        posm.setUser_change(user_id);
        posm.setDate_change(Utils.getFullDateNow());
        posm.setDaily_schedule_id(tb_daily_schedule.getDaily_schedule_id());
        // The selected position indexes posmTypes directly, so at least one POSM type must exist.
        posm.setPosm_type_id(posmTypes.get(spType.getSelectedItemPosition()).getPosm_type_id());
        posm.setTitle(etTitle.getText().toString());
        posm.setDescription(etDescription.getText().toString());
        posm.setPhoto(photo);
        posm.setStatus("2");
        daoSession.getTb_tr_posmDao().insertOrReplace(posm);

        finish();
    }
}
