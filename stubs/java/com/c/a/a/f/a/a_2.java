// Stand-in for the HTTP library the app calls as com.c.a.a (not served by any registry); written from its callers.
package com.c.a.a.f.a;

import android.os.Handler;
import android.os.Looper;

import com.c.a.a.b.b;
import com.c.a.a.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The request queue. a() starts it; a(e_2) enqueues a request, which is handed to the worker threads once the
 * enqueuing code has returned to the main looper (callers still set the method after enqueueing) or when
 * awaitIdle is called. Each request is sent off the main thread; its listener is called on the main looper.
 */
public class a_2 {
    private static final Object lock = new Object();
    private static final List<e_2> waiting = new ArrayList<>();
    private static int inFlight;
    private static ExecutorService workers;

    public void a() {
        synchronized (lock) {
            if (workers == null) {
                workers = Executors.newFixedThreadPool(3, r -> {
                    Thread t = new Thread(r, "http-stand-in");
                    t.setDaemon(true);
                    return t;
                });
            }
        }
    }

    public void a(e_2 request) {
        synchronized (lock) {
            waiting.add(request);
            inFlight++;
        }
        new Handler(Looper.getMainLooper()).post(a_2::dispatch);
    }

    /** Waits until no request is waiting or being sent (at most timeoutMs); true when idle. Then run the main looper for the callbacks. */
    public static boolean awaitIdle(long timeoutMs) throws InterruptedException {
        dispatch();
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (lock) {
            for (long left; inFlight > 0 && (left = end - System.currentTimeMillis()) > 0; ) {
                lock.wait(left);
            }
            return inFlight == 0;
        }
    }

    private static void dispatch() {
        List<e_2> ready;
        synchronized (lock) {
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (e_2 request : ready) {
            workers.execute(() -> send(request));
        }
    }

    private static void send(e_2 request) {
        com.c.a.a.e.a_2<?> listener = request.listener();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::a);
        try {
            String body = request.execute();
            b info = new b(request.b().getResponseCode(), request.b().getHeaderFields());
            main.post(() -> listener.a(request, body, info));
        } catch (Exception e) {
            main.post(() -> listener.b(String.valueOf(e)));
        } finally {
            synchronized (lock) {
                inFlight--;
                lock.notifyAll();
            }
        }
    }
}
