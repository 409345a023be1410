/*
 * Runs on the IntentService worker thread. It fetches the instance-ID token for this package and
 * stores it through SharedPreferencesProvider. It then records in default preferences that the
 * token was sent, and broadcasts REGISTRATION_COMPLETE locally so a waiting screen can go on.
 */
package com.brarevex.sappe.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.brarevex.sappe.storage.SharedPreferencesProvider;
import com.google.android.gms.iid.InstanceID;

/**
 * Gets the push registration token, stores it for login (gcm_regid) and tells LoginActivity.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // getToken may block on network, so it runs here on the worker thread and not the main
        // thread.
        String token = InstanceID.getInstance(this).getToken(getPackageName(), "GCM");
        SharedPreferencesProvider.getInstance().setPref_regid(this, token);
        // commit() writes synchronously, so the flag is already saved when the broadcast below is
        // received.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, true).commit();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(QuickstartPreferences.REGISTRATION_COMPLETE));
    }
}
