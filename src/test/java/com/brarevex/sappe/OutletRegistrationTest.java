/*
 * A Robolectric test covers the outlet registration form, opened from the recommendation list. A
 * new outlet is saved locally with the current position and listed as waiting. While waiting it
 * opens read-only, and once its status changes it opens for editing. The helpers open the list
 * through the menu, open its first row, type into fields and read every row back from the local
 * database, so each check sees what was stored, not only what the screen shows.
 */
package com.brarevex.sappe;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevex.sappe.activity.ActionOutletRegistrationActivity;
import com.brarevex.sappe.activity.MainActivity;
import com.brarevex.sappe.db.tb_customer_recommendation;
import com.brarevex.sappe.db.tb_customer_recommendationDao;
import com.brarevex.sappe.service.MyService;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The outlet registration screen, through CustomerRecommendationList in MainActivity: save, edit, read-only. */
@RunWith(RobolectricTestRunner.class)
public class OutletRegistrationTest extends AppTest {

    @Test
    public void registerEditAndRead() throws Exception {
        signIn("sales1", "pass123");
        MainActivity main = open(MainActivity.class, new Intent());
        assertEquals(0, list(main).getAdapter().getCount());

        press(main, R.id.ivAdd);
        Activity form = follow(main);
        assertEquals(ActionOutletRegistrationActivity.class, form.getClass());
        type(form, R.id.et_customer_name, "Toko Baru");
        type(form, R.id.et_address, "Jl. Baru 1");
        // The fix is set before the photo tap, which fills the coordinate label as "lat, lng" from
        // it.
        locate(-6.25, 106.85, 5);
        form.findViewById(R.id.iv_photo).performClick();
        assertEquals("-6.25, 106.85", ((TextView) form.findViewById(R.id.tv_coordinate)).getText().toString());
        // Earlier service starts are cleared so the next started service is the one the submit
        // starts.
        shadowOf(app).clearStartedServices();
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(form.isFinishing());
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        tb_customer_recommendation row = rows().get(0);
        assertEquals(1, rows().size());
        // The new row is saved with status "3", which the list shows as "Status : Pengiriman".
        assertEquals("3", row.getStatus());
        assertTrue(row.getDate_create().startsWith(Utils.getDateNow()));
        // Channel CH01, location L03 and the fix's coordinates are joined into one string so all
        // four are checked at once.
        assertEquals("CH01 L03 -6.25 106.85", row.getChannel_id() + " " + row.getLocation_id() + " "
                + row.getLatitude() + " " + row.getLongtitude());

        // waiting for upload: listed today, opened read-only, a submit changes nothing
        ListView lv = list(main);
        assertEquals("Customer Name : Toko Baru\nAddress : Jl. Baru 1\nStatus : Pengiriman", rowText(lv, 0));
        // open() clicks row 0; the form's action extra tells how it was opened, "R" for read-only.
        form = open(lv, main);
        assertEquals("R", form.getIntent().getStringExtra("action"));
        assertFalse(form.findViewById(R.id.et_customer_name).isEnabled());
        type(form, R.id.et_customer_name, "Lain");
        // Submitting the read-only form still finishes it, but the stored name stays "Toko Baru".
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(form.isFinishing());
        assertEquals("Toko Baru", rows().get(0).getCustomer_name());

        // any other status opens it for an edit that keeps the key and the create stamp
        row.setStatus("0");
        ((BrarevexApplication) app).getDaoSession().getTb_customer_recommendationDao().update(row);
        // The status is changed straight in the database; reopening the list from the menu reloads
        // it, and the form now opens with action "U".
        form = open(list(main), main);
        assertEquals("U", form.getIntent().getStringExtra("action"));
        type(form, R.id.et_customer_name, "Toko Baru Jaya");
        form.findViewById(R.id.btn_submit).performClick();
        List<tb_customer_recommendation> rows = rows();
        assertEquals(1, rows.size());
        // Still one row, with the earlier key and create stamp, the new name, and status "3" again
        // after the save.
        assertEquals(row.getCustomer_recommendation_id() + " " + row.getDate_create() + " Toko Baru Jaya 3",
                rows.get(0).getCustomer_recommendation_id() + " " + rows.get(0).getDate_create() + " "
                        + rows.get(0).getCustomer_name() + " " + rows.get(0).getStatus());
    }

    /** Opens the recommendations from the menu, as the user does, and returns its list. */
    private static ListView list(MainActivity main) {
        press(main, R.id.llAddOutletRecommendation);
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) main.findViewById(R.id.lvCustomer);
    }

    private static Activity open(ListView lv, Activity main) throws Exception {
        // A null view at position 0 opens the first row, so the list's click handling must work
        // from the position alone.
        lv.performItemClick(null, 0, 0);
        return follow(main);
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private List<tb_customer_recommendation> rows() {
        tb_customer_recommendationDao dao = ((BrarevexApplication) app).getDaoSession().getTb_customer_recommendationDao();
        // A new query on each call, so the result reflects saves the screens made since the last
        // read.
        return dao.queryBuilder().list();
    }
}
