// Stand-in for the HTTP library the app calls as com.c.a.a (not served by any registry); written from its callers.
package com.c.a.a;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A string request: URL, options (method, form, header and file parameters), config and listener. */
public class e_2 extends i<String> {
    /** Request options: method (0 GET, 1 POST) and the parameter maps. */
    public static class Options {
        int method;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, File> files = new LinkedHashMap<>();

        public void a(int method) {
            this.method = method;
        }

        public Map<String, String> a() {
            return params;
        }

        public Map<String, String> b() {
            return headers;
        }

        public Map<String, File> d() {
            return files;
        }
    }

    private final Options options = new Options();
    private Context context;
    private String url;
    private com.c.a.a.b.a_2 config;
    private com.c.a.a.e.a_2<?> listener;
    private HttpURLConnection connection;

    public e_2(Context context) {
        this.context = context;
    }

    public void a(Context context) {
        this.context = context;
    }

    public Options a() {
        return options;
    }

    public void a(com.c.a.a.b.c priority) {
    }

    public void a(com.c.a.a.b.a_2 config) {
        this.config = config;
    }

    public void b(String url) {
        this.url = url;
    }

    public void a(com.c.a.a.e.a_2<?> listener) {
        this.listener = listener;
    }

    public com.c.a.a.e.a_2<?> listener() {
        return listener;
    }

    /** The finished connection of the sent request (its header fields stay readable after the body is read). */
    public HttpURLConnection b() {
        return connection;
    }

    /** Sends the request on the calling thread and returns the body; throws on a non-2xx answer. */
    public String execute() throws IOException {
        String target = url;
        boolean post = options.method == 1;
        if (!post && !options.params.isEmpty()) {
            target += (target.indexOf('?') < 0 ? "?" : "&") + form(options.params);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(encodeUrl(target)).openConnection();
        conn.setConnectTimeout((int) config.timeouts.connect);
        conn.setReadTimeout((int) config.timeouts.read);
        conn.setRequestMethod(post ? "POST" : "GET");
        for (Map.Entry<String, String> h : options.headers.entrySet()) {
            conn.setRequestProperty(h.getKey(), h.getValue());
        }
        if (post) {
            conn.setDoOutput(true);
            if (options.files.isEmpty()) {
                byte[] body = form(options.params).getBytes(StandardCharsets.UTF_8);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            } else {
                String boundary = "----stand-in" + System.nanoTime();
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                try (OutputStream out = conn.getOutputStream()) {
                    for (Map.Entry<String, String> p : options.params.entrySet()) {
                        write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p.getKey() + "\"\r\n"
                                + "Content-Type: text/plain; charset=UTF-8\r\n\r\n" + p.getValue() + "\r\n");
                    }
                    for (Map.Entry<String, File> f : options.files.entrySet()) {
                        String type = URLConnection.guessContentTypeFromName(f.getValue().getName());
                        write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.getKey() + "\"; filename=\""
                                + f.getValue().getName() + "\"\r\nContent-Type: " + (type == null ? "application/octet-stream" : type) + "\r\n\r\n");
                        Files.copy(f.getValue().toPath(), out);
                        write(out, "\r\n");
                    }
                    write(out, "--" + boundary + "--\r\n");
                }
            }
        }
        int code = conn.getResponseCode();
        connection = new Finished(conn);
        if (code / 100 != 2) {
            throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The finished connection as Android's client shows it: header names are matched without regard to case. */
    static final class Finished extends HttpURLConnection {
        private final HttpURLConnection sent;
        private final Map<String, List<String>> fields = new TreeMap<>(Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));

        Finished(HttpURLConnection sent) throws IOException {
            super(sent.getURL());
            this.sent = sent;
            method = sent.getRequestMethod();
            responseCode = sent.getResponseCode();
            responseMessage = sent.getResponseMessage();
            connected = true;
            fields.putAll(sent.getHeaderFields());
        }

        /**
         * Only the header map, the response code and message, disconnect and usingProxy come from
         * the sent connection; getHeaderField(String) and getInputStream keep URLConnection's
         * defaults here, which are null and an UnknownServiceException, unlike a live
         * HttpURLConnection.
         */
        @Override
        public Map<String, List<String>> getHeaderFields() {
            return Collections.unmodifiableMap(fields);
        }

        @Override
        public void connect() {
        }

        @Override
        public void disconnect() {
            sent.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return sent.usingProxy();
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String form(Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /**
     * Percent-encodes spaces, control and non-ASCII characters as UTF-8, as Android's client does, and the ASCII
     * characters a URI may not hold (" < > \ ^ ` { | }, e.g. a JSON value sent in the query); the rest is kept.
     */
    static String encodeUrl(String url) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < url.length(); ) {
            int cp = url.codePointAt(k);
            int len = Character.charCount(cp);
            if (cp <= 0x20 || cp >= 0x7f || "\"<>\\^`{|}".indexOf(cp) >= 0) {
                for (byte x : url.substring(k, k + len).getBytes(StandardCharsets.UTF_8)) {
                    sb.append('%').append(String.format("%02X", x & 0xff));
                }
            } else {
                sb.append((char) cp);
            }
            k += len;
        }
        return sb.toString();
    }
}
