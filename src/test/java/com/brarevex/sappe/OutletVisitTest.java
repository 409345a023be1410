/*
 * Robolectric tests cover the outlet visit. Tapping a scheduled row on the agenda checks in when
 * the fix is inside the outlet's radius, asks for the customer's details and opens the to-do
 * screen. There, finalizing checks the check-out radius and closes the visit. The tests steer it
 * with locate() fixes and confirm() presses, then read schedule rows from the app's local database
 * and customer rows from backEnd. The draft and done tabs are checked by listing their ids and
 * opening rows.
 */
package com.brarevex.sappe;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.brarevex.sappe.activity.DailyListToDo;
import com.brarevex.sappe.activity.MainActivity;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.service.MyService;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Outlet check-in from the agenda, finalizing the visit, the draft and done tabs. */
@RunWith(RobolectricTestRunner.class)
public class OutletVisitTest extends AppTest {

    /**
     * Each name t here maps to table TB_t with key column t_ID and a DAILY_SCHEDULE_ID column, as
     * the inserts and queries below build them.
     */
    static final String[] RECORDS = {"TR_POSM", "TR_PLANOGRAM", "TR_COMPETITOR", "TR_ISSUE", "TR_PG_PRICE",
            "TR_PRODUCT_STOCK", "TR_SALES_ESTIMATION"};

    private SQLiteDatabase db() {
        return ((BrarevexApplication) app).getDaoSession().getDatabase();
    }

    private tb_daily_schedule schedule(String id) {
        return ((BrarevexApplication) app).getDaoSession().getTb_daily_scheduleDao().load(id);
    }

    /** The ids the current tab lists; taps the row of id when it is given. */
    private static List<String> listed(Activity main, String tap) {
        // Idling first lets a tab switch or a reload commit before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) main.findViewById(R.id.lvJob);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ids.add(((tb_daily_schedule) list.getAdapter().getItem(i)).getDaily_schedule_id());
            // The tap happens during the scan, yet every row's id is still collected; with tap
            // null no row is tapped.
            if (ids.get(i).equals(tap)) {
                // A new row view is built for the match and its llpick view clicked, which is what
                // starts the check-in.
                list.getAdapter().getView(i, null, list).findViewById(R.id.llpick).performClick();
            }
        }
        return ids;
    }

    @Test
    public void checkInInsideRadiusSendsCustomerDataAndFinalizeClosesTheVisit() throws Exception {
        MainActivity main = openMain();
        locate(-6.20, 106.816666, 10);
        listed(main, "DS01");
        // Confirmed inside C01's radius, DS01 becomes status "2" with the check-in latitude, -6.20
        // stored as "-6.2".
        confirm();
        tb_daily_schedule s = schedule("DS01");
        assertEquals("2", s.getStatus());
        assertEquals("-6.2", s.getLatitude_in());
        assertTrue(s.getDate_check_in().startsWith(Utils.getDateNow()));

        // The next dialog holds the customer form, prefilled with the outlet's code SJ001.
        View form = dialog().getCustomView();
        assertEquals("SJ001", ((EditText) form.findViewById(R.id.et_customer_code)).getText().toString());
        ((EditText) form.findViewById(R.id.etPIC)).setText("Pak Umar");
        ((EditText) form.findViewById(R.id.etPICPhoneNumber)).setText("081399999999");
        confirm();
        DailyListToDo todo = (DailyListToDo) follow(main);
        Map<String, String> customer = backEnd.table("customer").get("C01");
        assertEquals("Pak Umar", customer.get("pic_id"));
        assertEquals("081399999999", customer.get("pic_phone_number"));

        for (String t : RECORDS) {
            for (String ds : new String[]{"DS01", "DS02"}) {
                // Two status-"2" rows per table, one for DS01 and one for DS02, e.g. TR_POSMDS01
                // and TR_POSMDS02 in TB_TR_POSM, so finalizing can be shown to touch only its own
                // visit's rows.
                db().execSQL("insert into TB_" + t + " (" + t + "_ID, DAILY_SCHEDULE_ID, STATUS) values (?, ?, '2')",
                        new Object[]{t + ds, ds});
            }
        }
        // Cleared so a started service can only come from the finalize.
        shadowOf(app).clearStartedServices();
        // the check-out radius applies (check_out_customer_gps "1")
        locate(-6.19, 106.80, 10);
        todo.findViewById(R.id.iv_finalize).performClick();
        // Finalizing from outside the radius is refused with the radius message, and DS01 stays
        // "2".
        confirm();
        assertTrue(dialogText().contains("luar radius"));
        assertEquals("2", schedule("DS01").getStatus());

        locate(-6.20, 106.816666, 10);
        press(todo, R.id.iv_finalize);
        confirm();
        for (String t : RECORDS) {
            // Rows are concatenated in schedule-id order, so "3,2" means DS01's row became "3" and
            // DS02's stayed "2".
            Cursor c = db().rawQuery("select group_concat(STATUS) from (select STATUS from TB_" + t
                    + " order by DAILY_SCHEDULE_ID)", null);
            c.moveToFirst();
            assertEquals(t, "3,2", c.getString(0));
            c.close();
        }
        s = schedule("DS01");
        assertEquals("3", s.getStatus());
        // The check-out longitude is the fix's, 106.816666, kept with all its digits.
        assertEquals("106.816666", s.getLongtitude_out());
        assertTrue(s.getDate_check_out().startsWith(Utils.getDateNow()));
        // Finalizing starts MyService and finishes the to-do screen.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(todo.isFinishing());
    }

    @Test
    public void checkInRulesAndOutletWithoutCoordinates() throws Exception {
        MainActivity main = openMain();
        listed(main, "DS01"); // about 2 km from C01
        confirm();
        assertTrue(dialogText().contains("luar radius"));
        // At longitude 99.5 the dialog must contain "pencarian" instead, and DS01 stays "0".
        locate(-6.20, 99.5, 10);
        listed(main, "DS01");
        confirm();
        assertTrue(dialogText().contains("pencarian"));
        assertEquals("0", schedule("DS01").getStatus());

        locate(-6.25, 106.83, 10);
        listed(main, "DS03"); // C03 has no coordinates: the current position becomes its own
        confirm();
        // Two confirmations are needed before the check-in goes through.
        confirm();
        // The coordinate update is asynchronous, so the test polls until DS03 is "2"; then the
        // schedule and the server's C03 row both hold the fix, -6.25 and 106.83.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return schedule("DS03").getStatus().equals("2");
            }
        });
        assertEquals("-6.25", schedule("DS03").getLatitude());
        assertEquals("106.83", backEnd.table("customer").get("C03").get("longtitude"));
        assertEquals("-6.25", backEnd.table("customer").get("C03").get("latitude"));
        // The negative button of the dialog shown next still leads to the to-do screen.
        dialog().getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(follow(main) instanceof DailyListToDo);
    }

    /** A failing server at check-in shows its error: the outlet stays unchecked, the visit does not go on. */
    @Test
    public void checkInOnAFailingServerShowsTheError() throws Exception {
        MainActivity main = openMain();
        // Both server calls fail: the coordinate update that DS03, without coordinates, needs, and
        // api_udate_data_mt, which the DS01 path below reaches.
        backEnd.fail("api_update_coordinate_customer", "api_udate_data_mt");
        locate(-6.25, 106.83, 10);
        listed(main, "DS03");
        confirm();
        confirm();
        waitForDialog("java.lang.Exception: Internal Server Error");
        // DS03 stays "0" after the error, so the check-in was not stored.
        assertEquals("0", schedule("DS03").getStatus());

        locate(-6.20, 106.816666, 10);
        listed(main, "DS01");
        confirm();
        confirm();
        waitForDialog("java.lang.Exception: Internal Server Error");
        // No activity was started from main, so the to-do screen did not open after the failed
        // confirmation.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void draftAndDoneTabsListTheDaysSchedulesAndOpenThemReadOnly() throws Exception {
        MainActivity main = openMain();
        // Yesterday as yyyy-MM-dd: now minus 86400000 ms, that is 24 × 60 × 60 × 1000.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        db().execSQL("update TB_DAILY_SCHEDULE set STATUS = '2' where DAILY_SCHEDULE_ID = 'DS01'");
        db().execSQL("update TB_DAILY_SCHEDULE set STATUS = '3' where DAILY_SCHEDULE_ID = 'DS02'");
        db().execSQL("update TB_DAILY_SCHEDULE set STATUS = '1' where DAILY_SCHEDULE_ID = 'DS03'");
        // DS09 has the draft status "2" but yesterday's date, and the draft tab must leave it out.
        db().execSQL("insert into TB_DAILY_SCHEDULE (DAILY_SCHEDULE_ID, DATE, STATUS, STSRC) values ('DS09', ?, '2', 'A')",
                new Object[]{yesterday});

        main.findViewById(R.id.tvDraftJobs).performClick();
        // The draft tab lists today's statuses "2" and "3", DS01 and DS02; the done tab below
        // lists DS03, of status "1".
        assertEquals(Arrays.asList("DS01", "DS02"), listed(main, "DS02"));
        // A draft of status "3" (DS02) opens without the finalize button; DS01, of status "2",
        // shows it.
        assertEquals(View.GONE, follow(main).findViewById(R.id.iv_finalize).getVisibility());
        listed(main, "DS01");
        assertEquals(View.VISIBLE, follow(main).findViewById(R.id.iv_finalize).getVisibility());

        main.findViewById(R.id.tvJobsDone).performClick();
        assertEquals(Arrays.asList("DS03"), listed(main, "DS03"));
        assertEquals(View.GONE, follow(main).findViewById(R.id.iv_finalize).getVisibility());

        // uploaded meanwhile (status "1"), the drafts leave the list when it reloads on coming back
        main.findViewById(R.id.tvDraftJobs).performClick();
        assertEquals(Arrays.asList("DS01", "DS02"), listed(main, null));
        setStatus("DS01", "1");
        setStatus("DS02", "1");
        comeBack(main);
        // With no drafts left, the reloaded list has no adapter at all rather than an empty one.
        assertNull(((ListView) main.findViewById(R.id.lvJob)).getAdapter());
    }
}
