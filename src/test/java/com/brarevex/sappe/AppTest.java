package com.brarevex.sappe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import android.widget.EditText;

import com.brarevex.sappe.activity.LoginActivity;
import com.brarevex.sappe.server.BackEnd;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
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

    /** Logs in through LoginActivity and lets SplashScreen sync; returns the screen that follows it. */
    protected Activity signIn(String user, String password) throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_user_id)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_signin).performClick();
        return follow(follow(login));
    }

    @SuppressWarnings("unchecked")
    protected static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        assertNotNull(intent.getComponent());
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
