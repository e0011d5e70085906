// Stand-in for the HTTP library the app calls as com.c.a.a (not served by any registry); written from its callers.
package com.c.a.a.e;

import com.c.a.a.b.b;
import com.c.a.a.i;

/** Request listener; the queue calls it on the main looper. */
public interface a_2<T> {
    /** Before the request is sent. */
    void a();

    /** A cached result (never sent by this stand-in). */
    void a(com.c.a.a.a.a_2<String> result);

    /** Success: the response body (UTF-8) and the response information. */
    void a(i<?> request, String body, b info);

    /** Not called by this stand-in. */
    void a(String message);

    /** Failure: an exception or a non-2xx answer. */
    void b(String message);
}
