package cn.jalmenia.hzxf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jalmenia.hzxf.activity.GuideActivity;
import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.config.PrefKeys;
import stubserver.AreaA;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** [F1] The app's start: splash, the guide on a first start, and the login against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    /** Splash → guide on a first start; the guide's last page opens Login with flag "1". */
    @Test
    public void firstStartGoesThroughTheGuideToLogin() throws Exception {
        assertEquals(GuideActivity.class, host.current().getClass());
        host.exec("item launch_show_viewpager 2");
        host.exec("click btn_enter");
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals("1", host.current().getIntent().getStringExtra("flag"));
    }

    @Test
    public void loginIsCheckedByTheServerAndSaved() throws Exception {
        toLogin();
        host.exec("type et_phone zhangsan");
        host.exec("type et_password 654321");
        host.exec("click btn_login");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean(PrefKeys.keyHasLogged, false));
        String[] sent = new String[1]; // the password goes in the posted form, not in the URL
        host.server.on("loginApp.action", r -> {
            sent[0] = r.method + " " + r.param("passWord");
            return StubServer.reply("1", "用户名或密码错误");
        });
        host.exec("click btn_login");
        assertEquals("POST 654321", sent[0]);
        AreaA.register(host.server);

        host.exec("type et_password 123456");
        host.exec("click btn_login");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean(PrefKeys.keyHasLogged, false));
        assertEquals("张三", prefs().getString("name", ""));
        assertFalse(prefs().getString("sessionid", "").isEmpty());
    }

    /** An empty account or password shows its prompt and sends nothing. */
    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() throws Exception {
        toLogin();
        host.exec("type et_phone ");
        host.exec("click btn_login");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        host.exec("type et_phone zhangsan");
        host.exec("type et_password ");
        host.exec("click btn_login");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // a request would have ended in the server's answer (toasted) before exec returns
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    void toLogin() throws Exception {
        host.exec("item launch_show_viewpager 2");
        host.exec("click btn_enter");
    }

    android.content.SharedPreferences prefs() {
        return host.current().getApplicationContext().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE);
    }
}
