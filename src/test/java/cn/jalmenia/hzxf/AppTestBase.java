package cn.jalmenia.hzxf;

import org.junit.After;
import org.junit.Before;

import cn.jalmenia.hzxf.base.ActivityStack;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.host.HostDriver;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Each test starts the app fresh under the host driver, with the server stand-in. The app's statics outlive a test here,
 * as they would not on a device, whose process ends with the app: after each test they are put back as a new process
 * has them.
 */
public abstract class AppTestBase {
    /** AppState as it is before any test ran. */
    private static final Map<Field, Object> FRESH = new HashMap<>();

    static {
        for (Field f : AppState.class.getFields()) {
            try {
                FRESH.put(f, f.get(null));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected final HostDriver host = new HostDriver();

    @Before
    public void start() throws Exception {
        host.quiet = true;
        host.begin();
    }

    @After
    public void stop() throws Exception {
        host.end();
        ActivityStack.getInstance().finishAll();
        for (Map.Entry<Field, Object> e : FRESH.entrySet()) {
            Object value = e.getValue();
            if (value instanceof Collection) {
                ((Collection<?>) value).clear();
            } else if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            }
            e.getKey().set(null, value);
        }
    }

    /** Logs in from a first start: the guide's last page, then the login screen. */
    void login(String user) throws Exception {
        host.exec("item launch_show_viewpager 2");
        host.exec("click btn_enter");
        host.exec("type et_phone " + user);
        host.exec("type et_password 123456");
        host.exec("click btn_login");
    }
}
