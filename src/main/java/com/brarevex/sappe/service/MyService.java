/*
 * Uploads locally saved rows whose status is "3" to a REST backend from a started Android service,
 * and sets a row's status to 1 once the server returns its id. onCreate checks whether any table
 * has pending rows and, if so, starts nine independent polling chains, one per table. Each step in
 * startprogress either hands off to that table's uploader or posts itself again after RETRY_DELAY.
 * Uploaders read rows through getData, build form fields (plus photo parts for planogram,
 * competitor and POSM) and enqueue one Retrofit call per request; their callbacks post the next
 * step for the same job. A chain ends when a step finds nothing pending in any table and stops the
 * service; after that the destroyed flag makes any later posted step return at once.
 */
package com.brarevex.sappe.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.brarevex.sappe.db.DaoSession;
import com.brarevex.sappe.db.tb_customer_recommendation;
import com.brarevex.sappe.db.tb_customer_recommendationDao;
import com.brarevex.sappe.db.tb_daily_schedule;
import com.brarevex.sappe.db.tb_daily_scheduleDao;
import com.brarevex.sappe.db.tb_tr_competitor;
import com.brarevex.sappe.db.tb_tr_competitorDao;
import com.brarevex.sappe.db.tb_tr_issue;
import com.brarevex.sappe.db.tb_tr_issueDao;
import com.brarevex.sappe.db.tb_tr_pg_price;
import com.brarevex.sappe.db.tb_tr_pg_priceDao;
import com.brarevex.sappe.db.tb_tr_planogram;
import com.brarevex.sappe.db.tb_tr_planogramDao;
import com.brarevex.sappe.db.tb_tr_posm;
import com.brarevex.sappe.db.tb_tr_posmDao;
import com.brarevex.sappe.db.tb_tr_product_stock;
import com.brarevex.sappe.db.tb_tr_product_stockDao;
import com.brarevex.sappe.db.tb_tr_sales_estimation;
import com.brarevex.sappe.db.tb_tr_sales_estimationDao;
import com.brarevex.sappe.retrofit.model.ApiInsertActivity;
import com.brarevex.sappe.retrofit.model.ApiInsertActivityRow;
import com.brarevex.sappe.retrofit.model.ApiUpdateDailyActivity;
import com.brarevex.sappe.retrofit.rest.RestAdapter;
import com.brarevex.sappe.storage.BrarevexApplication;
import com.brarevex.sappe.utils.Utils;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import de.greenrobot.dao.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * A started-only service whose work is a set of self-rescheduling Handler chains on the thread
 * that created it. The chains share the daoSession field and the destroyed flag, and nothing else
 * links them, so each table is uploaded at its own pace.
 */
@SuppressLint("NewApi") public class MyService extends Service {
    /**
     * Delay in milliseconds before every rescheduled step: 20000 ms is 20 s. It applies when
     * offline, when this job has nothing pending, after a failed call, after a stat of "1", and
     * after a successful upload. So a device that stays offline through three checks waits 60 s
     * before the first query.
     */
    private static int RETRY_DELAY = 20000;
    /**
     * Reassigned from the application on every getData call and before every status update, so it
     * always holds whatever session BrarevexApplication hands out at that moment.
     */
    DaoSession daoSession;
    /**
     * Set in onDestroy; a step posted before then ends its chain instead of running on.
     */
    private boolean destroyed;

    /**
     * Returning null means clients cannot bind; the service only runs through startService, as
     * startIfOnline does.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Starts the service only when a network is available; otherwise the status "3" rows wait in
     * the local tables. Any exception from startService is ignored, so the caller goes on.
     */
    public static void startIfOnline(Context context) {
        if (Utils.isNetworkAvailable(context.getApplicationContext())) {
            try {
                Log.d("CHECK SERVICE : ", "masuk My Service");
                // If the service is already running, Android does not call onCreate again, and
                // onStartCommand is not overridden here, so a repeat start adds no second set of
                // chains.
                context.startService(new Intent(context, MyService.class));
            } catch (Exception e) {
            }
        }
    }

    /**
     * The upload chains are started here, once per service instance; the service's own stop is the
     * only thing that ends them all.
     */
    public void onCreate() {
        super.onCreate();
        startUploads();
    }

    /**
     * Runs the first step of every job synchronously, so the queries and the Handler creation all
     * happen on the thread that called onCreate, which has a Looper. daily_schedule is started
     * first, but while other tables hold pending rows getData returns an empty list for it, so its
     * first step only re-polls.
     */
    private void startUploads() {
        Log.d("CHECK SERVICE : ", "Start Service");
        try {
            // Example: one pending competitor row and two pending daily schedules. The competitor
            // list has size 1, the daily schedule list is empty because competitor rows remain, so
            // the total is 1 and all nine chains start.
            if (checkAllJob() == true) {
                startprogress("daily_schedule", "daily_schedule");
                startprogress("tr_planogram", "tr_planogram");
                startprogress("tr_competitor", "tr_competitor");
                startprogress("tr_posm", "tr_posm");
                startprogress("tr_issue", "tr_issue");
                startprogress("tr_pg_price", "tr_pg_price");
                startprogress("tr_product_stock", "tr_product_stock");
                startprogress("tr_sales_estimation", "tr_sales_estimation");
                startprogress("customer_recommendation", "customer_recommendation");
            } else {
                Log.d("log : ", " STOP SERVICE");
                this.stopSelf();

            }
        } catch (Exception e) {
            // An exception is only logged. Chains whose first step already ran keep going; jobs
            // after the throwing one are never started for this service instance.
            Log.d("error : ", e.toString());
        }

    }

    /**
     * Returns true when at least one job has something it would upload right now, using the same
     * getData lists the uploaders use. Tables queried with limit(1) add at most 1 each, so the
     * total is a presence test rather than a count of pending rows.
     */
    private boolean checkAllJob() {
        int Total;
        List<tb_tr_planogram> ltpg = (List) getData("tr_planogram");
        List<tb_daily_schedule> ltds = (List) getData("daily_schedule");
        List<tb_tr_competitor> ltc = (List) getData("tr_competitor");
        List<tb_tr_issue> ltissue = (List) getData("tr_issue");
        List<tb_tr_pg_price> ltpp = (List) getData("tr_pg_price");
        List<tb_tr_posm> ltposm = (List) getData("tr_posm");
        List<tb_tr_product_stock> ltpstock = (List) getData("tr_product_stock");
        List<tb_tr_sales_estimation> ltseti = (List) getData("tr_sales_estimation");
        List<tb_customer_recommendation> ltcrec = (List) getData("customer_recommendation");
        // The daily_schedule term is non-zero only when the transaction tables counted inside
        // getData are all empty, because getData returns an empty list for it otherwise.
        Total = ltpg.size() + ltds.size() + ltc.size() + ltissue.size() + ltpp.size() + ltposm.size() + ltpstock.size() + ltseti.size() +ltcrec.size();
        return Total > 0;
    }

    /**
     * Returns the rows with status "3" for one job name, newest Date_change first for the
     * transaction tables. Competitor, planogram, POSM and customer_recommendation are limited to
     * one row, which matches their uploaders sending one row per request with unindexed keys. A
     * name that matches no case returns null, and callers call size() on the result without a
     * check.
     */
    public List<Object> getData(String table) {
        List<Object> model = null;
        // Taken from the application on each call so every query and the later updates go through
        // the same application-held session.
        daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
        switch (table) {
            case "tr_sales_estimation":
                // No limit: sales estimations go up as one batch with indexed keys, so every
                // pending row is returned.
                QueryBuilder<tb_tr_sales_estimation> qb_tr_sales_estimation = daoSession.getTb_tr_sales_estimationDao().queryBuilder().where(tb_tr_sales_estimationDao.Properties.Status.eq("3")).orderDesc(tb_tr_sales_estimationDao.Properties.Date_change);
                model = (List) qb_tr_sales_estimation.list();
                break;
            case "tr_competitor":
                // limit(1) keeps the competitor uploader to a single row, whose plain keys could
                // not hold more than one.
                QueryBuilder<tb_tr_competitor> qb_tr_competitor = daoSession.getTb_tr_competitorDao().queryBuilder().where(tb_tr_competitorDao.Properties.Status.eq("3")).orderDesc(tb_tr_competitorDao.Properties.Date_change).limit(1);
                model = (List) qb_tr_competitor.list();
                break;
            case "tr_planogram":
                QueryBuilder<tb_tr_planogram> qb_tr_planogram = daoSession.getTb_tr_planogramDao().queryBuilder().where(tb_tr_planogramDao.Properties.Status.eq("3")).orderDesc(tb_tr_planogramDao.Properties.Date_change).limit(1);
                model = (List) qb_tr_planogram.list();
                break;
            case "tr_posm":
                QueryBuilder<tb_tr_posm> qb_tr_posm = daoSession.getTb_tr_posmDao().queryBuilder().where(tb_tr_posmDao.Properties.Status.eq("3")).orderDesc(tb_tr_posmDao.Properties.Date_change).limit(1);
                model = (List) qb_tr_posm.list();
                break;
            case "tr_issue":
                // Issues, prices and product stock are unlimited like sales estimations, since
                // their uploaders index every key by row position.
                QueryBuilder<tb_tr_issue> qb_tr_issue = daoSession.getTb_tr_issueDao().queryBuilder().where(tb_tr_issueDao.Properties.Status.eq("3")).orderDesc(tb_tr_issueDao.Properties.Date_change);
                model = (List) qb_tr_issue.list();
                break;
            case "tr_pg_price":
                QueryBuilder<tb_tr_pg_price> qb_tr_pg_price = daoSession.getTb_tr_pg_priceDao().queryBuilder().where(tb_tr_pg_priceDao.Properties.Status.eq("3")).orderDesc(tb_tr_pg_priceDao.Properties.Date_change);
                model = (List) qb_tr_pg_price.list();
                break;
            case "tr_product_stock":
                QueryBuilder<tb_tr_product_stock> qb_tr_product_stock = daoSession.getTb_tr_product_stockDao().queryBuilder().where(tb_tr_product_stockDao.Properties.Status.eq("3")).orderDesc(tb_tr_product_stockDao.Properties.Date_change);
                model = (List) qb_tr_product_stock.list();
                break;
            case "customer_recommendation":
                // One row at a time, matching the single-request customer recommendation uploader.
                QueryBuilder<tb_customer_recommendation> qb_customer_recommendation = daoSession.getTb_customer_recommendationDao().queryBuilder().where(tb_customer_recommendationDao.Properties.Status.eq("3")).orderDesc(tb_customer_recommendationDao.Properties.Date_change).limit(1);
                model = (List) qb_customer_recommendation.list();
                break;
            case "daily_schedule":
                // Daily schedules are only returned once no other rows with status "3" remain
                QueryBuilder<tb_tr_competitor> qb_tr_competitorz = daoSession.getTb_tr_competitorDao().queryBuilder().where(tb_tr_competitorDao.Properties.Status.eq("3")).orderDesc(tb_tr_competitorDao.Properties.Date_change);
                QueryBuilder<tb_tr_issue> qb_tr_issuez = daoSession.getTb_tr_issueDao().queryBuilder().where(tb_tr_issueDao.Properties.Status.eq("3")).orderDesc(tb_tr_issueDao.Properties.Date_change);
                QueryBuilder<tb_tr_pg_price> qb_tr_pg_pricez = daoSession.getTb_tr_pg_priceDao().queryBuilder().where(tb_tr_pg_priceDao.Properties.Status.eq("3")).orderDesc(tb_tr_pg_priceDao.Properties.Date_change);
                QueryBuilder<tb_tr_posm> qb_tr_posmz = daoSession.getTb_tr_posmDao().queryBuilder().where(tb_tr_posmDao.Properties.Status.eq("3")).orderDesc(tb_tr_posmDao.Properties.Date_change);
                QueryBuilder<tb_tr_product_stock> qb_tr_product_stockz = daoSession.getTb_tr_product_stockDao().queryBuilder().where(tb_tr_product_stockDao.Properties.Status.eq("3")).orderDesc(tb_tr_product_stockDao.Properties.Date_change);
                QueryBuilder<tb_tr_planogram> qb_tr_planogramz = daoSession.getTb_tr_planogramDao().queryBuilder().where(tb_tr_planogramDao.Properties.Status.eq("3")).orderDesc(tb_tr_planogramDao.Properties.Date_change);
                QueryBuilder<tb_tr_sales_estimation> qb_tr_sales_estimationz = daoSession.getTb_tr_sales_estimationDao().queryBuilder().where(tb_tr_sales_estimationDao.Properties.Status.eq("3")).orderDesc(tb_tr_sales_estimationDao.Properties.Date_change);
                // Each list is loaded in full only to be counted. The sum covers sales estimation,
                // competitor, issue, price, planogram, POSM and product stock; customer
                // recommendations are not part of it, so schedules can be released while a
                // recommendation is still pending.
                int Total = qb_tr_sales_estimationz.list().size() +qb_tr_competitorz.list().size() + qb_tr_issuez.list().size() + qb_tr_pg_pricez.list().size() + qb_tr_planogramz.list().size() + qb_tr_posmz.list().size() + qb_tr_product_stockz.list().size() + qb_tr_planogramz.list().size();
                if (Total == 0) {
                    // Unlike the other cases this query has no ordering, so schedules come back in
                    // the database's own order.
                    QueryBuilder<tb_daily_schedule> qb_tb_daily_schedule = daoSession.getTb_daily_scheduleDao().queryBuilder().where(tb_daily_scheduleDao.Properties.Status.eq("3"));
                    model = (List) qb_tb_daily_schedule.list();
                } else {

                    // An empty list rather than null keeps callers' size() calls working and makes
                    // startprogress treat daily_schedule as having nothing to send yet.
                    model = new ArrayList<>();

                }
                break;
        }
        return model;
    }

    /**
     * Posted Runnables and enqueued calls are not cancelled. A callback that arrives after this
     * still updates the database and posts a step, but that step returns at once on the flag.
     */
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /**
     * This is one step of the upload chain for job; text only labels the log lines. Offline, it
     * tries again after RETRY_DELAY without touching the database. Online with nothing pending
     * in any table, it stops the service. Online with nothing pending for this job but rows
     * elsewhere, it re-polls this job after the delay. Otherwise it hands off to the job's
     * uploader, whose callbacks schedule the next step. new Handler() binds to the calling
     * thread's Looper, so this must be called on a Looper thread.
     */
    public void startprogress(final String job, final String text) {
        // Ends this job's chain: nothing is posted again, so no Handler keeps calling into a
        // destroyed service.
        if (destroyed) return;
        // The network check comes first, so an offline step does no database work and only posts a
        // retry.
        if (Utils.isNetworkAvailable(getApplicationContext())) {
            Log.d("log : ", text + " reload");
            // This is a global check across all tables, not just this job. When it is false the
            // whole service is stopped, and onDestroy then ends every other chain through the
            // destroyed flag.
            if (checkAllJob() == true) {
                // The pending list is queried here and again inside the uploader. If rows were
                // marked in between, the uploader may find fewer rows or none; with none, the
                // batch uploaders still send an empty map and the single-row uploaders make no
                // call.
                if (getData(job).size() > 0) {
                    // Each uploader only enqueues its request and returns; from here on its
                    // callbacks, not this method, schedule the next step for the job.
                    switch (job) {
                        case "tr_sales_estimation":
                            InsertSalesEstimation();
                            break;
                        case "tr_competitor":
                            InsertCompetitor();
                            break;
                        case "tr_issue":
                            InsertIssue();
                            break;
                        case "tr_pg_price":
                            InsertPgPrice();
                            break;
                        case "tr_posm":
                            InsertPOSM();
                            break;
                        case "tr_product_stock":
                            InsertProductStock();
                            break;
                        case "tr_planogram":
                            InsertPlanogram();
                            break;
                        case "customer_recommendation":
                            InsertCustomerRecommendation();
                            break;
                        case "daily_schedule":
                            InsertDailySchedule();
                            break;
                    }
                    // Logged right after the call is enqueued, before any response has arrived.
                    Log.d("log : ", text + " Datanya Ada->Execute");
                } else {
                    Log.d("log : ", text + " Datanya Tidak ada tetap reload");
                    // Nothing pending for this job while other tables still have rows, so this job
                    // keeps polling. On the daily_schedule chain this is how schedules wait until
                    // the transaction tables drain.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // The job name is passed as the label too, so later log lines from
                            // this chain show the job name whatever text the first call used.
                            startprogress(job, job);
                        }
                    }, RETRY_DELAY);
                }

            } else {
                Log.d("log : ", text + " STOP SERVICE");
                stopSelf();
            }
        } else {
            // Offline: retry after the delay. The step run then repeats the network check, so the
            // chain keeps polling every 20 s until a network appears or the service is destroyed.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    Log.d("log : ", text + " no have connection->reload");
                    startprogress(job, text);
                }
            }, RETRY_DELAY);
        }

    }

    /**
     * Sends pending daily schedules to the update endpoint in one request. For every id the server
     * returns, it sets that row's status to 1. Keys end in the row's index ("[0]", "[1]", ...), the
     * form-array naming shared with the other batch uploaders, so no row overwrites another.
     */
    public void InsertDailySchedule() {
        RestAdapter adapter;
        Call<ApiUpdateDailyActivity> call;
        HashMap<String, String> data = new HashMap<>();
        // getData runs again on each pass, both in the condition and in the body. If the list
        // shrinks meanwhile, for example because a transaction row appeared and getData now
        // returns empty, the loop stops early and only the rows read so far are sent.
        for (int i = 0; i < getData("daily_schedule").size(); i++) {
            tb_daily_schedule model = (tb_daily_schedule) getData("daily_schedule").get(i);
            data.put("daily_schedule_id[" + i + "]", model.getDaily_schedule_id());
            data.put("date_check_in[" + i + "]", model.getDate_check_in());
            data.put("latitude_in[" + i + "]", model.getLatitude_in());
            data.put("latitude_out[" + i + "]", model.getLatitude_out());
            data.put("longtitude_in[" + i + "]", model.getLongtitude_in());
            data.put("longtitude_out[" + i + "]", model.getLongtitude_out());
            data.put("date_check_out[" + i + "]", model.getDate_check_out());
            data.put("user_change[" + i + "]", model.getUser_change());
            data.put("date_change[" + i + "]", model.getDate_change());


            // Logs the map built so far, so with three rows the last line shows all fields for
            // indexes 0 to 2.
            Log.d("DATA DAILY : ", data.toString());

        }

        // All pending schedules go in this single request, even when the map is empty.
        adapter = new RestAdapter();
        call = adapter.getApiService().apiUpdateDailyActivity(data);
        call.enqueue(new Callback<ApiUpdateDailyActivity>() {
            @Override
            public void onFailure(Throwable t) {
                Log.d("CallBack", " Throwable is " + t);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        startprogress("daily_schedule", "daily_schedule");
                    }
                }, RETRY_DELAY);
            }

            @Override
            public void onResponse(Response<ApiUpdateDailyActivity> response, Retrofit retrofit) {
                try {
                    // A stat of "1" is handled like a failed call: no row is marked and the job
                    // re-polls after the delay. Only a body whose stat is something else goes on
                    // to mark the returned ids.
                    if (response.body().stat.equals("1")) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                startprogress("daily_schedule", "daily_schedule");
                            }
                        }, RETRY_DELAY);
                        return;
                    }
                } catch (Exception e) {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("daily_schedule", "daily_schedule");
                        }
                    }, RETRY_DELAY);
                    return;
                }

                // Each returned id is set to status 1 so it no longer matches getData's status "3"
                // filter. Rows that were sent but whose ids are not returned stay pending and are
                // sent again in the next batch.
                List<String> ids = response.body().id;
                for (String id : ids) {
                    daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
                    // Column names come from the generated DAO properties, so a renamed column
                    // follows automatically; the table name is a literal.
                    String updateQuery = "update TB_DAILY_SCHEDULE set " + tb_daily_scheduleDao.Properties.Status.columnName + "=? where " + tb_daily_scheduleDao.Properties.Daily_schedule_id.columnName + "=?";
                    // Status is bound as the number 1, so the row stops matching the "3"
                    // comparison used by every query in this class.
                    daoSession.getDatabase().execSQL(updateQuery, new Object[]{1, id});
                    Log.d("Log : ", "Success");
                }
                // Success also re-polls the same job, so any schedule rows still pending, or added
                // later, go up on a following step.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        startprogress("daily_schedule", "daily_schedule");
                    }
                }, RETRY_DELAY);
            }
        });
    }

    /**
     * Sends the newest pending planogram with its before and after photos as one multipart
     * request. Because getData limits this job to one row, the loop body runs at most once, so at
     * most one request is in flight per step.
     */
    public void InsertPlanogram() {
        RestAdapter adapter;
        Call<ApiInsertActivityRow> call;
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < getData("tr_planogram").size(); i++) {
            tb_tr_planogram model = (tb_tr_planogram) getData("tr_planogram").get(i);
            // Keys carry no index: with only one row per request, nothing in the map is
            // overwritten.
            data.put("stsrc", model.getStsrc());
            data.put("user_create", model.getUser_create());
            data.put("date_create", model.getDate_create());
            data.put("user_change", model.getUser_change());
            data.put("date_change", model.getDate_change());
            data.put("tr_planogram_id", model.getTr_planogram_id());
            data.put("daily_schedule_id", model.getDaily_schedule_id());
            data.put("planogram_type_id", model.getPlanogram_type_id());
            data.put("title", model.getTitle());
            data.put("description", model.getDescription());
            data.put("status", model.getStatus());

            Log.d("DATA PLANOGRAM : ", data.toString());
            // Both photo paths come from the stored row; a null path would make the File
            // constructor throw here, before any request is enqueued.
            File file = new File(model.getBefore_photo());
            File file2 = new File(model.getAfter_photo());

            // The RequestBody reads the file only when OkHttp writes the request, so a file
            // deleted after this point fails the call and lands in onFailure.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/jpg"), file2);

            Map<String, RequestBody> map = new HashMap<>();
            // The quotes inside the key close the part name and add a filename attribute, so each
            // photo part carries a field name and a fixed file name. Both parts use different
            // names, so they do not replace each other in the map.
            map.put("before_photo\"; filename=\"pp.jpg\"", fileBody);
            map.put("after_photo\"; filename=\"pp2.jpg\"", fileBody2);


            adapter = new RestAdapter();
            // Form fields and photo parts go in the same call; the service method's annotations
            // decide how each map is encoded.
            call = adapter.getApiService().apiInsertPlanogram(data, map);
            call.enqueue(new Callback<ApiInsertActivityRow>() {

                @Override
                public void onFailure(Throwable t) {
                    // Nothing is marked on failure, so the same newest planogram is picked again
                    // on the next step.
                    Log.d("CallBack", " Throwable is " + t);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("tr_planogram", "tr_planogram");
                        }
                    }, RETRY_DELAY);
                }

                @Override
                public void onResponse(Response<ApiInsertActivityRow> response, Retrofit retrofit) {
                    try {
                        // As in the other uploaders, a stat of "1" leaves the row pending and only
                        // re-polls.
                        if (response.body().stat.equals("1")) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    startprogress("tr_planogram", "tr_planogram");
                                }
                            }, RETRY_DELAY);
                            return;
                        }
                    } catch (Exception e) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                startprogress("tr_planogram", "tr_planogram");
                            }
                        }, RETRY_DELAY);
                        return;
                    }

                    // This response type returns a single id string rather than a list, matching
                    // the one row sent.
                    String id = response.body().id;
                    daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
                    // Marks the row by its planogram id, so only the row the server acknowledged
                    // leaves the pending set.
                    String updateQuery = "update TB_TR_PLANOGRAM set " + tb_tr_planogramDao.Properties.Status.columnName + "=? where " + tb_tr_planogramDao.Properties.Tr_planogram_id.columnName + "=?";
                    daoSession.getDatabase().execSQL(updateQuery, new Object[]{1, id});
                    Log.d("Log : ", "Success");
                    // Scheduling the next step after success is what moves on to the next pending
                    // planogram, one row per 20 s cycle.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("tr_planogram", "tr_planogram");
                        }
                    }, RETRY_DELAY);
                }
            });
        }
    }

    /**
     * Sends the newest pending competitor row with a single photo part, in one request per step.
     * The loop body runs at most once because getData limits this job to one row.
     */
    public void InsertCompetitor() {
        RestAdapter adapter;
        Call<ApiInsertActivityRow> call;
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < getData("tr_competitor").size(); i++) {
            tb_tr_competitor model = (tb_tr_competitor) getData("tr_competitor").get(i);
            data.put("stsrc", model.getStsrc());
            data.put("user_create", model.getUser_create());
            data.put("date_create", model.getDate_create());
            data.put("user_change", model.getUser_change());
            data.put("date_change", model.getDate_change());
            data.put("tr_competitor_id", model.getTr_competitor_id());
            data.put("daily_schedule_id", model.getDaily_schedule_id());
            data.put("competitor_id", model.getCompetitor_id());
            data.put("title", model.getTitle());
            data.put("description", model.getDescription());
            data.put("status", model.getStatus());

            Log.d("DATA COMPETITOR : ", data.toString());
            // The photo path is taken from the stored row as is; the part is named photo with the
            // fixed file name used in the map key below.
            File file = new File(model.getPhoto());

            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);

            Map<String, RequestBody> map = new HashMap<>();
            map.put("photo\"; filename=\"pp.jpg\"", fileBody);


            adapter = new RestAdapter();
            // One call per row; its callbacks post the next competitor step whatever the outcome
            // of the call.
            call = adapter.getApiService().apiInsertCompetitor(data, map);
            call.enqueue(new Callback<ApiInsertActivityRow>() {

                @Override
                public void onFailure(Throwable t) {
                    Log.d("CallBack", " Throwable is " + t);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("tr_competitor", "tr_competitor");
                        }
                    }, RETRY_DELAY);
                }

                @Override
                public void onResponse(Response<ApiInsertActivityRow> response, Retrofit retrofit) {
                    try {
                        if (response.body().stat.equals("1")) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    startprogress("tr_competitor", "tr_competitor");
                                }
                            }, RETRY_DELAY);
                            return;
                        }
                    } catch (Exception e) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                startprogress("tr_competitor", "tr_competitor");
                            }
                        }, RETRY_DELAY);
                        return;
                    }

                    // The id returned by the server selects which competitor row is marked sent.
                    String id = response.body().id;
                    daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
                    // The update goes by competitor id, not the local primary key, so the server
                    // must echo the id that was sent in tr_competitor_id.
                    String updateQuery = "update TB_TR_COMPETITOR set " + tb_tr_competitorDao.Properties.Status.columnName + "=? where " + tb_tr_competitorDao.Properties.Tr_competitor_id.columnName + "=?";
                    daoSession.getDatabase().execSQL(updateQuery, new Object[]{1, id});
                    Log.d("Log : ", "Success");
                    // With one row per request, the next pending competitor row is sent on the
                    // following step, 20 s later.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("tr_competitor", "tr_competitor");
                        }
                    }, RETRY_DELAY);
                }
            });
        }
    }

    /**
     * Sends the newest pending POSM row with one photo part, one request per step, in the same
     * shape as the competitor uploader.
     */
    public void InsertPOSM() {
        RestAdapter adapter;
        Call<ApiInsertActivityRow> call;
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < getData("tr_posm").size(); i++) {
            tb_tr_posm model = (tb_tr_posm) getData("tr_posm").get(i);
            data.put("stsrc", model.getStsrc());
            data.put("user_create", model.getUser_create());
            data.put("date_create", model.getDate_create());
            data.put("user_change", model.getUser_change());
            data.put("date_change", model.getDate_change());
            data.put("tr_posm_id", model.getTr_posm_id());
            data.put("daily_schedule_id", model.getDaily_schedule_id());
            data.put("posm_type_id", model.getPosm_type_id());
            data.put("title", model.getTitle());
            data.put("description", model.getDescription());
            data.put("status", model.getStatus());

            Log.d("DATA POSM : ", data.toString());
            // The photo part is built from the stored path; a missing file surfaces as a failed
            // call, after which the row stays pending.
            File file = new File(model.getPhoto());

            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);

            Map<String, RequestBody> map = new HashMap<>();
            map.put("photo\"; filename=\"pp.jpg\"", fileBody);


            adapter = new RestAdapter();
            // Fields and photo part travel together in one request.
            call = adapter.getApiService().apiInsertPOSM(data, map);
            call.enqueue(new Callback<ApiInsertActivityRow>() {

                @Override
                public void onFailure(Throwable t) {
                    Log.d("CallBack", " Throwable is " + t);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("tr_posm", "tr_posm");
                        }
                    }, RETRY_DELAY);
                }

                @Override
                public void onResponse(Response<ApiInsertActivityRow> response, Retrofit retrofit) {
                    try {
                        if (response.body().stat.equals("1")) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    startprogress("tr_posm", "tr_posm");
                                }
                            }, RETRY_DELAY);
                            return;
                        }
                    } catch (Exception e) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                startprogress("tr_posm", "tr_posm");
                            }
                        }, RETRY_DELAY);
                        return;
                    }

                    // A single id comes back for the single row that was sent.
                    String id = response.body().id;
                    daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
                    // Marks the row by its POSM id so that the next getData returns the next
                    // newest pending POSM row.
                    String updateQuery = "update TB_TR_POSM set " + tb_tr_posmDao.Properties.Status.columnName + "=? where " + tb_tr_posmDao.Properties.Tr_posm_id.columnName + "=?";
                    daoSession.getDatabase().execSQL(updateQuery, new Object[]{1, id});
                    Log.d("Log : ", "Success");
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("tr_posm", "tr_posm");
                        }
                    }, RETRY_DELAY);
                }
            });
        }
    }

    /**
     * Sends every pending issue in one request with keys indexed by row position, and no photo
     * parts. Example: two issues give title[0] and title[1], so neither row's values overwrite the
     * other's.
     */
    public void InsertIssue() {
        RestAdapter adapter;
        Call<ApiInsertActivity> call;
        HashMap<String, String> data = new HashMap<>();
        // Each pass re-runs getData, so the count is read from the database on every iteration.
        for (int i = 0; i < getData("tr_issue").size(); i++) {
            tb_tr_issue model = (tb_tr_issue) getData("tr_issue").get(i);
            data.put("stsrc[" + i + "]", model.getStsrc());
            data.put("user_create[" + i + "]", model.getUser_create());
            data.put("date_create[" + i + "]", model.getDate_create());
            data.put("user_change[" + i + "]", model.getUser_change());
            data.put("date_change[" + i + "]", model.getDate_change());
            data.put("tr_issue_id[" + i + "]", model.getTr_issue_id());
            data.put("daily_schedule_id[" + i + "]", model.getDaily_schedule_id());
            data.put("issue_type_id[" + i + "]", model.getIssue_type_id());
            data.put("title[" + i + "]", model.getTitle());
            data.put("description[" + i + "]", model.getDescription());
            data.put("status[" + i + "]", model.getStatus());

            Log.d("DATA ISSUE : ", data.toString());

        }

        adapter = new RestAdapter();
        // The whole batch, or an empty map if the list came back empty, goes as a single call.
        call = adapter.getApiService().apiInsertIssue(data);
        call.enqueue(new Callback<ApiInsertActivity>() {
            @Override
            public void onFailure(Throwable t) {
                // Failure leaves every issue in the batch pending; the next step sends the full
                // set again.
                Log.d("CallBack", " Throwable is " + t);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        startprogress("tr_issue", "tr_issue");
                    }
                }, RETRY_DELAY);
            }

            @Override
            public void onResponse(Response<ApiInsertActivity> response, Retrofit retrofit) {
                try {
                    if (response.body().stat.equals("1")) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                startprogress("tr_issue", "tr_issue");
                            }
                        }, RETRY_DELAY);
                        return;
                    }
                } catch (Exception e) {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("tr_issue", "tr_issue");
                        }
                    }, RETRY_DELAY);
                    return;
                }

                // Only the returned ids are marked, so a partial acknowledgement leaves the rest
                // pending for the next batch.
                List<String> ids = response.body().id;
                for (String id : ids) {
                    daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
                    // Marks by issue id, the same value sent as tr_issue_id for that row.
                    String updateQuery = "update TB_TR_ISSUE set " + tb_tr_issueDao.Properties.Status.columnName + "=? where " + tb_tr_issueDao.Properties.Tr_issue_id.columnName + "=?";
                    daoSession.getDatabase().execSQL(updateQuery, new Object[]{1, id});
                    Log.d("Log : ", "Success");
                }
                // After marking, the job re-polls; issues saved during the upload are picked up in
                // the next batch.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        startprogress("tr_issue", "tr_issue");
                    }
                }, RETRY_DELAY);
            }
        });
    }

    /**
     * Sends every pending price row in one request, keys indexed by row position as in the issue
     * uploader.
     */
    public void InsertPgPrice() {
        RestAdapter adapter;
        Call<ApiInsertActivity> call;
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < getData("tr_pg_price").size(); i++) {
            tb_tr_pg_price model = (tb_tr_pg_price) getData("tr_pg_price").get(i);
            data.put("stsrc[" + i + "]", model.getStsrc());
            data.put("user_create[" + i + "]", model.getUser_create());
            data.put("date_create[" + i + "]", model.getDate_create());
            data.put("user_change[" + i + "]", model.getUser_change());
            data.put("date_change[" + i + "]", model.getDate_change());
            data.put("tr_pg_price_id[" + i + "]", model.getTr_pg_price_id());
            data.put("daily_schedule_id[" + i + "]", model.getDaily_schedule_id());
            data.put("product_group_id[" + i + "]", model.getProduct_group_id());
            // The price value is sent as the getter returns it, alongside the product group it
            // belongs to.
            data.put("price[" + i + "]", model.getPrice());
            data.put("status[" + i + "]", model.getStatus());

            Log.d("DATA P.GROUP PRICE : ", data.toString());

        }

        adapter = new RestAdapter();
        // One call carries all pending rows for this table.
        call = adapter.getApiService().apiInsertPgPrice(data);
        call.enqueue(new Callback<ApiInsertActivity>() {
            @Override
            public void onFailure(Throwable t) {
                Log.d("CallBack", " Throwable is " + t);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        startprogress("tr_pg_price", "tr_pg_price");
                    }
                }, RETRY_DELAY);
            }

            @Override
            public void onResponse(Response<ApiInsertActivity> response, Retrofit retrofit) {
                try {
                    if (response.body().stat.equals("1")) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                startprogress("tr_pg_price", "tr_pg_price");
                            }
                        }, RETRY_DELAY);
                        return;
                    }
                } catch (Exception e) {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("tr_pg_price", "tr_pg_price");
                        }
                    }, RETRY_DELAY);
                    return;
                }

                // Each id in the returned list is set to status 1; ids not listed keep their rows
                // pending.
                List<String> ids = response.body().id;
                for (String id : ids) {
                    daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
                    // Marks by price row id, the same value sent under tr_pg_price_id.
                    String updateQuery = "update TB_TR_PG_PRICE set " + tb_tr_pg_priceDao.Properties.Status.columnName + "=? where " + tb_tr_pg_priceDao.Properties.Tr_pg_price_id.columnName + "=?";
                    daoSession.getDatabase().execSQL(updateQuery, new Object[]{1, id});
                    Log.d("Log : ", "Success");
                }
                // Re-polls so that rows added since this batch was built go up on the next step.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        startprogress("tr_pg_price", "tr_pg_price");
                    }
                }, RETRY_DELAY);
            }
        });
    }

    /**
     * Sends every pending stock row in one request with indexed keys, including expiry date and
     * expired quantity for each row.
     */
    public void InsertProductStock() {
        RestAdapter adapter;
        Call<ApiInsertActivity> call;
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < getData("tr_product_stock").size(); i++) {
            tb_tr_product_stock model = (tb_tr_product_stock) getData("tr_product_stock").get(i);
            data.put("stsrc[" + i + "]", model.getStsrc());
            data.put("user_create[" + i + "]", model.getUser_create());
            data.put("date_create[" + i + "]", model.getDate_create());
            data.put("user_change[" + i + "]", model.getUser_change());
            data.put("date_change[" + i + "]", model.getDate_change());
            data.put("tr_product_stock_id[" + i + "]", model.getTr_product_stock_id());
            data.put("daily_schedule_id[" + i + "]", model.getDaily_schedule_id());
            data.put("product_id[" + i + "]", model.getProduct_id());
            data.put("qty[" + i + "]", model.getQty());
            // Expiry fields share the row's index, so each row's expired quantity stays paired
            // with its own expiry date.
            data.put("date_expired[" + i + "]", model.getDate_expired());
            data.put("qty_expired[" + i + "]", model.getQty_expired());
            data.put("status[" + i + "]", model.getStatus());

            Log.d("DATA PRODUCT STOCK : ", data.toString());

        }

        adapter = new RestAdapter();
        // All pending stock rows are sent together in one call.
        call = adapter.getApiService().apiInsertProductStock(data);
        call.enqueue(new Callback<ApiInsertActivity>() {
            @Override
            public void onFailure(Throwable t) {
                Log.d("CallBack", " Throwable is " + t);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        startprogress("tr_product_stock", "tr_product_stock");
                    }
                }, RETRY_DELAY);
            }

            @Override
            public void onResponse(Response<ApiInsertActivity> response, Retrofit retrofit) {
                try {
                    if (response.body().stat.equals("1")) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                startprogress("tr_product_stock", "tr_product_stock");
                            }
                        }, RETRY_DELAY);
                        return;
                    }
                } catch (Exception e) {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("tr_product_stock", "tr_product_stock");
                        }
                    }, RETRY_DELAY);
                    return;
                }

                // Returned ids are marked one by one; each update is its own statement, so rows
                // marked before an exception stay marked.
                List<String> ids = response.body().id;
                for (String id : ids) {
                    daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
                    // Marks by stock row id, the same value sent under tr_product_stock_id.
                    String updateQuery = "update TB_TR_PRODUCT_STOCK set " + tb_tr_product_stockDao.Properties.Status.columnName + "=? where " + tb_tr_product_stockDao.Properties.Tr_product_stock_id.columnName + "=?";
                    daoSession.getDatabase().execSQL(updateQuery, new Object[]{1, id});
                    Log.d("Log : ", "Success");
                }
                // The next step either sends newly pending stock rows or, if none remain in any
                // table, stops the service.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        startprogress("tr_product_stock", "tr_product_stock");
                    }
                }, RETRY_DELAY);
            }
        });
    }

    /**
     * Sends every pending sales estimation in one request with indexed keys, the same batch shape
     * as the issue, price and stock uploaders.
     */
    public void InsertSalesEstimation() {
        RestAdapter adapter;
        Call<ApiInsertActivity> call;
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < getData("tr_sales_estimation").size(); i++) {
            tb_tr_sales_estimation model = (tb_tr_sales_estimation) getData("tr_sales_estimation").get(i);
            data.put("stsrc[" + i + "]", model.getStsrc());
            data.put("user_create[" + i + "]", model.getUser_create());
            data.put("date_create[" + i + "]", model.getDate_create());
            data.put("user_change[" + i + "]", model.getUser_change());
            data.put("date_change[" + i + "]", model.getDate_change());
            data.put("tr_sales_estimation_id[" + i + "]", model.getTr_sales_estimation_id());
            data.put("daily_schedule_id[" + i + "]", model.getDaily_schedule_id());
            // Product and quantity share the row's index, so a batch of several estimations keeps
            // each product paired with its own quantity.
            data.put("product_id[" + i + "]", model.getProduct_id());
            data.put("qty[" + i + "]", model.getQty());
            data.put("status[" + i + "]", model.getStatus());

            Log.d("DATA Sales Est STOCK : ", data.toString());

        }

        adapter = new RestAdapter();
        // One call for the whole batch; its callbacks post the next sales estimation step.
        call = adapter.getApiService().apiInsertSalesEstimation(data);
        call.enqueue(new Callback<ApiInsertActivity>() {
            @Override
            public void onFailure(Throwable t) {
                Log.d("CallBack", " Throwable is " + t);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        startprogress("tr_sales_estimation", "tr_sales_estimation");
                    }
                }, RETRY_DELAY);
            }

            @Override
            public void onResponse(Response<ApiInsertActivity> response, Retrofit retrofit) {
                try {
                    if (response.body().stat.equals("1")) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                startprogress("tr_sales_estimation", "tr_sales_estimation");
                            }
                        }, RETRY_DELAY);
                        return;
                    }
                } catch (Exception e) {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("tr_sales_estimation", "tr_sales_estimation");
                        }
                    }, RETRY_DELAY);
                    return;
                }

                // Returned ids are marked sent; any estimation not listed stays at status "3".
                List<String> ids = response.body().id;
                for (String id : ids) {
                    daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
                    // Marks by sales estimation id, the same value sent under
                    // tr_sales_estimation_id.
                    String updateQuery = "update TB_TR_SALES_ESTIMATION set " + tb_tr_sales_estimationDao.Properties.Status.columnName + "=? where " + tb_tr_sales_estimationDao.Properties.Tr_sales_estimation_id.columnName + "=?";
                    daoSession.getDatabase().execSQL(updateQuery, new Object[]{1, id});
                    Log.d("Log : ", "Success");
                }
                // Re-polls; once this table and the other counted tables are empty, getData starts
                // releasing daily schedules.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        startprogress("tr_sales_estimation", "tr_sales_estimation");
                    }
                }, RETRY_DELAY);
            }
        });
    }

    /**
     * Uploads the newest pending recommendation as form fields only, with no photo part. Its
     * callbacks schedule the next step, as in the other uploaders.
     */
    public void InsertCustomerRecommendation() {
        RestAdapter adapter;
        Call<ApiInsertActivityRow> call;
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < getData("customer_recommendation").size(); i++) {
            tb_customer_recommendation model = (tb_customer_recommendation) getData("customer_recommendation").get(i);
            data.put("stsrc", model.getStsrc());
            data.put("user_create", model.getUser_create());
            data.put("date_create", model.getDate_create());
            data.put("user_change", model.getUser_change());
            data.put("date_change", model.getDate_change());
            data.put("customer_recommendation_id", model.getCustomer_recommendation_id());
            data.put("channel_id", model.getChannel_id());
            data.put("customer_name", model.getCustomer_name());
            data.put("address", model.getAddress());
            data.put("no_phone", model.getNo_phone());
            data.put("email", model.getEmail());
            // Only longitude, latitude and other information go through Utils.convertIsNull; every
            // other field is put exactly as its getter returns it.
            data.put("longtitude", Utils.convertIsNull(model.getLongtitude()));
            data.put("latitude", Utils.convertIsNull(model.getLatitude()));
            // The radius is the fixed string "200" for every row, not a value read from the row.
            data.put("radius", "200");
            data.put("other_information", Utils.convertIsNull(model.getOther_information()));
            data.put("pic_id", model.getPic_id());
            data.put("pic_phone_number", model.getPic_phone_number());
            data.put("location_id", model.getLocation_id());
            // location_level_id is also fixed at "3" for every row, while location_id comes from
            // the row.
            data.put("location_level_id", "3");
            data.put("customer_code", model.getCustomer_code());
            data.put("status", model.getStatus());


            Log.d("DATA Outlet Recom: ", data.toString());

            adapter = new RestAdapter();
            // A plain form call: this endpoint takes no part map, unlike the planogram, competitor
            // and POSM uploaders.
            call = adapter.getApiService().apiInsertCustomerRecommendation(data);
            call.enqueue(new Callback<ApiInsertActivityRow>() {

                @Override
                public void onFailure(Throwable t) {
                    Log.d("CallBack", " Throwable is " + t);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // Failure leaves the row pending, and the same newest recommendation
                            // is sent again on the next step.
                            startprogress("customer_recommendation", "customer_recommendation");
                        }
                    }, RETRY_DELAY);
                }

                @Override
                public void onResponse(Response<ApiInsertActivityRow> response, Retrofit retrofit) {
                    try {
                        if (response.body().stat.equals("1")) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    startprogress("customer_recommendation", "customer_recommendation");
                                }
                            }, RETRY_DELAY);
                            return;
                        }
                    } catch (Exception e) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                startprogress("customer_recommendation", "customer_recommendation");
                            }
                        }, RETRY_DELAY);
                        return;
                    }

                    // The single returned id picks the recommendation row to mark.
                    String id = response.body().id;
                    daoSession = ((BrarevexApplication) getApplicationContext()).getDaoSession();
                    // Marks by customer recommendation id, the value sent under
                    // customer_recommendation_id.
                    String updateQuery = "update TB_CUSTOMER_RECOMMENDATION set " + tb_customer_recommendationDao.Properties.Status.columnName + "=? where " + tb_customer_recommendationDao.Properties.Customer_recommendation_id.columnName + "=?";
                    daoSession.getDatabase().execSQL(updateQuery, new Object[]{1, id});
                    Log.d("Log : ", "Success");
                    // After marking, the next step sends the next newest pending recommendation,
                    // one row per cycle.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startprogress("customer_recommendation", "customer_recommendation");
                        }
                    }, RETRY_DELAY);

                }
            });
        }
    }
}
