/*
 * Checks the way into the app. The launcher's splash leads to login when no one is signed in. The
 * login form validates its fields and reports server answers before saving the session. The splash
 * sync fills the local tables and preferences. Later tests reuse signIn and change the back end's
 * rows or availability between steps.
 */
package com.brarevex.sappe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brarevex.sappe.activity.AbsentInActivity;
import com.brarevex.sappe.activity.LoginActivity;
import com.brarevex.sappe.activity.SplashScreen;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.server.BackEnd;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, log in, sync. */
@RunWith(RobolectricTestRunner.class)
public class LoginSyncTest extends AppTest {

    @Test
    public void launchLoggedOutOpensLogin() throws Exception {
        // With no saved login, the launcher's SplashScreen goes straight on to LoginActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(classOf(launcher), launcher);
        assertTrue(splash instanceof SplashScreen);
        assertTrue(follow(splash) instanceof LoginActivity);
    }

    @Test
    public void loginRequiresFieldsShowsServerErrorAndSavesSession() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        EditText user = (EditText) login.findViewById(R.id.et_user_id);
        EditText password = (EditText) login.findViewById(R.id.et_password);

        user.setText("sales1");
        // With only the user name filled, the dialog shows the required-fields message and nothing
        // else.
        login.findViewById(R.id.btn_signin).performClick();
        assertEquals(app.getString(R.string.error_message_login_required), dialogText());

        // A wrong password gets the server's rejection message, no saved login and no next screen.
        // press lets this click through after the previous one.
        password.setText("wrong");
        press(login, R.id.btn_signin);
        waitForDialog("User name atau password salah");
        assertFalse(SharedPreferencesProvider.getInstance().getLogin(app));
        assertNull(shadowOf(login).getNextStartedActivity());

        // The right password opens SplashScreen and stores the user's id, type and full name. The
        // server's user row records the device id set in AppTest as imei.
        password.setText("pass123");
        press(login, R.id.btn_signin);
        assertTrue(follow(login) instanceof SplashScreen);
        SharedPreferencesProvider prefs = SharedPreferencesProvider.getInstance();
        assertTrue(prefs.getLogin(app));
        assertEquals("1", prefs.getUserID(app));
        assertEquals("2", prefs.getUserType(app));
        assertEquals("Budi Santoso", prefs.getFullName(app));
        assertEquals("356938035643809", backEnd.table("user").get("1").get("imei"));
    }

    @Test
    public void syncStoresListsAndSecondSyncKeepsLocalStatus() throws Exception {
        assertTrue(signIn("sales1", "pass123") instanceof AbsentInActivity);
        DaoSession db = ((BrarevexApplication) app).getDaoSession();
        assertEquals(3, db.getTb_daily_scheduleDao().count());
        assertEquals(2, db.getTb_ma_planogram_typeDao().count());
        assertEquals(3, db.getTb_ma_productDao().count());
        assertEquals(2, db.getTb_ma_product_groupDao().count());
        assertEquals(2, db.getTb_ma_issue_typeDao().count());
        assertEquals(2, db.getTb_ma_competitorDao().count());
        assertEquals(2, db.getTb_ma_distributorDao().count());
        assertEquals(3, db.getTb_ma_posm_typeDao().count());
        assertEquals(2, db.getTb_ma_channelDao().count());
        assertEquals(3, db.getTb_ma_locationDao().count());
        assertEquals("Toko Sinar Jaya", db.getTb_daily_scheduleDao().load("DS01").getCustomer_name());
        SharedPreferencesProvider prefs = SharedPreferencesProvider.getInstance();
        // The four GPS preference values and the last update time, in yyyy-MM-dd HH:mm:ss form,
        // come from the same sync.
        assertEquals("1", prefs.getPref_CIC_GPS(app));
        assertEquals("1", prefs.getPref_COC_GPS(app));
        assertEquals("1", prefs.getPref_CID_GPS(app));
        assertEquals("1", prefs.getPref_COD_GPS(app));
        String lastUpdate = prefs.getLastUpdate(app);
        assertTrue(lastUpdate, lastUpdate.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // DS01 checked in here; DS02 changed on the server since: only the change comes down
        setStatus("DS01", "2");
        // Giving DS02 another customer and a date_change of now makes it newer than the recorded
        // last update.
        Map<String, String> ds02 = backEnd.table("daily_schedule").get("DS02");
        ds02.put("customer_id", "C04");
        ds02.put("date_change", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

        // The controller is kept so this splash can later be paused, stopped and destroyed.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, new Intent()).setup();
        assertTrue(follow(splash.get()) instanceof AbsentInActivity);
        // DS01's local status "2" survives the second sync, while DS02 takes the new customer's
        // name.
        assertEquals("2", db.getTb_daily_scheduleDao().load("DS01").getStatus());
        assertEquals("Toko Berkah", db.getTb_daily_scheduleDao().load("DS02").getCustomer_name());

        // the finished splash's loading label stops with it
        splash.pause().stop().destroy();
        // After destroy, the label is cleared and the looper runs for a second of clock time. The
        // label staying empty shows nothing writes to it any more.
        TextView label = (TextView) splash.get().findViewById(R.id.tvLoading);
        label.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", label.getText().toString());
    }

    @Test
    public void loginWithoutDeviceIdAndServerFailuresShowAMessage() throws Exception {
        // With no device id, the login still succeeds and the server's user row gets no imei
        // value.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(null);
        assertTrue(signIn("sales1", "pass123") instanceof AbsentInActivity);
        assertNull(backEnd.table("user").get("1").get("imei"));

        // the sync can't reach the server
        backEnd.stop();
        // With the back end stopped, the splash shows the connection message in a dialog and in
        // its loading label, and goes nowhere.
        SplashScreen splash = open(SplashScreen.class, new Intent());
        waitForDialog("Mohon periksa koneksi internet Anda");
        assertEquals("Mohon periksa koneksi internet Anda", ((TextView) splash.findViewById(R.id.tvLoading)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A new back end replaces the stopped one in the field, so the @After method stops this
        // one. The base URL property points the app at it.
        backEnd = BackEnd.start(new File("stubs/server/data"));
        System.setProperty("sappe.base_url", backEnd.baseUrl());
        // Only the login endpoint fails; the login screen shows the same connection message and
        // stays.
        backEnd.fail("api_login");
        LoginActivity login = open(LoginActivity.class, new Intent());
        submitLogin(login, "sales1", "pass123");
        waitForDialog("Mohon periksa koneksi internet Anda");
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
