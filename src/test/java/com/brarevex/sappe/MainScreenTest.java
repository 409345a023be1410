/*
 * Robolectric tests check MainActivity's screen switching and status views. The menu swaps the
 * fragment in llContainer. The agenda's tabs swap the fragment in llContainerChild and toggle
 * their indicator images. The badge shows the unread count, and the GPS label changes with the
 * location fix. shown() idles the main looper before looking a fragment up, since fragment
 * transactions commit there.
 */
package com.brarevex.sappe;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevex.sappe.activity.AbsentInActivity;
import com.brarevex.sappe.activity.MainActivity;
import com.brarevex.sappe.fragment.CustomerRecommendationList;
import com.brarevex.sappe.fragment.DailyActiveJobs;
import com.brarevex.sappe.fragment.DailyDoneJobs;
import com.brarevex.sappe.fragment.DailyDraftJobs;
import com.brarevex.sappe.fragment.DailyMain;
import com.brarevex.sappe.fragment.InboxFragment;
import com.brarevex.sappe.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's menu, unread badge and GPS label, and the agenda's tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    private static Fragment shown(MainActivity main, int container) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void menuSwapsScreensAndAgendaTabsSwapLists() throws Exception {
        MainActivity main = openMain();
        assertTrue(shown(main, R.id.llContainer) instanceof DailyMain);
        assertTrue(shown(main, R.id.llContainerChild) instanceof DailyActiveJobs);

        // Each tab shows its own indicator image and hides the one of the tab just left; only that
        // pair is checked per click.
        main.findViewById(R.id.tvDraftJobs).performClick();
        assertTrue(shown(main, R.id.llContainerChild) instanceof DailyDraftJobs);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivDraftJobs).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ivActiveJobs).getVisibility());
        main.findViewById(R.id.tvJobsDone).performClick();
        assertTrue(shown(main, R.id.llContainerChild) instanceof DailyDoneJobs);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivJobsDone).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ivDraftJobs).getVisibility());

        // the inbox is left once its list and count have come, as its loading dialog makes a user wait
        final TextView count = (TextView) main.findViewById(R.id.tvCount);
        // Cleared so the wait below needs the inbox's own count, not the one shown at start.
        count.setText("");
        main.findViewById(R.id.llInbox).performClick();
        assertTrue(shown(main, R.id.llContainer) instanceof InboxFragment);
        final ListView inbox = (ListView) main.findViewById(R.id.lvInboxList);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return inbox.getAdapter() != null && count.getText().length() > 0;
            }
        });
        main.findViewById(R.id.llAddOutletRecommendation).performClick();
        assertTrue(shown(main, R.id.llContainer) instanceof CustomerRecommendationList);
        main.findViewById(R.id.llSetting).performClick();
        assertTrue(shown(main, R.id.llContainer) instanceof SettingFragment);
        main.findViewById(R.id.llDailyStore).performClick();
        // Coming back to the daily store restores the agenda on its active-jobs tab, not on the
        // done tab shown last.
        assertTrue(shown(main, R.id.llContainer) instanceof DailyMain);
        assertTrue(shown(main, R.id.llContainerChild) instanceof DailyActiveJobs);
    }

    @Test
    public void badgeCountsUnreadMessagesAndGpsLabelFollowsTheFix() throws Exception {
        final MainActivity main = openMain();
        // One message is unread at start, so the badge must reach "1".
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ((TextView) main.findViewById(R.id.tvCount)).getText().toString().equals("1");
            }
        });

        TextView gps = (TextView) main.findViewById(R.id.tvGpsValue);
        // Before any new fix the label reads "90%"; after a fix of accuracy 35 it must read "65%".
        assertEquals("90%", gps.getText().toString());
        locate(-6.19, 106.80, 35);
        // idleFor runs the main-looper tasks due within five seconds, by which time the label has
        // been updated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("65%", gps.getText().toString());

        // opened again after the check-in, its count answered with a server error: the badge keeps "0"
        backEnd.fail("api_unread_message");
        MainActivity again = (MainActivity) follow(open(AbsentInActivity.class, new Intent()));
        // Waiting for the logged error makes sure the failed answer was handled before the badge
        // is read.
        waitForLog("CallBack", "Internal Server Error");
        assertEquals("0", ((TextView) again.findViewById(R.id.tvCount)).getText().toString());
    }
}
