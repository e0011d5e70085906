// Stand-in for the HTTP library the app calls as com.c.a.a (not served by any registry); written from its callers.
package com.c.a.a.d;

import com.c.a.a.b.b;
import com.c.a.a.i;

/** Listener adapter: every method does nothing; callbacks override the ones they need. */
public abstract class a_2<T> implements com.c.a.a.e.a_2<T> {
    public void a() {
    }

    public void a(com.c.a.a.a.a_2<String> result) {
    }

    public void a(i<?> request, String body, b info) {
    }

    public void a(String message) {
    }

    public void b(String message) {
    }
}
