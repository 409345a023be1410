/*
 * Robolectric tests drive MainActivity's inbox, outlet recommendation and settings screens against
 * the shared backEnd, whose tables, call counts and failures the tests set and read. Each test
 * opens MainActivity and clicks menu items. It then polls with waitUntil for answers that arrive
 * asynchronously, and checks both the views and backEnd. The private helpers do four jobs: open a
 * menu item and idle the main looper so the fragment swap commits; pick a day in the date picker;
 * tap list rows; and search a dialog's views for a text. Failures are counted from the log tag
 * CallBack, so the counts add up over a whole test.
 */
package com.brarevex.sappe;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevex.sappe.activity.ChangePasswordActivity;
import com.brarevex.sappe.activity.InboxDetailActivity;
import com.brarevex.sappe.activity.MainActivity;
import com.brarevex.sappe.activity.TermsActivity;
import com.brarevex.sappe.db.tb_customer_recommendation;
import com.brarevex.sappe.service.MyService;
import com.brarevex.sappe.storage.BrarevexApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu's inbox, outlet recommendations and settings, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppTest {

    @Test
    public void inboxListsMessagesAndMarksTheUnreadOneRead() throws Exception {
        MainActivity main = openMain();
        // The badge must read "1" before the list is used: M01 is the one unread message at the
        // start, shown bold in row 0.
        ListView list = inbox(main, "1");
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(bold(subject(list, 0)));
        assertEquals("Target minggu ini", subject(list, 0).getText().toString());

        // the read message first: opening it sends nothing
        final Map<String, String> m01 = backEnd.table("message").get("M01");
        // M02's date_change is read before any tap so the later comparison shows that opening the
        // already read M02 wrote nothing to the server.
        Map<String, String> m02 = backEnd.table("message").get("M02");
        String m02Changed = m02.get("date_change");
        tap(list, 1);
        // The tap on row 1 must open the message detail screen; only its type is checked.
        assertTrue(follow(main) instanceof InboxDetailActivity);
        tap(list, 0);
        InboxDetailActivity detail = (InboxDetailActivity) follow(main);
        assertEquals("Target minggu ini", ((TextView) detail.findViewById(R.id.tv_subject)).getText().toString());
        // Marking read happens asynchronously, so the test polls the server row until M01's status
        // turns "1"; the map is final because the anonymous Callable reads it.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return m01.get("status").equals("1");
            }
        });
        assertEquals(m02Changed, m02.get("date_change"));

        // opened again, the inbox shows no unread message
        assertFalse(bold(subject(inbox(main, "0"), 0)));
    }

    /** The inbox's answers, arriving after it was left or failing, show nothing and break nothing. */
    @Test
    public void inboxLeftEarlyOrOnAFailingServerShowsNothing() throws Exception {
        final MainActivity main = openMain();
        // left before any answer came (in the same frame, so past ButterKnife): the list and the
        // count arrive for a screen no longer shown
        main.findViewById(R.id.llInbox).performClick();
        main.onClick(main.findViewById(R.id.llSetting));
        // The wait needs exactly one list call and two unread-count calls, so it ends only once
        // the inbox's requests have reached the server even though the screen is already gone.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return backEnd.calls("api_all_message") == 1 && backEnd.calls("api_unread_message") == 2;
            }
        });

        // the unread message opened while marking it read fails: it stays unread
        ((TextView) main.findViewById(R.id.tvCount)).setText("");
        // The badge is cleared first so inbox() waits for a fresh count of "1" rather than passing
        // on the value already shown.
        ListView list = inbox(main, "1");
        backEnd.fail("api_change_unread_message");
        // Row 0 is the unread M01; opening it starts the mark-read call, which fails here, so the
        // server row keeps status "0".
        tap(list, 0);
        follow(main);
        // The log keeps every earlier entry of the test; this is the first failed call, so the
        // total is 1.
        failures(1);
        assertEquals("0", backEnd.table("message").get("M01").get("status"));

        // neither list nor count comes: no list, the loading dialog closes, the badge stays
        backEnd.fail("api_all_message", "api_unread_message");
        menu(main, R.id.llInbox);
        // Both failed calls add to the one before: 1 + 2 = 3 logged failures.
        failures(3);
        assertNull(((ListView) main.findViewById(R.id.lvInboxList)).getAdapter());
        // The latest dialog is the inbox's loading dialog; it must be closed although neither
        // answer came.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The badge keeps the "1" set by the earlier inbox() call, since no count replaced it.
        assertEquals("1", ((TextView) main.findViewById(R.id.tvCount)).getText().toString());
    }

    // waits until the screens have logged this many failed calls
    private static void failures(final int n) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                int failed = 0;
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CallBack")) {
                    // Only items of tag CallBack whose message starts with " Throwable is" count;
                    // the check is for equality, so one failure more than n also keeps the
                    // condition false.
                    if (item.msg.startsWith(" Throwable is")) failed++;
                }
                return failed == n;
            }
        });
    }

    // opens the inbox and waits for its list and its unread count in the badge
    private static ListView inbox(final MainActivity main, final String unread) throws Exception {
        // menu() commits the fragment swap first, so findViewById finds the new fragment's list.
        menu(main, R.id.llInbox);
        final ListView list = (ListView) main.findViewById(R.id.lvInboxList);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Both conditions are needed: the adapter comes with the list answer and the badge
                // text with the count answer, and the two arrive separately.
                return list.getAdapter() != null
                        && ((TextView) main.findViewById(R.id.tvCount)).getText().toString().equals(unread);
            }
        });
        return list;
    }

    @Test
    public void recommendationIsUploadedAndListedByDate() throws Exception {
        MainActivity main = openMain();
        menu(main, R.id.llAddOutletRecommendation);
        assertEquals(0, recommendations(main).getAdapter().getCount());

        main.findViewById(R.id.ivAdd).performClick();
        Activity add = follow(main);
        ((EditText) add.findViewById(R.id.et_customer_name)).setText("Toko Harapan");
        // Submitting saves the row locally; reopening the menu item rebuilds the list so it shows
        // the new row with its waiting status.
        add.findViewById(R.id.btn_submit).performClick();
        menu(main, R.id.llAddOutletRecommendation);
        assertTrue(rowText(recommendations(main), 0).contains("Toko Harapan"));
        assertTrue(rowText(recommendations(main), 0).contains("Status : Pengiriman"));

        // Creating MyService with Robolectric runs its onCreate; after that, the wait expects the
        // saved row's status to turn "1" and the server table to hold the name.
        Robolectric.buildService(MyService.class).create();
        // The saved row's key is used to reload it on each poll and to find it in the server's
        // table.
        final tb_customer_recommendation saved = ((BrarevexApplication) app).getDaoSession()
                .getTb_customer_recommendationDao().loadAll().get(0);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ((BrarevexApplication) app).getDaoSession().getTb_customer_recommendationDao()
                        .load(saved.getCustomer_recommendation_id()).getStatus().equals("1");
            }
        });
        assertEquals("Toko Harapan", backEnd.table("customer_recommendation")
                .get(saved.getCustomer_recommendation_id()).get("customer_name"));

        // another day comes from the server: yesterday's CR01, then today's upload
        pickDate(main, -1);
        assertTrue(rowText(recommendations(main), 0).contains("Toko Baru Abadi"));
        pickDate(main, 0);
        assertTrue(rowText(recommendations(main), 0).contains("Toko Harapan"));
        // Reloaded after the upload, today's row shows "Status : Complete" where it showed "Status
        // : Pengiriman" before.
        assertTrue(rowText(recommendations(main), 0).contains("Status : Complete"));
    }

    /** Another day's list comes from the server again on coming back; failing, it shows why, unless left. */
    @Test
    public void recommendationsOfAnotherDayOnComingBackFailingAndLeft() throws Exception {
        final MainActivity main = openMain();
        menu(main, R.id.llAddOutletRecommendation);
        // Yesterday's list is loaded and checked to hold one row before the round trip to the
        // detail screen.
        pickDate(main, -1);
        final ListView list = recommendations(main);
        // The adapter object is kept so the wait can tell a reload by identity: coming back must
        // set a new adapter, not just reshow the old one.
        final Object before = list.getAdapter();
        tap(list, 0);
        follow(main);
        comeBack(main);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != before;
            }
        });
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(rowText(list, 0).contains("Toko Baru Abadi"));

        // With the list call failing, picking the day two days back shows the exception's text in
        // a dialog.
        backEnd.fail("api_get_list_customer_recommendation");
        pick(main, -2);
        waitForDialog("java.lang.Exception: Internal Server Error");

        // left in the frame of the pick, before the failure comes: its loading dialog closes and
        // nothing else shows
        pick(main, -3);
        main.onClick(main.findViewById(R.id.llSetting));
        // Idling the main looper runs what the pick and the switch posted, so the latest dialog is
        // the loading dialog opened for the pick.
        shadowOf(Looper.getMainLooper()).idle();
        final Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !loading.isShowing();
            }
        });
        // assertSame proves no dialog opened after the loading one, so the failure that came later
        // showed nothing.
        assertSame(loading, ShadowDialog.getLatestDialog());
    }

    @Test
    public void settingsChangePasswordAndTerms() throws Exception {
        MainActivity main = openMain();
        menu(main, R.id.llSetting);

        main.findViewById(R.id.llChangePassword).performClick();
        ChangePasswordActivity change = (ChangePasswordActivity) follow(main);
        // A confirmation that differs from the new password is caught before any request: the
        // not-match message shows and backEnd counts no change-password call.
        changePassword(change, "pass123", "baru789", change.getString(R.string.error_message_password_not_match));
        assertEquals(0, backEnd.calls("api_change_password"));
        // A wrong old password gets the server's own message, and the stored password stays
        // pass123.
        changePassword(change, "salah", "baru456", "Password lama salah");
        assertEquals("pass123", backEnd.table("user").get("1").get("password"));
        changePassword(change, "pass123", "baru456", "Password berhasil diubah");
        assertEquals("baru456", backEnd.table("user").get("1").get("password"));
        backEnd.fail("api_change_password");
        // After the successful change the old password is baru456; with the call failing, the
        // connection message shows instead.
        changePassword(change, "baru456", "baru456", "Mohon periksa koneksi internet Anda");

        main.findViewById(R.id.llTerms).performClick();
        TermsActivity terms = (TermsActivity) follow(main);
        // The terms page is loaded into the WebView asynchronously, so the test polls the shadow
        // until some data has been loaded.
        final WebView content = (WebView) terms.findViewById(R.id.wv_content);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(content).getLastLoadData() != null;
            }
        });
        // The shown HTML must equal the server's terms file, read as UTF-8 from a path relative to
        // the test run's working directory.
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/server/data/terms.html")), "UTF-8"),
                shadowOf(content).getLastLoadData().data);

        backEnd.fail("api_terms");
        main.findViewById(R.id.llTerms).performClick();
        follow(main);
        // With the terms call failing, opening the page again shows the connection message.
        waitForDialog("Mohon periksa koneksi internet Anda");
    }

    // the new password is baru456, confirmed as given
    private void changePassword(ChangePasswordActivity change, String old, String confirm, final String answer) throws Exception {
        ((EditText) change.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) change.findViewById(R.id.et_new_password)).setText("baru456");
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText(confirm);
        // After submitting, the wait succeeds only when the latest dialog is showing and some text
        // view in its window reads exactly answer.
        press(change, R.id.btn_submit);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d.isShowing() && shows(d.getWindow().getDecorView(), answer);
            }
        });
    }

    /**
     * Depth-first search of the view tree for a TextView, buttons and edit fields included, whose
     * whole text equals text; partial matches don't count, and a view that is neither TextView nor
     * ViewGroup gives false.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().equals(text);
        if (!(v instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    // tvPeriod opens the date picker; OK there lists that day's recommendations from the server
    private void pickDate(MainActivity main, int daysFromToday) throws Exception {
        // A new adapter object marks the answer for the picked day; the one in place before is
        // remembered to compare against.
        final ListView list = recommendations(main);
        final Object before = list.getAdapter();
        Calendar c = pick(main, daysFromToday);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != before;
            }
        });
        // The period label must show the picked day in the full pattern (day name, two-digit day,
        // month name, year); the expected side is formatted in the default locale.
        assertEquals(new SimpleDateFormat("EEEE, dd MMMM yyyy").format(c.getTime()),
                ((TextView) main.findViewById(R.id.tvPeriod)).getText().toString());
        // Every day picked through this helper must list exactly one row.
        assertEquals(1, list.getAdapter().getCount());
    }

    // OK in the date picker on that day sends for its list; returns the day
    private static Calendar pick(MainActivity main, int daysFromToday) {
        press(main, R.id.tvPeriod);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The day is counted from now, so -1 is yesterday and 0 today, with Calendar.add rolling
        // over month and year ends; Calendar months start at 0, the same base updateDate takes.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysFromToday);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The positive button is the OK that sends the request; callers wait for the answer
        // themselves.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return c;
    }

    // a menu item replaces the fragment; the transaction runs on the main looper
    private static void menu(MainActivity main, int item) {
        main.findViewById(item).performClick();
        // Idling runs the pending transaction so the new fragment's views exist when the caller
        // looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView recommendations(Activity main) {
        return (ListView) main.findViewById(R.id.lvCustomer);
    }

    private static TextView subject(ListView list, int position) {
        // A fresh row view is built with nothing to reuse, so the subject is read as the adapter
        // renders it, not from a row on screen.
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_subject);
    }

    private static boolean bold(TextView t) {
        // A text with no typeface set counts as not bold; only a style of exactly BOLD counts, so
        // BOLD_ITALIC would not.
        return t.getTypeface() != null && t.getTypeface().getStyle() == Typeface.BOLD;
    }

    private static void tap(AdapterView<?> list, int position) {
        // The row view built by the adapter is passed as the clicked view, and the position
        // doubles as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
