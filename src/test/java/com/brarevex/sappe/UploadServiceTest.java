/*
 * Tests MyService, the background uploader. Each test inserts status-"3" rows straight into the
 * greenDAO tables, starts the service and advances both real time and the main looper's virtual
 * clock until the expected state holds. status reads a row's STATUS by table and key, and all
 * applies it to every entry of ROWS. The tests cover four cases: every row reaching the fake back
 * end with its photos, batch tables sending several rows in one call, a recommendation added later
 * being sent exactly once, and refused or unreachable uploads leaving rows at "3" until a working
 * back end takes them.
 */
package com.brarevex.sappe;

import android.database.Cursor;
import android.os.Looper;

import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_customer_recommendation;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_tr_competitor;
import com.brarevex.sappe.db.tb_tr_issue;
import com.brarevex.sappe.db.tb_tr_pg_price;
import com.brarevex.sappe.db.tb_tr_planogram;
import com.brarevex.sappe.db.tb_tr_posm;
import com.brarevex.sappe.db.tb_tr_product_stock;
import com.brarevex.sappe.db.tb_tr_sales_estimation;
import com.brarevex.sappe.service.MyService;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.utils.Utils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MyService sends the status-"3" rows of the nine tables and marks the acknowledged ones "1". */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest extends AppTest {

    /**
     * Each entry holds a table name, lower-case and without "TB_", and a key. status upper-cases
     * the name and adds the prefix, and backEnd.table uses the name as it stands.
     */
    static final String[][] ROWS = {{"tr_posm", "PO1"}, {"tr_planogram", "PL1"}, {"tr_competitor", "CO1"},
            {"tr_issue", "IS1"}, {"tr_pg_price", "PG1"}, {"tr_product_stock", "PS1"},
            {"tr_sales_estimation", "SE1"}, {"customer_recommendation", "CR9"}, {"daily_schedule", "DS01"}};
    /**
     * The bytes written as the photo file; the back end's stored copies must match them byte for
     * byte.
     */
    static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};

    /** A finalized visit of DS01, as the record screens and finalize leave it, and a new outlet. */
    private void insertPending() throws Exception {
        DaoSession s = ((BrarevexApplication) app).getDaoSession();
        // One file serves as every photo path of the POSM, planogram and competitor rows.
        File photo = new File(app.getFilesDir(), "photo.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        out.write(PHOTO);
        out.close();
        String p = photo.getPath();
        String now = Utils.getFullDateNow();
        // Each record row ends with status "3" and belongs to schedule DS01.
        s.getTb_tr_posmDao().insert(new tb_tr_posm("A", "1", now, "1", now, "PO1", "DS01", "PT01", "Poster", "Di kasir", p, "3"));
        s.getTb_tr_planogramDao().insert(new tb_tr_planogram("A", "1", now, "1", now, "PL1", "DS01", "PL01", "Rak", "Rapi", p, p, "3"));
        s.getTb_tr_competitorDao().insert(new tb_tr_competitor("A", "1", now, "1", now, "CO1", "DS01", "CP01", "Diskon", "5%", p, "3"));
        s.getTb_tr_issueDao().insert(new tb_tr_issue("A", "1", now, "1", now, "IS1", "DS01", "IT01", "Kosong", "Stok habis", "3"));
        s.getTb_tr_pg_priceDao().insert(new tb_tr_pg_price("A", "1", now, "1", now, "PG1", "DS01", "PG01", "5000", "3"));
        // Quantity 12 and expired quantity "2" are the values the first test finds at the back
        // end.
        s.getTb_tr_product_stockDao().insert(new tb_tr_product_stock("A", "1", now, "1", now, "PS1", "DS01", "P01", "12", "2030-01-01", "2", "3"));
        s.getTb_tr_sales_estimationDao().insert(new tb_tr_sales_estimation("A", "1", now, "1", now, "SE1", "DS01", "P02", "40", "3"));
        // The recommendation is not tied to DS01; it stands for a new outlet with key CR9.
        s.getTb_customer_recommendationDao().insert(new tb_customer_recommendation("A", "1", now, "1", now, "CR9", "CH01",
                "Toko Baru", "Jl. Baru 1", "0217", "baru@example.com", "106.8", "-6.2", "", "Pak Ali", "0813", "L03", "", "3"));
        // Its second coordinate pair, -6.2001 and 106.8167, is what the back end must show as
        // latitude_out.
        s.getTb_daily_scheduleDao().insert(new tb_daily_schedule("DS01", "2", "Sales", "1", "Budi", "C01", "Toko Sinar Jaya",
                "", "", "", "-6.2", "106.816666", "200", "", "", "SJ001", "CH01", "", "", "", Utils.getDateNow(), now, now,
                "-6.2", "106.816666", "-6.2001", "106.8167", "3", "1", now, "1", now, "A"));
    }

    /**
     * For example, "tr_posm" becomes TB_TR_POSM with key column TR_POSM_ID. The key is a bound
     * argument, but the table name is concatenated. If the row is missing, moveToFirst fails and
     * getString throws.
     */
    private String status(String table, String key) {
        String t = table.toUpperCase();
        Cursor c = ((BrarevexApplication) app).getDaoSession().getDatabase()
                .rawQuery("select STATUS from TB_" + t + " where " + t + "_ID = ?", new String[]{key});
        c.moveToFirst();
        String status = c.getString(0);
        c.close();
        return status;
    }

    /**
     * Stops at the first of the nine rows whose status differs.
     */
    private boolean all(String status) {
        for (String[] row : ROWS) {
            if (!status(row[0], row[1]).equals(status)) return false;
        }
        return true;
    }

    /** Lets the service's 20 s steps and the network answers run until done holds. */
    private static void runUntil(Callable<Boolean> done) throws Exception {
        // At most 500 rounds. Each round sleeps 20 ms of real time for the network threads and
        // moves the main looper 2 s, so ten rounds cover one 20 s step of the service. Together
        // that is about 10 s of real time and 1000 s of virtual time.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // Fails with no message when the condition never held within the rounds.
        assertTrue(done.call());
    }

    @Test
    public void everyPendingRowReachesTheBackEndAndIsMarkedSent() throws Exception {
        insertPending();
        // The instance is kept so that the test can ask whether the service stopped itself.
        final MyService service = Robolectric.buildService(MyService.class).create().get();
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return all("1") && shadowOf(service).isStoppedBySelf();
            }
        });
        for (String[] row : ROWS) {
            // The table name is the failure message.
            assertTrue(row[0], backEnd.table(row[0]).containsKey(row[1]));
        }
        assertEquals("1", backEnd.table("daily_schedule").get("DS01").get("status"));
        assertEquals("-6.2001", backEnd.table("daily_schedule").get("DS01").get("latitude_out"));
        assertEquals("2", backEnd.table("tr_product_stock").get("PS1").get("qty_expired"));
        assertEquals("Toko Baru", backEnd.table("customer_recommendation").get("CR9").get("customer_name"));
        // Each entry is "table/key/field"; the field holds the path where the back end saved the
        // uploaded photo.
        for (String photo : new String[]{"tr_posm/PO1/photo", "tr_competitor/CO1/photo",
                "tr_planogram/PL1/before_photo", "tr_planogram/PL1/after_photo"}) {
            String[] p = photo.split("/");
            File file = new File(backEnd.table(p[0]).get(p[1]).get(p[2]));
            // Every photo must be saved directly in the back end's photo directory.
            assertEquals(backEnd.photoDir(), file.getParentFile());
            assertArrayEquals(photo, PHOTO, Files.readAllBytes(file.toPath()));
        }
    }

    /** Two pending rows of each batch table (and two schedules) go up together in one request. */
    @Test
    public void batchUploadsSendEveryPendingRowInOneRequest() throws Exception {
        insertPending();
        DaoSession s = ((BrarevexApplication) app).getDaoSession();
        String now = Utils.getFullDateNow();
        // The second rows belong to a second schedule, DS02.
        s.getTb_tr_issueDao().insert(new tb_tr_issue("A", "1", now, "1", now, "IS2", "DS02", "IT02", "Rusak", "Kemasan sobek", "3"));
        s.getTb_tr_pg_priceDao().insert(new tb_tr_pg_price("A", "1", now, "1", now, "PG2", "DS02", "PG02", "7000", "3"));
        s.getTb_tr_product_stockDao().insert(new tb_tr_product_stock("A", "1", now, "1", now, "PS2", "DS02", "P03", "30", "2031-06-01", "0", "3"));
        s.getTb_tr_sales_estimationDao().insert(new tb_tr_sales_estimation("A", "1", now, "1", now, "SE2", "DS02", "P04", "15", "3"));
        s.getTb_daily_scheduleDao().insert(new tb_daily_schedule("DS02", "2", "Sales", "1", "Budi", "C02", "Toko Maju",
                "", "", "", "-6.3", "106.9", "200", "", "", "MJ001", "CH01", "", "", "", Utils.getDateNow(), now, now,
                "-6.3", "106.9", "-6.3001", "106.9001", "3", "1", now, "1", now, "A"));
        final String[][] second = {{"tr_issue", "IS2"}, {"tr_pg_price", "PG2"}, {"tr_product_stock", "PS2"},
                {"tr_sales_estimation", "SE2"}, {"daily_schedule", "DS02"}};
        Robolectric.buildService(MyService.class).create();
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                for (String[] row : second) {
                    if (!status(row[0], row[1]).equals("1")) return false;
                }
                // The DS02 rows are checked first, then all nine from insertPending.
                return all("1");
            }
        });
        for (String api : new String[]{"insert_issue", "insert_pg_price", "insert_product_stock",
                "insert_sales_estimation", "api_update_daily_activity"}) {
            // One call for each API, despite two pending rows each, shows that each batch went up
            // in a single request.
            assertEquals(api, 1, backEnd.calls(api));
        }
        String[][] sent = {{"tr_issue", "IS1", "title", "Kosong"}, {"tr_issue", "IS2", "title", "Rusak"},
                {"tr_pg_price", "PG1", "price", "5000"}, {"tr_pg_price", "PG2", "price", "7000"},
                {"tr_product_stock", "PS1", "qty", "12"}, {"tr_product_stock", "PS2", "qty", "30"},
                {"tr_sales_estimation", "SE1", "qty", "40"}, {"tr_sales_estimation", "SE2", "qty", "15"},
                {"daily_schedule", "DS01", "latitude_out", "-6.2001"}, {"daily_schedule", "DS02", "latitude_out", "-6.3001"}};
        for (String[] f : sent) {
            // The key is the failure message.
            assertEquals(f[1], f[3], backEnd.table(f[0]).get(f[1]).get(f[2]));
        }
    }

    /** A recommendation added after the first has gone up is sent once, by the one chain. */
    @Test
    public void aLaterRecommendationIsSentOnce() throws Exception {
        insertPending();
        final MyService service = Robolectric.buildService(MyService.class).create().get();
        // The test waits until CR9 is marked before adding CR10, so CR10 arrives while the service
        // is already running.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return status("customer_recommendation", "CR9").equals("1");
            }
        });
        String now = Utils.getFullDateNow();
        ((BrarevexApplication) app).getDaoSession().getTb_customer_recommendationDao().insert(new tb_customer_recommendation(
                "A", "1", now, "1", now, "CR10", "CH01", "Toko Lain", "Jl. Lain 2", "0218", "lain@example.com",
                "106.9", "-6.3", "", "Bu Sri", "0814", "L03", "", "3"));
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return status("customer_recommendation", "CR10").equals("1") && all("1") && shadowOf(service).isStoppedBySelf();
            }
        });
        // Exactly two calls, one for CR9 and one for CR10, so neither was sent twice.
        assertEquals(2, backEnd.calls("insert_customer_recommendation"));
    }

    @Test
    public void refusedOrFailedUploadsStayPendingUntilTheBackEndTakesThem() throws Exception {
        insertPending();
        // A concurrent set, because the server's handler threads add to it while the test thread
        // reads its size.
        final Set<String> asked = ConcurrentHashMap.newKeySet();
        // Port 0 lets the system choose a free port.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                // The first request to a path records the path and the second records "path
                // again"; later requests add nothing new. 16 is therefore eight paths times two.
                asked.add(asked.contains(path) ? path + " again" : path);
                // An HTTP 200 reply whose stat is "1"; the status assertion that follows expects
                // the service to treat it as refused and leave the rows at "3".
                byte[] body = "{\"stat\":\"1\",\"message\":\"Ditolak\"}".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        refusing.start();
        // Points the uploads at the refusing server; the test relies on the app reading this
        // property, and sets it back to the back end's URL further down.
        System.setProperty("sappe.base_url", "http://127.0.0.1:" + refusing.getAddress().getPort());

        Robolectric.buildService(MyService.class).create();
        // every upload but the schedule's (it waits for the records) refused twice
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return asked.size() == 16;
            }
        });
        assertTrue(all("3"));
        // Nothing reached the real back end while the refusing server answered.
        assertTrue(backEnd.table("tr_issue").isEmpty());

        // the back end out of reach
        refusing.stop(0);
        // 40 rounds move the virtual clock 80 s, enough for several retry steps.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertTrue(all("3"));

        System.setProperty("sappe.base_url", backEnd.baseUrl());
        // With the real back end back in place, every pending row must still get through and be
        // marked "1".
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return all("1");
            }
        });
    }
}
