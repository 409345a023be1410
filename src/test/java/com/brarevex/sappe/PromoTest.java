/*
 * Opens the promo list from a to-do list, checks the two promos that come from the back end, and
 * opens the first one to see its title, content and downloaded image. The same list is then
 * reopened with its original intent, first while the back end fails api_get_promo and then after
 * the back end is stopped. In both cases the test expects no adapter and a dialog. Loads happen
 * off the test thread, so each check polls with waitUntil.
 */
package com.brarevex.sappe;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.brarevex.sappe.activity.ActionPromoActivity;
import com.brarevex.sappe.activity.DailyListToDo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Promos: ListPromoActivity from DailyListToDo (api_get_promo), ActionPromoActivity with its image. */
@RunWith(RobolectricTestRunner.class)
public class PromoTest extends AppTest {

    @Test
    public void promosFromTheServerAndOneWithItsImage() throws Exception {
        signIn("sales1", "pass123");
        DailyListToDo toDo = toDo("0");
        toDo.findViewById(R.id.llPromo).performClick();
        Activity list = follow(toDo);
        // The add button is hidden on the promo list.
        assertEquals(View.GONE, list.findViewById(R.id.ivAdd).getVisibility());
        final ListView lv = (ListView) list.findViewById(R.id.lvActivity);
        // The adapter is set only after the server's answer arrives, so the test polls for it.
        waitUntil(() -> lv.getAdapter() != null);
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("Beli 2 Gratis 1", rowText(lv, 1));

        // A null view is enough to select item 0.
        lv.performItemClick(null, 0, 0);
        Activity promo = follow(list);
        assertEquals(ActionPromoActivity.class, promo.getClass());
        assertEquals("Diskon 10% Teh Botol", ((TextView) promo.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Diskon 10% untuk pembelian 1 karton.", ((TextView) promo.findViewById(R.id.tv_content)).getText().toString().trim());
        final ImageView image = (ImageView) promo.findViewById(R.id.iv_image);
        // Picasso delivers in batches after 200 ms, so the clock has to move
        waitUntil(() -> {
            // Each poll moves the virtual clock 200 ms, so a batch is due on every check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return image.getDrawable() != null;
        });

        // with a server error or without the server the list stays empty and the failure is told
        backEnd.fail("api_get_promo");
        list = open(list.getClass(), list.getIntent());
        // The dialog shows the exception text of the failed request.
        waitForDialog("java.lang.Exception: Internal Server Error");
        assertTrue(((ListView) list.findViewById(R.id.lvActivity)).getAdapter() == null);
        backEnd.stop();
        list = open(list.getClass(), list.getIntent());
        // With the back end stopped no text is checked, only that a dialog with a positive button
        // shows.
        waitUntil(() -> dialog().getActionButton(DialogAction.POSITIVE) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((ListView) list.findViewById(R.id.lvActivity)).getAdapter() == null);
    }
}
