/*
 * Runs the HostDriver JUnit class in-process with JUnitCore, prints each failure's stack trace to
 * standard error, and exits with 0 only when every test passed, otherwise 1.
 */
package cn.jalmenia.hzxf.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app under the host driver; standard input reaches HostDriver's commands. */
public class HostMain {
    public static void main(String[] args) {
        // A value already given with -D is kept; only when it is unset is Robolectric told to load
        // Android jars that are not preinstrumented.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(HostDriver.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
