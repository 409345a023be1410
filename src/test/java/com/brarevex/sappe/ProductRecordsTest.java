/*
 * Drives the stock, expired-product, group-price and sales-estimate screens that are reached from
 * a signed-in user's to-do list, and checks what they store by reading TB_TR_PRODUCT_STOCK,
 * TB_TR_PG_PRICE and TB_TR_SALES_ESTIMATION with raw SQL. Values are typed into the rows of each
 * screen's llLoop list through the enter and field helpers. After a submit, the test compares
 * whole rows, including the generated key. Reopening a screen shows the saved values and keeps the
 * key. A visit opened with "3" is read-only.
 */
package com.brarevex.sappe;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevex.sappe.activity.ActionProductExpiredActivity;
import com.brarevex.sappe.activity.DailyListToDo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product screens from DailyListToDo: stock then expired products, group prices, sales estimates. */
@RunWith(RobolectricTestRunner.class)
public class ProductRecordsTest extends AppTest {

    /**
     * The column order matters because the assertions compare whole rows as lists in this order:
     * key, product, quantity, expired quantity, expiry date and status.
     */
    static final String STOCK = "SELECT TR_PRODUCT_STOCK_ID, PRODUCT_ID, QTY, QTY_EXPIRED, DATE_EXPIRED, STATUS FROM TB_TR_PRODUCT_STOCK";

    @Test
    public void stockThenExpired() throws Exception {
        signIn("sales1", "pass123");
        DailyListToDo toDo = toDo("2");
        Activity stock = click(toDo, R.id.llStock);
        assertEquals("Teh Botol 350ml", field(stock, 0, R.id.tv_product));
        // The first three rows get "5", "0" and an empty field. The single-row assertion below
        // expects only the "5" to be stored, so a zero or empty quantity leaves no row.
        enter(stock, R.id.et_qty, "5", "0", "");
        Activity expired = click(stock, R.id.btn_submit);
        assertTrue(stock.isFinishing());
        // The generated key is read back first so that the full-row comparison can include it.
        String key = query(STOCK).get(0).get(0);
        // The expiry columns stay empty strings until the expired-products screen fills them.
        assertEquals(Arrays.asList(Arrays.asList(key, "P01", "5", "", "", "2")), query(STOCK));

        // only products in stock are listed; the date comes from the picker
        assertEquals(ActionProductExpiredActivity.class, expired.getClass());
        // One row here, against the several rows typed on the stock screen, shows that only the
        // product with stock is listed.
        assertEquals(1, ((LinearLayout) expired.findViewById(R.id.llLoop)).getChildCount());
        enter(expired, R.id.et_qty, "2");
        ((LinearLayout) expired.findViewById(R.id.llLoop)).getChildAt(0).findViewById(R.id.tv_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 0 is January and this gives the stored
        // "2030-01-15".
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work, so the picked date reaches the row before the
        // submit.
        shadowOf(Looper.getMainLooper()).idle();
        press(expired, R.id.btn_submit);
        assertTrue(expired.isFinishing());
        // Same key and quantity; the expired quantity and the date are now filled and the status
        // is still "2".
        assertEquals(Arrays.asList(Arrays.asList(key, "P01", "5", "2", "2030-01-15", "2")), query(STOCK));

        // an edit keeps the key and the expiry
        stock = click(toDo, R.id.llStock);
        // Reopening the stock screen shows the saved quantity in the first row.
        assertEquals("5", field(stock, 0, R.id.et_qty));
        enter(stock, R.id.et_qty, "7");
        press(stock, R.id.btn_submit);
        assertEquals(Arrays.asList(Arrays.asList(key, "P01", "7", "2", "2030-01-15", "2")), query(STOCK));

        // a closed visit is read-only and goes straight on to the expired products
        stock = click(toDo("3"), R.id.llStock);
        assertFalse(((LinearLayout) stock.findViewById(R.id.llLoop)).getChildAt(0).findViewById(R.id.et_qty).isEnabled());
        // setText still works on the disabled field, so what this checks is that the submit
        // ignores the value.
        enter(stock, R.id.et_qty, "9");
        assertEquals(ActionProductExpiredActivity.class, click(stock, R.id.btn_submit).getClass());
        // The quantity is still the "7" from the edit, not the "9".
        assertEquals("7", query(STOCK).get(0).get(2));
    }

    @Test
    public void groupPricesAndSalesEstimates() throws Exception {
        signIn("sales1", "pass123");
        DailyListToDo toDo = toDo("2");
        // Group prices list two rows and sales estimates list three; both go through the same
        // checks.
        entries(toDo, R.id.llHarga, R.id.et_price, 2,
                "SELECT TR_PG_PRICE_ID, PRODUCT_GROUP_ID, PRICE, STATUS FROM TB_TR_PG_PRICE");
        entries(toDo, R.id.llEstimasiPenjualan, R.id.et_qty, 3,
                "SELECT TR_SALES_ESTIMATION_ID, PRODUCT_ID, QTY, STATUS FROM TB_TR_SALES_ESTIMATION");
    }

    /** A value typed in the second of n rows is saved with status "2"; a later edit keeps its key. */
    private void entries(DailyListToDo toDo, int menu, int input, int n, String query) throws Exception {
        Activity screen = click(toDo, menu);
        assertEquals(n, ((LinearLayout) screen.findViewById(R.id.llLoop)).getChildCount());
        // The first row is left empty and the second gets 1500.
        enter(screen, input, "", "1500");
        press(screen, R.id.btn_submit);
        assertTrue(screen.isFinishing());
        List<String> row = query(query).get(0);
        // The query is run a second time to check that the empty first row produced nothing.
        assertEquals(1, query(query).size());
        // Columns 3 and 4 of the row are the value and the status.
        assertEquals(Arrays.asList("1500", "2"), row.subList(2, 4));
        // The saved row belongs to the second listed item; only the last two characters of its id
        // are checked.
        assertTrue(row.get(1).endsWith("02"));

        screen = click(toDo, menu);
        assertEquals("1500", field(screen, 1, input));
        enter(screen, input, "", "1750");
        press(screen, R.id.btn_submit);
        // The key and the item id from the first save are kept; only the value changes.
        assertEquals(Arrays.asList(Arrays.asList(row.get(0), row.get(1), "1750", "2")), query(query));
    }

    /** Types the values into the rows of llLoop, from the first. */
    private static void enter(Activity screen, int input, String... values) {
        // Assumes llLoop has at least as many rows as values; getChildAt returns null past the
        // end, and the cast then fails with a NullPointerException.
        LinearLayout rows = (LinearLayout) screen.findViewById(R.id.llLoop);
        for (int i = 0; i < values.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(input)).setText(values[i]);
        }
    }

    /**
     * Any input id works here because EditText is a TextView.
     */
    private static String field(Activity screen, int row, int id) {
        LinearLayout rows = (LinearLayout) screen.findViewById(R.id.llLoop);
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }
}
