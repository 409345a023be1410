/*
 * Holds two constant string keys so the code that writes a registration flag and the code that
 * reads it use identical names.
 */
package com.brarevex.sappe.gcm;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
}
