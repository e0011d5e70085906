// Part of the server stand-in (see StubServer): one request with its parameters (query string, urlencoded form and
// multipart form, all merged), uploaded files, cookies and the session user.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final StubServer server;
    /** "GET" or "POST". */
    public final String method;
    /** The path after the base URL, e.g. "loginApp.action". */
    public final String path;
    final HttpExchange ex;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final Map<String, StubServer.Upload> files = new LinkedHashMap<>();

    Req(StubServer server, HttpExchange ex) throws Exception {
        this.server = server;
        this.ex = ex;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = StubServer.readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The first value of a parameter, "" when absent. */
    public String param(String name) {
        List<String> v = params.get(name);
        return v == null ? "" : v.get(0);
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** Every parameter with all its values, in the order sent. */
    public Map<String, List<String>> params() {
        return params;
    }

    /** All values of a parameter (empty list when absent). */
    public List<String> params(String name) {
        List<String> v = params.get(name);
        return v == null ? new ArrayList<String>() : v;
    }

    /** The uploaded file of a multipart field, or null. */
    public StubServer.Upload file(String field) {
        return files.get(field);
    }

    public Map<String, StubServer.Upload> files() {
        return files;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** A cookie sent in the Cookie header, or null. */
    public String cookie(String name) {
        String h = header("Cookie");
        if (h != null) {
            for (String c : h.split("[;,]")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    /** Adds a response header, e.g. Set-Cookie (the HTTP stand-in reads header names regardless of case, as Android does). */
    public void addHeader(String name, String value) {
        ex.getResponseHeaders().add(name, value);
    }

    /** The session id: the cssdj parameter, or the JSESSIONID cookie when no cssdj is sent. */
    public String sessionId() {
        return has("cssdj") ? param("cssdj") : cookie("JSESSIONID");
    }

    /** The session's user, or null. */
    public JSONObject userOrNull() {
        return server.sessionUser(sessionId());
    }

    /** The session's user; an unknown session answers result "-1". */
    public JSONObject user() {
        JSONObject u = userOrNull();
        if (u == null) {
            throw new StubServer.Reply("-1", "登录已失效，请重新登录");
        }
        return u;
    }

    /** page.currentPage, 1-based (default 1). */
    public int pageNo() {
        return Math.max(1, toInt(param("page.currentPage"), 1));
    }

    /** page.pageSize or page.size (default 20). */
    public int pageSize() {
        return Math.max(1, toInt(has("page.pageSize") ? param("page.pageSize") : param("page.size"), 20));
    }

    static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    void add(String name, String value) {
        List<String> v = params.get(name);
        if (v == null) {
            params.put(name, v = new ArrayList<>());
        }
        v.add(value);
    }

    void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                add(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }

    void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2); // CRLF before the boundary
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (fileName != null) {
                String ctype = head.replaceFirst("(?is).*content-type:\\s*([^\r\n]+).*", "$1");
                files.put(name, new StubServer.Upload(name, fileName,
                        ctype.equals(head) ? "application/octet-stream" : ctype.trim(), content));
            } else if (name != null) {
                add(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
