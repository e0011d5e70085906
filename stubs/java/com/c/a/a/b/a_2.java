// Stand-in for the HTTP library the app calls as com.c.a.a (not served by any registry); written from its callers.
package com.c.a.a.b;

/** Request config: cache flags a..e (the app sets all false; this stand-in keeps no cache) and timeouts. */
public class a_2 {
    public d timeouts;

    public void a(boolean flag) {
    }

    public void b(boolean flag) {
    }

    public void c(boolean flag) {
    }

    public void d(boolean flag) {
    }

    public void e(boolean flag) {
    }

    public void a(d timeouts) {
        this.timeouts = timeouts;
    }
}
