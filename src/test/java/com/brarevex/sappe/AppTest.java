package com.brarevex.sappe;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brarevex.sappe.activity.DailyListToDo;
import com.brarevex.sappe.activity.LoginActivity;
import com.brarevex.sappe.activity.MainActivity;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_tr_planogram;
import com.brarevex.sappe.retrofit.model.GetDataList;
import com.brarevex.sappe.server.BackEnd;
import com.brarevex.sappe.storage.BrarevexApplication;

import org.junit.After;
import org.junit.Before;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: a fresh stand-in back end a test, the device's part (location, IMEI), and
 * following the activities and services the app starts, as Android would.
 */
public abstract class AppTest {

    protected BackEnd backEnd;
    protected Application app;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = BackEnd.start(new File("stubs/server/data"));
        System.setProperty("sappe.base_url", backEnd.baseUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
    }

    @After
    public void stopBackEnd() {
        // ButterKnife takes clicks again only once the main looper turns, in a flag it keeps
        // across tests
        shadowOf(Looper.getMainLooper()).idle();
        backEnd.stop();
    }

    /** The device stands at lat, lon with a GPS fix of the given accuracy in metres. */
    protected void locate(double lat, double lon, float accuracy) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(accuracy);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Runs the main looper, letting network answers and worker threads arrive, until done holds. */
    protected static void waitUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the activity to start another, then starts that one as Android would. */
    protected static Activity follow(final Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(from).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return Robolectric.buildActivity(classOf(next[0]), next[0]).setup().get();
    }

    /** Types the user and the password into LoginActivity and clicks btn_signin. */
    protected static void submitLogin(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_user_id)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_signin).performClick();
    }

    /** Logs in through LoginActivity and lets SplashScreen sync; returns the screen that follows it. */
    protected Activity signIn(String user, String password) throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        submitLogin(login, user, password);
        return follow(follow(login));
    }

    /** As the app goes: signs in, syncs, and checks in at distributor D01 standing there. */
    protected MainActivity openMain() throws Exception {
        Activity absent = signIn("sales1", "pass123");
        locate(-6.19, 106.80, 10);
        ((GridView) absent.findViewById(R.id.grid_view)).performItemClick(null, 0, 0);
        return (MainActivity) follow(absent);
    }

    /** Sets the schedule's local status and returns it. */
    protected tb_daily_schedule setStatus(String scheduleId, String status) {
        DaoSession db = ((BrarevexApplication) app).getDaoSession();
        tb_daily_schedule ds = db.getTb_daily_scheduleDao().load(scheduleId);
        ds.setStatus(status);
        db.getTb_daily_scheduleDao().update(ds);
        return ds;
    }

    /** DailyListToDo for DS01 with the given local status, opened as DailyActiveJobs does. */
    protected DailyListToDo toDo(String status) {
        Intent i = new Intent().putExtra("tb_daily_schedule", Parcels.wrap(setStatus("DS01", status)))
                .putExtra("tb_tr_planogram", Parcels.wrap(new GetDataList(new ArrayList<tb_tr_planogram>())));
        return open(DailyListToDo.class, i);
    }

    /** Every row the query returns, its columns as strings (NULL as ""). */
    protected List<List<String>> query(String sql) {
        Cursor c = ((BrarevexApplication) app).getDaoSession().getDatabase().rawQuery(sql, null);
        List<List<String>> rows = new ArrayList<>();
        while (c.moveToNext()) {
            List<String> row = new ArrayList<>();
            for (int i = 0; i < c.getColumnCount(); i++) row.add(c.getString(i) == null ? "" : c.getString(i));
            rows.add(row);
        }
        c.close();
        return rows;
    }

    /** Clicks after the previous click's frame (ButterKnife drops clicks within one). */
    protected static void press(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** The activity, covered by another one, comes to the front again: paused, stopped, restarted, resumed. */
    protected static void comeBack(Activity activity) {
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
    }

    /** Presses the view and returns the activity it starts. */
    protected static Activity click(Activity from, int id) throws Exception {
        press(from, id);
        return follow(from);
    }

    /** Waits until the latest dialog shows the text (see dialogText). */
    protected static void waitForDialog(final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return dialogText().equals(text);
            }
        });
    }

    /** Waits until the app has logged a line with the tag that contains the text. */
    protected static void waitForLog(final String tag, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                    if (item.msg.contains(text)) return true;
                }
                return false;
            }
        });
    }

    /** The latest dialog shown, a MaterialDialog. */
    protected static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses the latest dialog's positive button. */
    protected static void confirm() {
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The title and message of the latest dialog shown, joined by '|' (an empty title is left out). */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder text = new StringBuilder();
        if (dialog != null) collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView && !(view instanceof EditText) && !(view instanceof Button)) {
            if (text.length() > 0) text.append('|');
            text.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The text of R.id.tv_name in the view the list's adapter gives for the position. */
    protected static String rowText(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    protected static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        assertNotNull(intent.getComponent());
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
