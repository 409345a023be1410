/*
 * Stands in for the app's back end: the admin server's api_new endpoints that ApiService calls
 * (/sappe/admin/index.php/api_new/...). A small working server on the JDK's
 * com.sun.net.httpserver and Gson, its state in memory, seeded from stubs/server/data/.
 */
package com.brarevex.sappe.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables are kept as rows of strings by key; a table's key field is its name without "ma_"
 * followed by "_id" (user: user_id, ma_distributor: distributor_id, tr_posm: tr_posm_id).
 */
public class BackEnd implements HttpHandler {

    static final String API = "/sappe/admin/index.php/api_new/";
    static final String IMAGES = "/images/";

    // the lists api_sycn sends besides daily_schedule, by their JSON key (also the table name)
    static final String[] MASTERS = {"planogram_type", "product", "ma_product_group", "ma_issue_type",
            "ma_competitor", "ma_distributor", "ma_posm_type", "ma_channel", "ma_location"};

    static final String[] SCHEDULE_FIELDS = {"daily_schedule_id", "user_type_id", "user_type_name", "user_id",
            "full_name", "customer_id", "customer_name", "address", "no_phone", "email", "latitude", "longtitude",
            "radius", "pic_id", "pic_phone_number", "customer_code", "channel_id", "channel_name", "channel_level_id",
            "channel_level_name", "date", "date_check_in", "date_check_out", "latitude_in", "longtitude_in",
            "latitude_out", "longtitude_out", "status", "user_create", "date_create", "user_change", "date_change",
            "stsrc"};

    static final String[] MESSAGE_FIELDS = {"message_id", "from_user_id", "full_name", "subject", "body", "date", "status"};

    private final File dataDir;
    private final File photoDir;
    private final Map<String, Map<String, Map<String, String>>> tables = new LinkedHashMap<>();
    private final Map<String, String> settings = new LinkedHashMap<>();
    private final Set<String> failing = new HashSet<>();
    private final List<String> calls = new ArrayList<>();
    private String terms;
    private int absentSeq;
    private HttpServer server;

    BackEnd(File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.photoDir = Files.createTempDirectory("sappe-server-photos").toFile();
    }

    /** Loads the seed in dataDir and serves it on 127.0.0.1 at a free port. */
    public static BackEnd start(File dataDir) throws IOException {
        BackEnd backEnd = new BackEnd(dataDir);
        backEnd.load();
        backEnd.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backEnd.server.createContext("/", backEnd);
        backEnd.server.start();
        return backEnd;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The live rows of a table by key, e.g. "tr_posm", "absent", "message", "user". */
    public synchronized Map<String, Map<String, String>> table(String name) {
        Map<String, Map<String, String>> rows = tables.get(name);
        if (rows == null) {
            rows = new LinkedHashMap<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Where uploaded photos are kept; a stored row names its file in the photo's field. */
    public File photoDir() {
        return photoDir;
    }

    /** From now on the named endpoints (e.g. "api_login") answer 500 with no body, as a failing server does. */
    public synchronized void fail(String... names) {
        Collections.addAll(failing, names);
    }

    /** Every endpoint answers again. */
    public synchronized void heal() {
        failing.clear();
    }

    /** How many requests the named endpoint has had. */
    public synchronized int calls(String name) {
        return Collections.frequency(calls, name);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String secondAgo() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 1000));
    }

    static String keyOf(String table) {
        return (table.startsWith("ma_") ? table.substring(3) : table) + "_id";
    }

    // seed.json: "setting" an object of strings, every other key a table as an array of rows
    void load() throws IOException {
        InputStreamReader reader = new InputStreamReader(new FileInputStream(new File(dataDir, "seed.json")), "UTF-8");
        JsonObject seed = new JsonParser().parse(reader).getAsJsonObject();
        reader.close();
        // seed rows are older than any final_date the server gives out
        String stamp = secondAgo();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (table.getKey().equals("setting")) {
                for (Map.Entry<String, JsonElement> e : table.getValue().getAsJsonObject().entrySet()) {
                    settings.put(e.getKey(), e.getValue().getAsString());
                }
                continue;
            }
            Map<String, Map<String, String>> rows = table(table.getKey());
            for (JsonElement element : table.getValue().getAsJsonArray()) {
                Map<String, String> row = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                    row.put(e.getKey(), today(e.getValue().getAsString()));
                }
                audit(row, "admin", stamp);
                rows.put(row.get(keyOf(table.getKey())), row);
            }
        }
        absentSeq = table("absent").size();
        terms = new String(read(new FileInputStream(new File(dataDir, "terms.html"))), "UTF-8");
    }

    static void audit(Map<String, String> row, String user, String stamp) {
        if (!row.containsKey("stsrc")) row.put("stsrc", "A");
        if (!row.containsKey("user_create")) row.put("user_create", user);
        if (!row.containsKey("date_create")) row.put("date_create", stamp);
        if (!row.containsKey("user_change")) row.put("user_change", user);
        if (!row.containsKey("date_change")) row.put("date_change", stamp);
    }

    static final Pattern TODAY = Pattern.compile("^TODAY(-\\d+)?");

    // "TODAY" or "TODAY-n" at the start of a seed value becomes that date
    static String today(String value) {
        Matcher m = TODAY.matcher(value);
        if (!m.find()) return value;
        Calendar c = Calendar.getInstance();
        if (m.group(1) != null) c.add(Calendar.DATE, Integer.parseInt(m.group(1)));
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + value.substring(m.end());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        if (path.startsWith(IMAGES)) {
            File file = new File(new File(dataDir, "images"), path.substring(IMAGES.length()));
            if (!file.isFile()) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "image/png", read(new FileInputStream(file)));
            }
            return;
        }
        if (!path.startsWith(API)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String name = path.substring(API.length());
        Request request = new Request(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        Map<String, Object> answer;
        boolean failed;
        synchronized (this) {
            calls.add(name);
            failed = failing.contains(name);
            answer = failed ? null : answer(name, request);
        }
        if (answer == null) {
            send(exchange, failed ? 500 : 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/json; charset=UTF-8", new Gson().toJson(answer).getBytes("UTF-8"));
        }
    }

    Map<String, Object> answer(String name, Request r) throws IOException {
        switch (name) {
            case "api_login": return login(r);
            case "api_sycn": return sync(r);
            case "api_absent": return absent(r);
            case "api_update_coordinate_distributor":
                return update("ma_distributor", r.get("distributor_id"), r, "latitude", "longtitude");
            case "api_update_coordinate_customer":
                return update("customer", r.get("customer_id"), r, "latitude", "longtitude");
            case "api_udate_data_mt":
                return update("customer", r.get("customer_id"), r, "customer_code", "pic_id", "pic_phone_number");
            case "api_change_password": return changePassword(r);
            case "api_terms": return ok(terms);
            case "api_unread_message": return messages(r.get("user_id"), true);
            case "api_all_message": return messages(r.get("user_id"), false);
            case "api_change_unread_message": return readMessage(r.get("message_id"));
            case "api_get_promo": return promos();
            case "api_get_list_customer_recommendation": return recommendations(r.get("user_id"), r.get("date"));
            case "api_update_daily_activity": return dailyActivity(r);
            case "insert_issue": return insertRows("tr_issue", r);
            case "insert_pg_price": return insertRows("tr_pg_price", r);
            case "insert_product_stock": return insertRows("tr_product_stock", r);
            case "insert_sales_estimation": return insertRows("tr_sales_estimation", r);
            case "insert_planogram": return insertRow("tr_planogram", r);
            case "insert_competitor": return insertRow("tr_competitor", r);
            case "insert_posm": return insertRow("tr_posm", r);
            case "insert_customer_recommendation": return insertRecommendation(r);
            default: return null;
        }
    }

    static Map<String, Object> ok(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("stat", "0");
        answer.put("message", message);
        return answer;
    }

    static Map<String, Object> error(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("stat", "1");
        answer.put("message", message);
        return answer;
    }

    Map<String, Object> login(Request r) {
        for (Map<String, String> user : table("user").values()) {
            if (user.get("user_name").equals(r.get("user_name")) && user.get("password").equals(r.get("password"))
                    && !"D".equals(user.get("stsrc"))) {
                String token = UUID.randomUUID().toString();
                user.put("token", token);
                user.put("imei", r.get("imei"));
                user.put("version_app", r.get("version_app"));
                user.put("version_os", r.get("version_os"));
                user.put("gcm_regid", r.get("gcm_regid"));
                Map<String, String> answerUser = new LinkedHashMap<>();
                for (String field : new String[]{"user_id", "user_type_id", "branch_id", "full_name", "is_change_pass", "token", "status"}) {
                    answerUser.put(field, user.get(field));
                }
                Map<String, Object> answer = ok("Login berhasil");
                answer.put("user", answerUser);
                return answer;
            }
        }
        return error("User name atau password salah");
    }

    Map<String, Object> sync(Request r) {
        String userId = r.get("user_id");
        Map<String, String> user = table("user").get(userId);
        if (user == null) return error("User tidak ditemukan");
        String since = r.get("date");
        String finalDate = now();
        Map<String, Object> answer = ok("Sinkronisasi berhasil");
        for (Map.Entry<String, String> e : settings.entrySet()) {
            answer.put(e.getKey(), Integer.parseInt(e.getValue()));
        }
        answer.put("final_date", finalDate);
        String lastType = "";
        for (Map<String, String> absent : table("absent").values()) {
            if (absent.get("user_id").equals(userId) && absent.get("date").equals(r.get("date_local"))) {
                lastType = absent.get("type");
            }
        }
        answer.put("absent", lastType.equals("1") ? 1 : 0);
        List<Map<String, String>> schedules = new ArrayList<>();
        for (Map<String, String> schedule : table("daily_schedule").values()) {
            if (schedule.get("user_id").equals(userId) && changedSince(schedule, since)) {
                schedules.add(scheduleRow(schedule));
            }
        }
        answer.put("daily_schedule", schedules);
        for (String master : MASTERS) {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> row : table(master).values()) {
                if (changedSince(row, since)) rows.add(row);
            }
            answer.put(master, rows);
        }
        return answer;
    }

    // a change in the same second as the last final_date goes out again rather than being missed
    static boolean changedSince(Map<String, String> row, String since) {
        return since == null || row.get("date_change").compareTo(since) >= 0;
    }

    // the flat row the app stores: the schedule joined with its user, customer and channel
    Map<String, String> scheduleRow(Map<String, String> schedule) {
        Map<String, String> joined = new LinkedHashMap<>();
        Map<String, String> customer = table("customer").get(schedule.get("customer_id"));
        putAll(joined, table("user").get(schedule.get("user_id")));
        if (customer != null) {
            putAll(joined, table("ma_channel").get(customer.get("channel_id")));
            putAll(joined, customer);
        }
        putAll(joined, schedule);
        Map<String, String> row = new LinkedHashMap<>();
        for (String field : SCHEDULE_FIELDS) {
            row.put(field, joined.containsKey(field) && joined.get(field) != null ? joined.get(field) : "");
        }
        return row;
    }

    static void putAll(Map<String, String> to, Map<String, String> from) {
        if (from != null) to.putAll(from);
    }

    Map<String, Object> absent(Request r) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("absent_id", String.valueOf(++absentSeq));
        for (String field : new String[]{"user_id", "date", "time", "type", "latitude", "longtitude", "alasan"}) {
            if (r.get(field) != null) row.put(field, r.get(field));
        }
        audit(row, r.get("user_id"), now());
        table("absent").put(row.get("absent_id"), row);
        return ok(r.get("type").equals("1") ? "Check in berhasil" : "Check out berhasil");
    }

    // sets the named fields of one row from the request and stamps the change
    Map<String, Object> update(String table, String key, Request r, String... fields) {
        Map<String, String> row = key == null ? null : table(table).get(key);
        if (row == null) return error("Data tidak ditemukan");
        for (String field : fields) {
            row.put(field, r.get(field));
        }
        row.put("user_change", r.get("user_change") != null ? r.get("user_change") : r.get("user_id"));
        row.put("date_change", now());
        return ok("Data berhasil diubah");
    }

    Map<String, Object> changePassword(Request r) {
        Map<String, String> user = table("user").get(r.get("user_id"));
        if (user == null || !user.get("password").equals(r.get("old_password"))) {
            return error("Password lama salah");
        }
        user.put("password", r.get("new_password"));
        user.put("user_change", r.get("user_id"));
        user.put("date_change", now());
        return ok("Password berhasil diubah");
    }

    Map<String, Object> messages(String userId, boolean unreadOnly) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> message : table("message").values()) {
            if (!message.get("user_id").equals(userId) || "D".equals(message.get("stsrc"))) continue;
            if (unreadOnly && !message.get("status").equals("0")) continue;
            Map<String, String> joined = new LinkedHashMap<>(message);
            Map<String, String> from = table("user").get(message.get("from_user_id"));
            joined.put("full_name", from != null ? from.get("full_name") : "");
            Map<String, String> item = new LinkedHashMap<>();
            for (String field : MESSAGE_FIELDS) {
                item.put(field, joined.get(field));
            }
            list.add(item);
        }
        Collections.sort(list, new Comparator<Map<String, String>>() {
            @Override
            public int compare(Map<String, String> a, Map<String, String> b) {
                return b.get("date").compareTo(a.get("date"));
            }
        });
        Map<String, Object> answer = ok("");
        answer.put("list_message", list);
        return answer;
    }

    Map<String, Object> readMessage(String messageId) {
        Map<String, String> message = messageId == null ? null : table("message").get(messageId);
        if (message == null) return error("Pesan tidak ditemukan");
        message.put("status", "1");
        message.put("date_change", now());
        return ok("Pesan sudah dibaca");
    }

    // every active promo applies to every customer
    Map<String, Object> promos() {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> promo : table("promo").values()) {
            if ("D".equals(promo.get("stsrc"))) continue;
            Map<String, String> item = new LinkedHashMap<>();
            item.put("promo_id", promo.get("promo_id"));
            item.put("promo_name", promo.get("promo_name"));
            item.put("image", baseUrl() + IMAGES + promo.get("image"));
            item.put("description", promo.get("description"));
            list.add(item);
        }
        Map<String, Object> answer = ok("");
        answer.put("promo", list);
        return answer;
    }

    Map<String, Object> recommendations(String userId, String date) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> row : table("customer_recommendation").values()) {
            if (row.get("user_create").equals(userId) && date != null && row.get("date_create").startsWith(date)) {
                list.add(row);
            }
        }
        Map<String, Object> answer = ok("");
        answer.put("customer_recommendation", list);
        return answer;
    }

    // check-in and check-out of each schedule sent; the schedule is then done on the server
    Map<String, Object> dailyActivity(Request r) {
        List<String> ids = new ArrayList<>();
        for (Map<String, String> sent : r.rows("daily_schedule_id")) {
            Map<String, String> schedule = table("daily_schedule").get(sent.get("daily_schedule_id"));
            if (schedule == null) continue;
            schedule.putAll(sent);
            schedule.put("status", "1");
            schedule.put("date_change", now());
            ids.add(sent.get("daily_schedule_id"));
        }
        Map<String, Object> answer = ok("Data berhasil disimpan");
        answer.put("id", ids);
        return answer;
    }

    // form uploads with "[]" keys: the reply's id is an array of the stored keys
    Map<String, Object> insertRows(String table, Request r) {
        List<String> ids = new ArrayList<>();
        for (Map<String, String> row : r.rows(keyOf(table))) {
            ids.add(upsert(table, row));
        }
        Map<String, Object> answer = ok("Data berhasil disimpan");
        answer.put("id", ids);
        return answer;
    }

    // one row a request (multipart with photos, or a plain form): the reply's id is the key
    Map<String, Object> insertRow(String table, Request r) throws IOException {
        Map<String, String> row = r.rows(keyOf(table)).get(0);
        String key = row.get(keyOf(table));
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            File photo = new File(photoDir, table + "_" + key + "_" + file.getKey() + ".jpg");
            OutputStream out = new FileOutputStream(photo);
            out.write(file.getValue());
            out.close();
            row.put(file.getKey(), photo.getAbsolutePath());
        }
        Map<String, Object> answer = ok("Data berhasil disimpan");
        answer.put("id", upsert(table, row));
        return answer;
    }

    // a received recommendation is complete on the server, which lists it back by its date
    Map<String, Object> insertRecommendation(Request r) throws IOException {
        Map<String, Object> answer = insertRow("customer_recommendation", r);
        table("customer_recommendation").get((String) answer.get("id")).put("status", "1");
        return answer;
    }

    String upsert(String table, Map<String, String> row) {
        String key = row.get(keyOf(table));
        Map<String, String> stored = table(table).get(key);
        if (stored == null) {
            table(table).put(key, row);
        } else {
            stored.putAll(row);
        }
        return key;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /**
     * A request's fields by name (repeated values kept in order; "name[n]" puts the value at index
     * n) and its file parts.
     * Form bodies are url-decoded; multipart text parts arrive JSON-quoted and are decoded as JSON.
     */
    static class Request {
        static final Pattern INDEXED = Pattern.compile("(.*)\\[(\\d+)\\]");
        static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");

        final Map<String, List<String>> fields = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Request(String contentType, byte[] body) throws IOException {
            if (contentType == null) return;
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, "UTF-8").split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    add(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            } else if (contentType.startsWith("multipart/form-data")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
                m.find();
                multipart(body, ("--" + m.group(1)).getBytes("ISO-8859-1"));
            }
        }

        void add(String name, String value) {
            Matcher m = INDEXED.matcher(name);
            boolean indexed = m.matches();
            if (indexed) name = m.group(1);
            if (!fields.containsKey(name)) fields.put(name, new ArrayList<String>());
            List<String> values = fields.get(name);
            if (!indexed) {
                values.add(value);
                return;
            }
            int index = Integer.parseInt(m.group(2));
            while (values.size() <= index) values.add(null);
            values.set(index, value);
        }

        void multipart(byte[] body, byte[] delimiter) throws IOException {
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                if (headersStart > body.length || body[start + delimiter.length] == '-') break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes("ISO-8859-1"), headersStart);
                int next = indexOf(body, delimiter, headersEnd);
                String headers = new String(body, headersStart, headersEnd - headersStart, "UTF-8");
                byte[] content = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                Matcher name = PART_NAME.matcher(headers);
                name.find();
                if (headers.contains("filename=")) {
                    files.put(name.group(1), content);
                } else {
                    JsonElement value = new JsonParser().parse(new String(content, "UTF-8"));
                    if (!value.isJsonNull()) add(name.group(1), value.getAsString());
                }
                start = next;
            }
        }

        static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        String get(String name) {
            List<String> values = fields.get(name);
            return values == null ? null : values.get(0);
        }

        // row i takes the i-th value of every field; one row for each value of the key field
        List<Map<String, String>> rows(String key) {
            List<Map<String, String>> rows = new ArrayList<>();
            int count = fields.containsKey(key) ? fields.get(key).size() : 0;
            for (int i = 0; i < count; i++) {
                Map<String, String> row = new LinkedHashMap<>();
                for (Map.Entry<String, List<String>> field : fields.entrySet()) {
                    if (i < field.getValue().size() && field.getValue().get(i) != null) {
                        row.put(field.getKey(), field.getValue().get(i));
                    }
                }
                rows.add(row);
            }
            return rows;
        }
    }
}
