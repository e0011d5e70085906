// Stand-in for xUtils3's HttpManager (org.xutils.HttpManager), written from its callers: downloads a file over HTTP
// (HttpURLConnection) to the path asked, off the main thread, and calls back on the main looper. With autoRename the
// file takes the name the server gives in Content-Disposition (in the same folder, never over another file).
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpManager {
    private static final Object lock = new Object();
    private static int inFlight;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Waits until no download is running (at most timeoutMs); true when idle. Then run the main looper for the callbacks. */
    public static boolean awaitIdle(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (lock) {
            for (long left; inFlight > 0 && (left = end - System.currentTimeMillis()) > 0; ) {
                lock.wait(left);
            }
            return inFlight == 0;
        }
    }

    /** Downloads params' URL to its save file path; the callback gets the saved File. */
    public <T> void get(final RequestParams params, final Callback.CommonCallback<T> callback) {
        synchronized (lock) {
            inFlight++;
        }
        new Thread(new Runnable() {
            public void run() {
                try {
                    final File file = download(params);
                    mainHandler.post(new Runnable() {
                        @SuppressWarnings("unchecked")
                        public void run() {
                            callback.onSuccess((T) file);
                            callback.onFinished();
                        }
                    });
                } catch (final IOException ex) {
                    mainHandler.post(new Runnable() {
                        public void run() {
                            callback.onError(ex, false);
                            callback.onFinished();
                        }
                    });
                } finally {
                    synchronized (lock) {
                        inFlight--;
                        lock.notifyAll();
                    }
                }
            }
        }).start();
    }

    private File download(RequestParams params) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(params.getUri()).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code >= 300) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
            File file = new File(params.getSaveFilePath());
            file.getParentFile().mkdirs();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            String disposition = connection.getHeaderField("Content-Disposition");
            int at = disposition == null ? -1 : disposition.indexOf("filename=");
            if (params.isAutoRename() && at >= 0) {
                String name = new File(disposition.substring(at + 9).replace("\"", "").trim()).getName();
                File renamed = new File(file.getParentFile(), name);
                while (renamed.exists() && !renamed.equals(file)) {
                    renamed = new File(file.getParentFile(), System.currentTimeMillis() + name);
                }
                if (file.renameTo(renamed)) {
                    file = renamed;
                }
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }
}
