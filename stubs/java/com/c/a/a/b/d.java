// Stand-in for the HTTP library the app calls as com.c.a.a (not served by any registry); written from its callers.
package com.c.a.a.b;

/** Timeouts in milliseconds: a(long) connect, b(long) read. */
public class d {
    public long connect;
    public long read;

    public void a(long ms) {
        connect = ms;
    }

    public void b(long ms) {
        read = ms;
    }
}
