/*
 * Drives distributor check-in and check-out through the real screens. signIn reaches the
 * distributor grid, locate sets where the device stands, and tapDistributor picks a cell. Each
 * test then checks what reached the back end's tables, what the app kept in its own database and
 * preferences, and which activity it started. Back-end rows are keyed by id, so the first absent
 * row is "1" and the second "2".
 */
package com.brarevex.sappe;

import android.app.Activity;
import android.widget.GridView;

import com.brarevex.sappe.activity.AbsentInActivity;
import com.brarevex.sappe.activity.LoginActivity;
import com.brarevex.sappe.activity.MainActivity;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_ma_distributor;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.storage.SharedPreferencesProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Distributor check-in and check-out, logout from both screens. */
@RunWith(RobolectricTestRunner.class)
public class DistributorAbsenceTest extends AppTest {

    SharedPreferencesProvider prefs = SharedPreferencesProvider.getInstance();

    @Test
    public void checkInWithinRadiusThenCheckOutWithReason() throws Exception {
        Activity absent = signIn("sales1", "pass123");
        locate(-6.21, 106.80, 10); // about 2.2 km from D01, radius 300
        // The tap is refused on distance alone: the dialog names the distributor, and nothing
        // reaches the absent table.
        tapDistributor(absent, "D01");
        assertTrue(dialogText(), dialogText().contains("di luar radius PT Distribusi Utama"));
        assertTrue(backEnd.table("absent").isEmpty());

        locate(-6.19, 106.801, 10); // about 110 m
        // The same screen is tapped again, now 0.001° of longitude, about 110 m, from the spot
        // openMain treats as D01. The check-in goes through without a dialog and opens
        // MainActivity.
        tapDistributor(absent, "D01");
        Activity main = follow(absent);
        assertTrue(main instanceof MainActivity);
        // Row "1" is the check-in. It holds type "1", the signed-in user's id, and the longitude
        // given to locate under the key longtitude; the absent-in preference reads "1".
        Map<String, String> in = backEnd.table("absent").get("1");
        assertEquals("1", in.get("type"));
        assertEquals("1", in.get("user_id"));
        assertEquals("106.801", in.get("longtitude"));
        assertEquals("1", prefs.getAbsentIn(app));

        // On MainActivity the same cell leads to check-out, which asks for a reason in the
        // dialog's input. Confirming sends it as alasan in row "2" with type "2", and clears the
        // absent-in preference.
        tapDistributor(main, "D01");
        dialog().getInputEditText().setText("Gudang tutup");
        confirm();
        assertTrue(follow(main) instanceof AbsentInActivity);
        Map<String, String> out = backEnd.table("absent").get("2");
        assertEquals("2", out.get("type"));
        assertEquals("Gudang tutup", out.get("alasan"));
        assertEquals("", prefs.getAbsentIn(app));
    }

    @Test
    public void checkInWithoutCoordinatesThenLogoutFromMain() throws Exception {
        Activity absent = signIn("sales1", "pass123");
        locate(-6.195, 106.805, 10);
        // Once confirmed, the device's spot becomes D02's coordinates on the server and in the
        // local table, and the check-in is still recorded.
        tapDistributor(absent, "D02");
        confirm();
        Activity main = follow(absent);
        assertTrue(main instanceof MainActivity);
        assertEquals("-6.195", backEnd.table("ma_distributor").get("D02").get("latitude"));
        assertEquals("106.805", backEnd.table("ma_distributor").get("D02").get("longtitude"));
        assertEquals("106.805", db().getTb_ma_distributorDao().load("D02").getLongtitude());
        assertEquals("1", backEnd.table("absent").get("1").get("type"));

        // After the logout is confirmed, LoginActivity follows and the login flag and user id are
        // cleared.
        main.findViewById(R.id.llLogout).performClick();
        confirm();
        assertTrue(follow(main) instanceof LoginActivity);
        assertFalse(prefs.getLogin(app));
        assertEquals("", prefs.getUserID(app));
    }

    @Test
    public void logoutFromAbsentInRefusedWhileUploadsWait() throws Exception {
        Activity absent = signIn("sales1", "pass123");
        // With DS01's local status "3", the confirmed logout ends in a dialog with
        // ts_cannot_logout as its message. endsWith is used because dialogText puts any title
        // first. No activity starts and the session stays.
        setStatus("DS01", "3");
        absent.findViewById(R.id.llLogout).performClick();
        confirm();
        assertTrue(dialogText().endsWith(app.getString(R.string.ts_cannot_logout)));
        assertNull(shadowOf(absent).getNextStartedActivity());
        assertTrue(prefs.getLogin(app));

        setStatus("DS01", "1");
        // press idles the looper first, since the earlier logout click was in this same frame.
        press(absent, R.id.llLogout);
        confirm();
        assertTrue(follow(absent) instanceof LoginActivity);
        assertFalse(prefs.getLogin(app));
        // A completed logout also empties the synced schedule and distributor tables.
        assertEquals(0, db().getTb_daily_scheduleDao().count());
        assertEquals(0, db().getTb_ma_distributorDao().count());
    }

    @Test
    public void serverErrorsKeepCheckInAndCheckOutWhereTheyWere() throws Exception {
        Activity absent = signIn("sales1", "pass123");
        // Both named endpoints answer with an error until heal. The D02 confirm shows the
        // exception's text, and D02's local longitude stays empty.
        backEnd.fail("api_update_coordinate_distributor", "api_absent");
        locate(-6.195, 106.805, 10);
        tapDistributor(absent, "D02");
        confirm();
        waitForDialog("java.lang.Exception: Internal Server Error");
        assertEquals("", db().getTb_ma_distributorDao().load("D02").getLongtitude());

        locate(-6.19, 106.801, 10);
        tapDistributor(absent, "D01");
        waitForDialog("Mohon periksa koneksi internet Anda");
        assertNull(shadowOf(absent).getNextStartedActivity());

        backEnd.heal();
        tapDistributor(absent, "D01");
        Activity main = follow(absent);
        backEnd.fail("api_absent");
        tapDistributor(main, "D01");
        confirm();
        waitForDialog("Mohon periksa koneksi internet Anda");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("1", prefs.getAbsentIn(app));
        // Three calls: the failed check-in, the one that succeeded, and the failed check-out.
        assertEquals(3, backEnd.calls("api_absent"));
    }

    DaoSession db() {
        return ((BrarevexApplication) app).getDaoSession();
    }

    /** Taps the distributor's cell in the screen's grid. */
    static void tapDistributor(Activity screen, String distributorId) {
        // Cells are found by the item's distributor_id rather than by position. The click passes
        // no view and uses the position as the id, and a missing id fails the test.
        GridView grid = (GridView) screen.findViewById(R.id.grid_view);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((tb_ma_distributor) grid.getAdapter().getItem(i)).getDistributor_id().equals(distributorId)) {
                grid.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no cell for " + distributorId);
    }
}
