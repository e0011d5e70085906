// Stand-in for the HTTP library the app calls as com.c.a.a (not served by any registry); written from its callers.
package com.c.a.a.b;

import java.util.List;
import java.util.Map;

/** Response information handed to a callback with the body: the response code and header fields. */
public class b {
    public final int code;
    public final Map<String, List<String>> headers;

    public b(int code, Map<String, List<String>> headers) {
        this.code = code;
        this.headers = headers;
    }
}
