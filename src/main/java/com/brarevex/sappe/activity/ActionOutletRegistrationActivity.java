/*
 * Builds a form for proposing a new outlet that is not tied to any schedule. It has channel and
 * location spinners filled from master rows, text fields for contact details, and a coordinate
 * field filled from GPS. For actions other than "I" the passed recommendation is loaded into every
 * field, including the stored latitude and longitude. Only action "R" makes the form read-only: it
 * disables the inputs, leaves the coordinate tap unset and makes submit just close. Otherwise
 * submit writes one tb_customer_recommendation with insertOrReplace, asks MyService to start if
 * online, and finishes.
 */
package com.brarevex.sappe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.brarevex.sappe.R;
import com.brarevex.sappe.customview.CustomFieldCoordinate;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_customer_recommendation;
import com.brarevex.sappe.db.tb_ma_channel;
import com.brarevex.sappe.db.tb_ma_channelDao;
import com.brarevex.sappe.db.tb_ma_location;
import com.brarevex.sappe.db.tb_ma_locationDao;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.service.MyService;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;
import com.brarevex.sappe.utils.UtilsGPSTracker;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Adds ("I"), edits ("U") or shows ("R") one outlet recommendation. A saved recommendation gets
 * status "3" at once, so MyService uploads it.
 */
public class ActionOutletRegistrationActivity extends ActivityFramework {

    Spinner spChannel;
    EditText etCustomerName;
    EditText etAddress;
    EditText etNoPhone;
    EditText etEmail;
    LinearLayout llCoordinate;
    EditText etOtherInformation;
    EditText etPicId;
    EditText etPicPhoneNumber;
    Spinner spLocation;
    EditText etCustomerCode;
    Button btnSubmit;
    /**
     * View holding the coordinate text and the image that serves as the tap target for taking a
     * GPS position.
     */
    CustomFieldCoordinate customFieldCoordinate;

    /**
     * Row passed for "U" and "R"; it is null for "I" and is read by submit only when action is
     * "U".
     */
    tb_customer_recommendation tb_customer_recommendation;
    String action;
    /**
     * Coordinates are kept as strings. They are null until loaded from the passed row or taken by
     * a GPS tap, and they are saved as they stand.
     */
    String latitude, longitude;

    /**
     * Both lists keep spinner order, so position i of each spinner maps to index i of its list.
     */
    List<tb_ma_channel> channels;
    List<tb_ma_location> locations;
    DaoSession daoSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_registration);
        initTitle(R.id.tv_main_title_header, R.string.tv_add_new_outlet);
        initBackDefault(R.id.iv_back);

        spChannel = (Spinner) findViewById(R.id.sp_channel);
        etCustomerName = (EditText) findViewById(R.id.et_customer_name);
        etAddress = (EditText) findViewById(R.id.et_address);
        etNoPhone = (EditText) findViewById(R.id.et_no_phone);
        etEmail = (EditText) findViewById(R.id.et_email);
        llCoordinate = (LinearLayout) findViewById(R.id.ll_coordinate);
        etOtherInformation = (EditText) findViewById(R.id.et_other_information);
        etPicId = (EditText) findViewById(R.id.et_pic_id);
        etPicPhoneNumber = (EditText) findViewById(R.id.et_pic_phone_number);
        spLocation = (Spinner) findViewById(R.id.sp_location);
        etCustomerCode = (EditText) findViewById(R.id.et_customer_code);
        btnSubmit = (Button) findViewById(R.id.btn_submit);

        action = getIntent().getStringExtra("action");

        daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
        channels = daoSession.getTb_ma_channelDao().queryBuilder()
                .where(tb_ma_channelDao.Properties.Stsrc.notEq("D")).list();
        List<String> channelNames = new ArrayList<>();
        for (tb_ma_channel channel : channels) {
            channelNames.add(channel.getChannel_name());
        }
        ArrayAdapter<String> channelAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, channelNames);
        channelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spChannel.setAdapter(channelAdapter);

        // MyService uploads every recommendation with location_level_id "3", so only locations of
        // that level are offered.
        locations = daoSession.getTb_ma_locationDao().queryBuilder()
                .where(tb_ma_locationDao.Properties.Stsrc.notEq("D"),
                        tb_ma_locationDao.Properties.Location_level_id.eq("3")).list();
        List<String> locationNames = new ArrayList<>();
        for (tb_ma_location location : locations) {
            locationNames.add(location.getLocation_name());
        }
        ArrayAdapter<String> locationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, locationNames);
        locationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spLocation.setAdapter(locationAdapter);

        customFieldCoordinate = new CustomFieldCoordinate(this, "coordinate", "Koordinat");
        llCoordinate.addView(customFieldCoordinate.getView());

        // "U" and "R" show the passed row; "I" starts empty.
        if (!action.equals("I")) {
            tb_customer_recommendation = Parcels.unwrap(getIntent().getParcelableExtra("tb_customer_recommendation"));
            // Neither loop breaks: with duplicate ids the later match is selected, and with no
            // match the spinner stays on its first entry.
            for (int i = 0; i < channels.size(); i++) {
                if (channels.get(i).getChannel_id().equals(tb_customer_recommendation.getChannel_id())) {
                    spChannel.setSelection(i);
                }
            }
            for (int i = 0; i < locations.size(); i++) {
                if (locations.get(i).getLocation_id().equals(tb_customer_recommendation.getLocation_id())) {
                    spLocation.setSelection(i);
                }
            }
            etCustomerName.setText(tb_customer_recommendation.getCustomer_name());
            etAddress.setText(tb_customer_recommendation.getAddress());
            etNoPhone.setText(tb_customer_recommendation.getNo_phone());
            etEmail.setText(tb_customer_recommendation.getEmail());
            etOtherInformation.setText(tb_customer_recommendation.getOther_information());
            etPicId.setText(tb_customer_recommendation.getPic_id());
            etPicPhoneNumber.setText(tb_customer_recommendation.getPic_phone_number());
            etCustomerCode.setText(tb_customer_recommendation.getCustomer_code());
            // Coordinates are copied into the fields before showCoordinate runs, so the field
            // shows the stored position and a save without a new GPS tap keeps it.
            latitude = tb_customer_recommendation.getLatitude();
            longitude = tb_customer_recommendation.getLongtitude();
            showCoordinate();
        }

        // There is no schedule status on this screen, so action "R" is the only thing that makes
        // the form read-only.
        if (action.equals("R")) {
            spChannel.setEnabled(false);
            etCustomerName.setEnabled(false);
            etAddress.setEnabled(false);
            etNoPhone.setEnabled(false);
            etEmail.setEnabled(false);
            etOtherInformation.setEnabled(false);
            etPicId.setEnabled(false);
            etPicPhoneNumber.setEnabled(false);
            spLocation.setEnabled(false);
            etCustomerCode.setEnabled(false);
        } else {
            // A tap on the field takes the current position.
            customFieldCoordinate.getImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new tracker is made on each tap. When it cannot give a location, turnOnGps
                    // is called and the coordinate stays as it was, so the user must tap again
                    // afterwards.
                    UtilsGPSTracker gpsTracker = new UtilsGPSTracker(ActionOutletRegistrationActivity.this);
                    if (!gpsTracker.canGetLocation()) {
                        gpsTracker.turnOnGps();
                    } else {
                        // The tracker's values are converted with String.valueOf because the row
                        // stores coordinates as text.
                        latitude = String.valueOf(gpsTracker.latitude);
                        longitude = String.valueOf(gpsTracker.longitude);
                        showCoordinate();
                    }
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

    /**
     * Refreshes the coordinate text from latitude and longitude; it is called after loading a row
     * and after each GPS fix. Only the two fields are saved, not this text.
     */
    void showCoordinate() {
        customFieldCoordinate.getTVCoordinate().setText(Utils.convertIsNull(latitude) + ", " + Utils.convertIsNull(longitude));
    }

    /**
     * Saves the form with no field checks: empty text fields are saved as empty strings, and a
     * coordinate never taken is saved as null.
     */
    public void submit() {
        if (action.equals("R")) {
            finish();
            return;
        }

        String user_id = SharedPreferencesProvider.getInstance().getUserID(getApplicationContext());
        tb_customer_recommendation recommendation = new tb_customer_recommendation();
        // An edited row keeps its key and create stamps, so insertOrReplace overwrites it.
        if (action.equals("U")) {
            recommendation.setCustomer_recommendation_id(tb_customer_recommendation.getCustomer_recommendation_id());
            recommendation.setUser_create(tb_customer_recommendation.getUser_create());
            recommendation.setDate_create(tb_customer_recommendation.getDate_create());
        } else {
            recommendation.setCustomer_recommendation_id(Utils.generatePrimaryKey());
            recommendation.setUser_create(user_id);
            // The list shows the rows whose date_create starts with today's date.
            recommendation.setDate_create(Utils.getFullDateNow());
        }
        recommendation.setStsrc("A");
        recommendation.setUser_change(user_id);
        recommendation.setDate_change(Utils.getFullDateNow());
        // Both spinner positions index their lists directly, so at least one channel and one
        // location of level "3" must exist.
        recommendation.setChannel_id(channels.get(spChannel.getSelectedItemPosition()).getChannel_id());
        recommendation.setCustomer_name(etCustomerName.getText().toString());
        recommendation.setAddress(etAddress.getText().toString());
        recommendation.setNo_phone(etNoPhone.getText().toString());
        recommendation.setEmail(etEmail.getText().toString());
        recommendation.setLatitude(latitude);
        recommendation.setLongtitude(longitude);
        recommendation.setOther_information(etOtherInformation.getText().toString());
        recommendation.setPic_id(etPicId.getText().toString());
        recommendation.setPic_phone_number(etPicPhoneNumber.getText().toString());
        recommendation.setLocation_id(locations.get(spLocation.getSelectedItemPosition()).getLocation_id());
        recommendation.setCustomer_code(etCustomerCode.getText().toString());
        // Status "3" waits for upload; nothing else moves a recommendation there.
        recommendation.setStatus("3");
        daoSession.getTb_customer_recommendationDao().insertOrReplace(recommendation);

        // Started only after insertOrReplace has written the row, so the row is already stored
        // when the start is requested.
        MyService.startIfOnline(this);

        finish();
    }
}
