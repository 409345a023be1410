/*
 * Covers the POSM, planogram, issue and competitor screens. record goes through a to-do list into
 * each screen's list and checks three things. First, a new entry is refused while a required photo
 * is missing. Second, the saved row appears in the list and an edit keeps its key. Third, under a
 * visit opened with "3", the add button is hidden, the entry opens with action "R", and a submit
 * leaves the row as it was. listScreensStartedWithTheSchedule inserts rows with SQL and opens each
 * List*Activity directly with a parcelled schedule. takePhoto imitates the camera by writing to
 * the capture intent's output path.
 */
package com.brarevex.sappe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevex.sappe.activity.ActionCompetitorActivity;
import com.brarevex.sappe.activity.ActionIssueActivity;
import com.brarevex.sappe.activity.ActionPOSMActivity;
import com.brarevex.sappe.activity.ActionPlanogramActivity;
import com.brarevex.sappe.activity.DailyListToDo;
import com.brarevex.sappe.activity.ListCompetitorActivity;
import com.brarevex.sappe.activity.ListIssueActivity;
import com.brarevex.sappe.activity.ListPOSMActivity;
import com.brarevex.sappe.activity.ListPlanogramActivity;
import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.storage.BrarevexApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four record screens, through DailyListToDo and ListBasicActivity, and the four List*Activity. */
@RunWith(RobolectricTestRunner.class)
public class VisitRecordsTest extends AppTest {

    @Test
    public void posm() throws Exception {
        // The ids after the table name are the photo buttons the screen requires, one for each
        // photo; the issue screen has none.
        record(R.id.llPOSM, ActionPOSMActivity.class, "TB_TR_POSM", R.id.iv_photo);
    }

    @Test
    public void planogramBeforeAndAfter() throws Exception {
        record(R.id.llPlanogram, ActionPlanogramActivity.class, "TB_TR_PLANOGRAM", R.id.iv_photo1, R.id.iv_photo2);
    }

    @Test
    public void issue() throws Exception {
        record(R.id.llIssue, ActionIssueActivity.class, "TB_TR_ISSUE");
    }

    @Test
    public void competitor() throws Exception {
        record(R.id.llCompetitor, ActionCompetitorActivity.class, "TB_TR_COMPETITOR", R.id.iv_photo);
    }

    @Test
    public void listScreensStartedWithTheSchedule() throws Exception {
        signIn("sales1", "pass123");
        tb_daily_schedule ds = setStatus("DS01", "2");
        DaoSession db = ((BrarevexApplication) app).getDaoSession();
        for (String t : new String[]{"POSM", "PLANOGRAM", "ISSUE", "COMPETITOR"}) {
            // Inserts one minimal row into each table, with key 'K', title "saved POSM" and so on,
            // and status '2'.
            db.getDatabase().execSQL("INSERT INTO TB_TR_" + t + " (TR_" + t + "_ID, DAILY_SCHEDULE_ID, TITLE, STATUS)"
                    + " VALUES ('K', 'DS01', 'saved " + t + "', '2')");
        }
        Class<?>[][] screens = {{ListPOSMActivity.class, ActionPOSMActivity.class},
                {ListPlanogramActivity.class, ActionPlanogramActivity.class},
                {ListIssueActivity.class, ActionIssueActivity.class},
                {ListCompetitorActivity.class, ActionCompetitorActivity.class}};
        for (Class<?>[] s : screens) {
            // The schedule is handed over as a Parceler parcel under the "tb_daily_schedule"
            // extra.
            Intent i = new Intent().putExtra("tb_daily_schedule", Parcels.wrap(ds));
            Activity list = open(s[0].asSubclass(Activity.class), i);
            ListView lv = (ListView) list.findViewById(R.id.lvActivity);
            assertEquals(1, lv.getAdapter().getCount());
            assertTrue(rowText(lv, 0).startsWith("Title : saved "));
            lv.performItemClick(null, 0, 0);
            // The started activity is only inspected here, not created.
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(s[1].getName(), next.getComponent().getClassName());
            assertEquals("U", next.getStringExtra("action"));
        }
    }

    /**
     * A new row (refused while a photo is missing) is listed; an edit keeps its key; once the
     * schedule is closed the list opens it read-only and a submit changes nothing.
     */
    private void record(int menu, Class<? extends Activity> screen, String table, int... photos) throws Exception {
        signIn("sales1", "pass123");
        DailyListToDo toDo = toDo("2");
        Activity list = click(toDo, menu);
        // The list starts empty for this visit.
        assertEquals(0, ((ListView) list.findViewById(R.id.lvActivity)).getAdapter().getCount());

        Activity action = click(list, R.id.ivAdd);
        assertEquals(screen, action.getClass());
        // For each required photo, the submit is tried first: a dialog must show and nothing may
        // be stored. The photo is then taken. For the planogram, the first try has no photos and
        // the second has only the first.
        for (int photo : photos) {
            action.findViewById(R.id.btn_submit).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(rows(table).isEmpty());
            takePhoto(action, photo);
        }
        type(action, "Rak depan");
        action.findViewById(R.id.btn_submit).performClick();
        assertTrue(action.isFinishing());
        // The generated key is read back so that later rows can be compared whole.
        String key = rows(table).get(0).get(0);
        assertEquals(row(key, "Rak depan"), rows(table));

        list = click(toDo, menu);
        ListView lv = (ListView) list.findViewById(R.id.lvActivity);
        // A status of "2" is shown as "Draft", and an empty description still gets its line.
        assertEquals("Title : Rak depan\nDescription : \nStatus : Draft", rowText(lv, 0));
        lv.performItemClick(null, 0, 0);
        action = follow(list);
        assertEquals("U", action.getIntent().getStringExtra("action"));
        assertEquals("Rak depan", ((TextView) action.findViewById(R.id.et_title)).getText().toString());
        type(action, "Rak belakang");
        action.findViewById(R.id.btn_submit).performClick();
        assertEquals(row(key, "Rak belakang"), rows(table));

        // Opened with "3", the same schedule's list no longer offers adding.
        list = click(toDo("3"), menu);
        assertEquals(View.GONE, list.findViewById(R.id.ivAdd).getVisibility());
        lv = (ListView) list.findViewById(R.id.lvActivity);
        lv.performItemClick(null, 0, 0);
        action = follow(list);
        assertEquals("R", action.getIntent().getStringExtra("action"));
        assertFalse(action.findViewById(R.id.et_title).isEnabled());
        // setText works on the disabled field; the submit must finish the screen without changing
        // the row.
        type(action, "Lain");
        action.findViewById(R.id.btn_submit).performClick();
        assertTrue(action.isFinishing());
        assertEquals(row(key, "Rak belakang"), rows(table));
    }

    private static void type(Activity action, String title) {
        ((EditText) action.findViewById(R.id.et_title)).setText(title);
    }

    /** The camera writes a photo where the capture intent asks and answers RESULT_OK. */
    private static void takePhoto(Activity action, int image) throws Exception {
        // The click must start an image-capture intent for a result.
        action.findViewById(image).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(action).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Assumes a file-scheme URI, since its path is used as a local file.
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        FileOutputStream photo = new FileOutputStream(new File(out.getPath()));
        photo.write(new byte[]{1, 2, 3});
        photo.close();
        // The result data is null because the photo is already at the output path.
        shadowOf(action).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    /** Key, title and status of every row of the table. */
    private List<List<String>> rows(String table) {
        // substring(3) drops "TB_", so "TB_TR_POSM" gives the column TR_POSM_ID.
        return query("SELECT " + table.substring(3) + "_ID, TITLE, STATUS FROM " + table);
    }

    private static List<List<String>> row(String key, String title) {
        return Arrays.asList(Arrays.asList(key, title, "2"));
    }
}
