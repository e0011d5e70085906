// Stand-in for the app's server (http://service.example/, ApiUrls.baseUrl): a JDK HttpServer on 127.0.0.1 that the
// JVM reaches through its proxy settings (useAsProxy). Data comes from data.json and is kept in memory for the run.
// Each area registers its endpoints in its own class AreaA..AreaH: public static void register(StubServer s).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class StubServer {
    /** An endpoint: returns a JSONObject (sent as JSON), a String (text/html) or an Upload (its bytes). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by a handler (or by Req.user()) to answer at once with this reply. */
    public static class Reply extends RuntimeException {
        public final JSONObject body;

        public Reply(String result, String msg) {
            super(msg);
            body = reply(result, msg);
        }
    }

    /** An uploaded file (multipart part with a filename), kept in memory. */
    public static class Upload {
        public final String field, fileName, contentType;
        public final byte[] data;

        public Upload(String field, String fileName, String contentType, byte[] data) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final String BASE = "http://service.example/";
    static final String[] AREAS = {"AreaA", "AreaA2", "AreaB", "AreaC", "AreaD", "AreaE", "AreaE2", "AreaF", "AreaG", "AreaG2", "AreaH"};

    /** The whole data set: top-level keys are tables (JSONArrays of records), e.g. "users", "orgs", "roles". */
    public final JSONObject data;
    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    HttpServer http;

    StubServer(JSONObject data) {
        this.data = data;
    }

    /** Loads data.json, registers every area present and listens on a free 127.0.0.1 port. */
    public static StubServer start() throws Exception {
        InputStream in = StubServer.class.getResourceAsStream("data.json");
        StubServer s = new StubServer(new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)));
        for (String area : AREAS) {
            try {
                Class.forName("stubserver." + area).getMethod("register", StubServer.class).invoke(null, s);
            } catch (ClassNotFoundException notYet) {
            }
        }
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Sends every HttpURLConnection of this JVM (http://service.example/...) to this server. */
    public StubServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "");
        return this;
    }

    /** Registers an endpoint; path as the app names it after the base URL, e.g. "loginApp.action". */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    void serve(HttpExchange ex) {
        Object out;
        int status = 200;
        try {
            Req r = new Req(this, ex);
            synchronized (this) {
                Handler h = handlers.get(r.path);
                try {
                    out = h != null ? h.handle(r) : files.get(r.path);
                } catch (Reply reply) {
                    out = reply.body;
                }
            }
            if (out == null) {
                System.err.println("[stubserver] no such path: " + ex.getRequestMethod() + " " + ex.getRequestURI());
                status = 404;
                out = "not found: " + r.path;
            }
            byte[] body;
            String type;
            if (out instanceof Upload) {
                body = ((Upload) out).data;
                type = ((Upload) out).contentType;
            } else if (out instanceof JSONObject) {
                body = out.toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json;charset=UTF-8";
            } else {
                body = out.toString().getBytes(StandardCharsets.UTF_8);
                type = "text/html;charset=UTF-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            OutputStream os = ex.getResponseBody();
            os.write(body);
            os.close();
        } catch (Throwable e) {
            System.err.println("[stubserver] " + ex.getRequestURI() + ": " + e);
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
            ex.close();
        }
    }

    // ---- replies

    public static JSONObject reply(String result, String msg) {
        return reply(result, msg, null);
    }

    /** {result, msg, info} (no info when null). */
    public static JSONObject reply(String result, String msg, Object info) {
        JSONObject o = put(put(new JSONObject(), "result", result), "msg", msg);
        return info == null ? o : put(o, "info", info);
    }

    /** A paged list reply: info = the rows of page page.currentPage (1-based) of page.pageSize (or page.size, default 20). */
    public static JSONObject page(Req r, List<JSONObject> rows) {
        int size = r.pageSize();
        int total = rows.size();
        int pages = Math.max(1, (total + size - 1) / size);
        int current = r.pageNo();
        JSONArray info = new JSONArray();
        for (int i = (current - 1) * size; i < Math.min(total, current * size); i++) {
            info.put(rows.get(i));
        }
        JSONObject o = reply("0", "", info);
        put(o, "currentPage", current);
        put(o, "pageSize", size);
        put(o, "totalRows", total);
        return put(o, "totalPages", pages);
    }

    // ---- data

    /** The table of that name (created empty when data.json has none). */
    public synchronized JSONArray table(String name) {
        JSONArray t = data.optJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            put(data, name, t);
        }
        return t;
    }

    /** Records of a table that match (all when match is null), in stored order. */
    public synchronized List<JSONObject> select(String table, Predicate<JSONObject> match) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray t = table(table);
        for (int i = 0; i < t.length(); i++) {
            JSONObject o = t.optJSONObject(i);
            if (match == null || match.test(o)) {
                rows.add(o);
            }
        }
        return rows;
    }

    /** The first record whose key has that value, or null. */
    public synchronized JSONObject find(String table, String key, String value) {
        List<JSONObject> rows = select(table, o -> o.optString(key).equals(value));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Stores a record; gives it a new "uuid" when it has none. */
    public synchronized JSONObject insert(String table, JSONObject record) {
        if (record.optString("uuid").isEmpty()) {
            put(record, "uuid", newId());
        }
        table(table).put(record);
        return record;
    }

    /** Removes the records of a table with that uuid; true when one was there. */
    public synchronized boolean delete(String table, String uuid) {
        JSONArray t = table(table);
        boolean found = false;
        for (int i = t.length() - 1; i >= 0; i--) {
            if (t.optJSONObject(i).optString("uuid").equals(uuid)) {
                t.remove(i);
                found = true;
            }
        }
        return found;
    }

    /** JSONObject.put without the checked exception. */
    public static JSONObject put(JSONObject o, String key, Object value) {
        try {
            return o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- sessions

    /** Opens a session for the user (by its uuid) and returns the session id. */
    public synchronized String newSession(JSONObject user) {
        String id = newId();
        sessions.put(id, user.optString("uuid"));
        return id;
    }

    public synchronized void endSession(String id) {
        sessions.remove(id);
    }

    /** The user of a session id, or null. */
    public synchronized JSONObject sessionUser(String id) {
        String uuid = id == null ? null : sessions.get(id);
        return uuid == null ? null : find("users", "uuid", uuid);
    }

    // ---- files

    /** Keeps an upload and returns the URL it is served at. */
    public synchronized String saveFile(Upload upload) {
        String path = "files/" + newId() + "/" + upload.fileName;
        files.put(path, upload);
        return BASE + path;
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
