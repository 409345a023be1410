// Stand-in for Google Play services (com.google.android.gms.common), which no registry here serves.
package com.google.android.gms.common;

/**
 * The Play services status code the app compares with.
 */
public class ConnectionResult {

    public static final int SUCCESS = 0;
}
