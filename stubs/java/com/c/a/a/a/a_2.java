// Stand-in for the HTTP library the app calls as com.c.a.a (not served by any registry); written from its callers.
package com.c.a.a.a;

/** A cached or partial result, handed to e.a_2.a(a_2); this stand-in keeps no cache and never sends one. */
public class a_2<T> {
}
