/*
 * Checks that the registration id obtained when LoginActivity starts is sent with the login. The
 * login screen starts RegistrationIntentService. The test runs that service itself and waits for
 * its "registrationComplete" local broadcast. It then reads the stored id and submits the login.
 * It waits until the back end's user row has a token and compares that row's gcm_regid with the
 * stored id.
 */
package com.brarevex.sappe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.brarevex.sappe.activity.LoginActivity;
import com.brarevex.sappe.gcm.RegistrationIntentService;
import com.brarevex.sappe.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The registration id LoginActivity has fetched goes to the server as gcm_regid. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest extends AppTest {

    @Test
    public void loginSendsTheRegistrationId() throws Exception {
        // A one-element array, so that the anonymous receiver can set the flag the test polls.
        final boolean[] complete = new boolean[1];
        // Registered before the login screen opens, so the broadcast cannot come before the
        // receiver is there.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                complete[0] = true;
            }
        }, new IntentFilter("registrationComplete"));

        LoginActivity login = open(LoginActivity.class, new Intent());
        // Robolectric records started services without running them, so the intent is taken and
        // run by hand below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(RegistrationIntentService.class, started).create().startCommand(0, 1);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return complete[0];
            }
        });
        // The id the service stored in preferences must not be empty.
        String regid = SharedPreferencesProvider.getInstance().getPref_regid(app);
        assertFalse(regid.isEmpty());

        submitLogin(login, "sales1", "pass123");
        // The poll reads this same map, so it relies on the back end updating the row in place.
        final Map<String, String> user = backEnd.table("user").get("1");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The token appears once the login request has reached the back end.
                return user.get("token") != null;
            }
        });
        assertEquals(regid, user.get("gcm_regid"));
    }
}
