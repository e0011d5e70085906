// Stand-in for the HTTP library the app calls as com.c.a.a (not served by any registry); written from its callers.
package com.c.a.a.b;

/** Request priority; the app uses only NORMAL and the queue runs requests in order. */
public enum c {
    NORMAL
}
