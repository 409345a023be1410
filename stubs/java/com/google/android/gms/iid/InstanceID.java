// Stand-in for Google Play services' Instance ID (com.google.android.gms.iid.InstanceID), through
// which Google Cloud Messaging hands out push registration tokens. The push service is not
// available here: the token is made on the device.
package com.google.android.gms.iid;

import android.content.Context;

import java.util.UUID;

public class InstanceID {

    private static InstanceID instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    /**
     * The same token for every call in this process.
     */
    public String getToken(String authorizedEntity, String scope) {
        return token;
    }
}
