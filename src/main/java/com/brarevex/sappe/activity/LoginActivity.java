/*
 * Login screen that checks that both fields are filled and sends the credentials, together with
 * device and app details, to the login API. On success it saves the user's profile into shared
 * preferences and moves on to SplashScreen. On create it binds the views and registers a local
 * broadcast receiver for the registration-complete action. It also starts
 * RegistrationIntentService when Google Play services are usable. The receiver is registered in
 * onResume and unregistered in onPause, and isReceiverRegistered prevents it from being registered
 * twice.
 */
package com.brarevex.sappe.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.brarevex.sappe.R;
import com.brarevex.sappe.framework.ActivityFramework;
import com.brarevex.sappe.gcm.QuickstartPreferences;
import com.brarevex.sappe.gcm.RegistrationIntentService;
import com.brarevex.sappe.retrofit.model.ApiLogin;
import com.brarevex.sappe.retrofit.model.User;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.brarevex.sappe.utils.Utils;

import java.util.HashMap;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class LoginActivity extends ActivityFramework {

    @Bind(R.id.tv_main_title_header)
    TextView tvMainTitleHeader;
    @Bind(R.id.et_user_id)
    EditText etUserId;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.btn_signin)
    Button btnSignin;

    /**
     * Created once in initgcm and registered with LocalBroadcastManager for the
     * registration-complete action.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Request code passed to the Play services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Tracks whether the receiver is currently registered, so registerReceiver can be called from
     * both onCreate and onResume.
     */
    private boolean isReceiverRegistered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Fills the @Bind fields and attaches the click handler; it must follow setContentView
        // because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        // initgcm registers the receiver here, and onResume then calls registerReceiver again; the
        // flag turns that second call into a no-op.
        initgcm();
    }

    @OnClick(R.id.btn_signin)
    public void submit() {
        // Text is not trimmed, so only truly empty values are rejected. For example, user id "a"
        // with password "" shows the required-fields dialog instead of calling LoadData.
        if ( ( !(etUserId.getText().toString()).equals("") ) &&
             ( !(etPassword.getText().toString()).equals("") ) ) {
            LoadData(etUserId.getText().toString(), etPassword.getText().toString());
        }else{
            Utils.showBasicDialog(activity,"",R.string.error_message_login_required).show();

        }
    }

    public void LoadData(String userName, String password) {
        // The progress dialog is dismissed on both callback paths: directly when a body arrives,
        // or inside onFailure.
        final MaterialDialog dialog = Utils.showProgressDialog(this);
        dialog.show();

        // Device id, OS release and app version are sent alongside the credentials in a single
        // map.
        TelephonyManager mngr = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = mngr.getDeviceId();
        String version_os = Build.VERSION.RELEASE;
        String version_app = Utils.getVersionApps(activity);

        HashMap<String,String> data = new HashMap<String, String>();
        data.put("user_name", userName);
        data.put("password", password);
        data.put("imei", imei);
        data.put("version_app", version_app);
        data.put("version_os", version_os);
        // The registration id is read from preferences at call time, not when registration
        // completes.
        data.put("gcm_regid", SharedPreferencesProvider.getInstance().getPref_regid(activity));

        Call<ApiLogin> call = new RestAdapter().getApiService().apiLogin(data);
        // enqueue runs the request asynchronously and delivers the result to the callbacks below.
        call.enqueue(new Callback<ApiLogin>() {
            @Override
            public void onResponse(Response<ApiLogin> response, Retrofit retrofit) {
                // A null body, such as from a non-success HTTP status, is forwarded to onFailure,
                // which dismisses the dialog. Returning here avoids a second dismiss and a
                // dereference of the null body.
                if (response.body() == null) {
                    onFailure(new Exception(response.message()));
                    return;
                }
                dialog.dismiss();
                // A stat of "1" shows the server's message and keeps the user on this screen. Any
                // other stat is treated as success and requires a non-null user.
                if(response.body().stat.equals("1")) {
                    Utils.showBasicDialog(LoginActivity.this,"",response.body().message).show();
                }else{
                    User user = response.body().user;
                    // Each profile field is trimmed before it is stored, so all four must be
                    // non-null.
                    SharedPreferencesProvider.getInstance().setFullName(activity, user.fullName.trim());
                    SharedPreferencesProvider.getInstance().setUserID(activity, user.userId.trim());
                    SharedPreferencesProvider.getInstance().setUserType(activity, user.userTypeId.trim());
                    SharedPreferencesProvider.getInstance().setIsChangePass(activity, user.isChangePass.trim());
                    // The login flag is set only after the profile fields are saved.
                    SharedPreferencesProvider.getInstance().setLogin(activity, true);

                    Log.d("CallBack", " response is " + response);
                    Intent intent = new Intent(activity, SplashScreen.class);
                    // Starts SplashScreen with request code 903, then finishes this activity so
                    // that back does not return to the login form.
                    activity.startActivityForResult(intent, 903);
                    finish();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                dialog.dismiss();
                // Shows the same connection message for every failure, including null-body
                // responses forwarded from onResponse.
                Utils.showBasicDialog(LoginActivity.this,"","Mohon periksa koneksi internet Anda").show();
                Log.d("CallBack", " Throwable is " + t);

            }
        });
    }

    public void initgcm()
    {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };

        // Registering BroadcastReceiver
        registerReceiver();

        // The registration service starts only when Play services are available; otherwise
        // checkPlayServices has already shown a dialog or finished the activity.
        if (checkPlayServices()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    @Override
    protected void onPause() {
        // Unregisters before super.onPause and clears the flag, so the next onResume registers the
        // receiver again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        isReceiverRegistered = false;
        super.onPause();

    }

    private void registerReceiver(){
        // This guard stops a second registration, for example from initgcm in onCreate followed by
        // onResume.
        if(!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter(QuickstartPreferences.REGISTRATION_COMPLETE));
            isReceiverRegistered = true;
        }
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        // Any non-success code returns false. Resolvable errors show the Play services error
        // dialog with request code 9000; other errors log and finish the activity.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                        .show();
            } else {
                Log.i("Log", "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

}
