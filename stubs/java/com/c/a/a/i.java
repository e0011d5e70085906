// Stand-in for the HTTP library the app calls as com.c.a.a (not served by any registry); written from its callers.
package com.c.a.a;

/** The request type handed to the callbacks; e_2 is the one request kind the app sends. */
public abstract class i<T> {
}
