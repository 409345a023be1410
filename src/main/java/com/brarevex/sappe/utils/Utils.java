/*
 * Static helpers shared across the app. They build MaterialDialog instances, format the current
 * date and time, compute a percentage, check connectivity, turn a raw SQL query into JSON, make
 * keys, pad numbers and hide the day field of a date picker. getDataQuery reads through the
 * DaoSession's database, so it sees the tables the DAOs write.
 */
package com.brarevex.sappe.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarevex.sappe.R;
import com.brarevex.sappe.db.DaoSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Shared helpers. The dialogs are returned unshown; callers call show().
 */
public class Utils {

    public static MaterialDialog showBasicDialog(Context context, String title, String message) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText("OK")
                .build();
    }

    /**
     * Same as the String form, but the message is a string resource id.
     */
    public static MaterialDialog showBasicDialog(Context context, String title, int message) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText("OK")
                .build();
    }

    /**
     * cancelable(false) means back presses and outside taps do not close it; the caller must
     * dismiss it.
     */
    public static MaterialDialog showProgressDialog(Context context) {
        return new MaterialDialog.Builder(context)
                .content("Mohon tunggu...")
                .progress(true, 0)
                .cancelable(false)
                .build();
    }

    /**
     * Callers replace the positive button's listener after show(); the negative one dismisses.
     */
    public static MaterialDialog showDialogKonfirmation(Context context, int message) {
        return new MaterialDialog.Builder(context)
                .title(R.string.konfirmation_message_title)
                .content(message)
                .positiveText(R.string.konfirmation_message_ok)
                .negativeText(R.string.konfirmation_message_cancel)
                .build();
    }

    /**
     * Used for display; it returns "" instead of throwing when the package lookup fails.
     */
    public static String getVersionApps(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDateNow() {
        // A new formatter on each call, because SimpleDateFormat is not safe to share between
        // threads. Locale.US keeps the digits ASCII on any device locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getTimeNow() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getFullDateNow() {
        // Gives for example "2000-01-31 08:05:09", with zero-padded fields and a 24-hour clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * The whole percentage of done in total, without "%".
     */
    public static String getProgressValue(int done, int total) {
        // Integer division truncates: done 2, total 3 gives 200 / 3 = 66. A total of 0 throws
        // ArithmeticException, and a done above about 21 million overflows the int.
        return String.valueOf(done * 100 / total);
    }

    /**
     * If the thread is interrupted, the sleep ends early and the interrupt is ignored.
     */
    public static void threadSleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which the null check treats as offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * One JSONObject a row, keyed by the column name in upper case; NULL becomes "".
     */
    public static JSONArray getDataQuery(String query, DaoSession daoSession) {
        JSONArray result = new JSONArray();
        // Runs the given SQL as is, with no bind arguments, so every value must already be in the
        // query string.
        Cursor cursor = daoSession.getDatabase().rawQuery(query, null);
        while (cursor.moveToNext()) {
            JSONObject row = new JSONObject();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                try {
                    // A JSONException here skips only this column; the row is still added.
                    row.put(cursor.getColumnName(i).toUpperCase(Locale.US), convertIsNull(cursor.getString(i)));
                } catch (JSONException e) {
                }
            }
            result.put(row);
        }
        cursor.close();
        return result;
    }

    /**
     * A new unique key; callers append a product or group id.
     */
    public static String generatePrimaryKey() {
        // UUID text has 36 characters, including 4 hyphens, so the key is 32 hexadecimal
        // characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Two digits: 3 gives "03".
     */
    public static String padTwoDigits(int value) {
        // Values of 100 and above are unchanged, for example 123 gives "123".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Hides the day field of the picker, so month and year are picked.
     */
    public static void hideDayCalendar(DatePickerDialog dialog) {
        try {
            // Looks up the platform's internal id named "day"; if the view is not found, nothing
            // is hidden.
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            View day = dialog.getDatePicker().findViewById(dayId);
            if (day != null) {
                // Any exception during the lookup is ignored, and the picker keeps all its fields.
                day.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps null to "" and leaves every other string as it is.
     */
    public static String convertIsNull(String value) {
        return value == null ? "" : value;
    }
}
