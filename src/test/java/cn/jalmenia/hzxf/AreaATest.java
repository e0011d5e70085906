/*
 * Checks the app from its first start: Splash routing, login and phone binding, and the home tab's
 * header, scores, role switching and tiles. Each test drives host with commands and checks views,
 * toasts, prefs, AppState and host.server's records. view() looks in a shown dialog, then in the
 * MainFragment's view because other tabs reuse ids, then in the top activity. refresh() calls the
 * SwipeRefreshLayout listener by reflection and waits out its delay, and logOutLocally clears only
 * the local login flag before refreshing.
 */
package cn.jalmenia.hzxf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;

import cn.jalmenia.hzxf.activity.BindingPhoneActivity;
import cn.jalmenia.hzxf.activity.HomeActivity;
import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.activity.PartyDutyActivity;
import cn.jalmenia.hzxf.activity.ServiceActivity;
import cn.jalmenia.hzxf.activity.SplashActivity;
import cn.jalmenia.hzxf.activity.StatisticsNewActivity;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.fragment.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [A1] Start, login, phone binding and the home tab (header, scores, roles, tiles) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AreaATest extends AppTestBase {
    /** A first login binds the phone by SMS code (60 s countdown), logs in again and opens Home. */
    @Test
    public void firstLoginBindsThePhone() throws Exception {
        login("wangwu");
        // This user's first login lands on BindingPhoneActivity with a toast instead of Home.
        assertEquals("第一次登陆需要验证手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(BindingPhoneActivity.class, host.current().getClass());
        host.exec("type et_phone 13900000003");
        host.exec("click tv_get_code");
        // The code host.server stored for the phone is read now and typed later.
        JSONObject sent = host.server.find("verifyCodes", "phone", "13900000003");
        Thread.sleep(300); // the countdown's timer thread ticks after 100 ms
        // After the sleep the timer has ticked once; "wait 0" runs the posted update, so the label
        // reads 59s and the button is disabled.
        host.exec("wait 0");
        assertEquals("59s", text(R.id.tv_get_code));
        assertFalse(view(R.id.tv_get_code).isEnabled());

        // A code containing a letter fails the app's check before it is sent.
        host.exec("type et_code 000000x");
        host.exec("click btn_next");
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        host.exec("type et_code " + sent.getString("code"));
        host.exec("click btn_next");
        assertEquals(HomeActivity.class, host.current().getClass());
        assertEquals("13900000003", user("wangwu").getJSONObject("dyInfo").getString("mobile"));
        // After binding, host.server marks isfirstLogin "1" and the local login flag is set.
        assertEquals("1", user("wangwu").getString("isfirstLogin"));
        assertTrue(prefs().getBoolean(PrefKeys.keyHasLogged, false));
        assertEquals("王五", text(R.id.tv_name));
    }

    /** Header and scores (sums and ranks of the stored records; none shows "--"), pull to refresh. */
    @Test
    public void headerAndScoresRefresh() throws Exception {
        // Dates use the current year, so one record falls in last year and two in this one
        // whenever the test runs.
        int year = LocalDate.now().getYear();
        JSONArray scores = host.server.table("scoreRecords");
        // All seeded score records are removed first so only the three below count.
        while (scores.length() > 0) {
            scores.remove(0);
        }
        score("u001", "10", (year - 1) + "-05-01");
        score("u001", "5", year + "-02-01");
        score("u002", "8", year + "-03-01");
        login("zhangsan");
        assertEquals("张三", text(R.id.tv_name));
        assertEquals("示范街道党工委", text(R.id.tv_department));
        assertEquals("党组织管理员", text(R.id.tv_work));
        // For u001: total 10 + 5 = 15, rank 1 ahead of u002's 8; this year only 5, rank 2 behind
        // u002's 8.
        assertEquals("15 1 5 2", scores());

        // With every record gone, the refresh shows "--" in all four fields.
        while (scores.length() > 0) {
            scores.remove(0);
        }
        refresh();
        assertEquals("-- -- -- --", scores());
    }

    /** An ended session ("-1") clears the login and shows the logged-out layout; logging in again restores it. */
    @Test
    public void endedSessionShowsLoggedOutThenLoginRestores() throws Exception {
        login("zhangsan");
        host.server.endSession(prefs().getString("sessionid", ""));
        refresh();
        // The "x" default below fails the assert if the key were removed instead of set to an
        // empty string.
        assertFalse(prefs().getBoolean(PrefKeys.keyHasLogged, false));
        assertEquals("", prefs().getString("sessionid", "x"));
        assertEquals(LoginActivity.class, host.current().getClass()); // the role list's "-1" opens Login (flag 1)
        // Only the password is typed; the login succeeds with it.
        host.exec("type et_password 123456");
        host.exec("click btn_login");
        assertEquals(HomeActivity.class, host.current().getClass());
        assertEquals(View.VISIBLE, view(R.id.llayout_login).getVisibility());
        assertEquals("张三", text(R.id.tv_name));
    }

    /** Logged out, tabs 2/3 open Login (flag 1) and the main tab's login just closes into the logged-in header. */
    @Test
    public void loggedOutTabsAskForLogin() throws Exception {
        login("lisi");
        // Only the local flag goes false, so the server session is still alive.
        logOutLocally();
        assertEquals(View.VISIBLE, view(R.id.rlayout_no_login).getVisibility());
        host.exec("click radio_my");
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals("1", host.current().getIntent().getStringExtra("flag"));
        // btn_login is clicked without typing, and Home opens again.
        host.exec("click btn_login");
        assertEquals(HomeActivity.class, host.current().getClass());
        host.exec("click radio_main");
        logOutLocally();
        // On the main tab the logged-out layout's login button also opens Login, but logging in
        // there returns to Home with the logged-in header.
        host.exec("click btn_login");
        assertEquals(LoginActivity.class, host.current().getClass());
        host.exec("click btn_login");
        assertEquals(HomeActivity.class, host.current().getClass());
        assertEquals(View.VISIBLE, view(R.id.llayout_login).getVisibility());

        // The first back only toasts; the second closes the app, leaving no current activity.
        host.exec("back");
        assertEquals("再按一次退出应用！", ShadowToast.getTextOfLatestToast());
        host.exec("back");
        assertNull(host.current());
    }

    /** The role list; picking a role switches the session and refreshes the header; one role opens no list. */
    @Test
    public void switchRole() throws Exception {
        login("zhangsan");
        String oldSession = prefs().getString("sessionid", "");
        host.exec("click tv_change");
        assertEquals(2, ((android.widget.ListView) view(R.id.lv_change_role)).getAdapter().getCount());
        // Picking row 0 switches the session and shows the toast, the closed dialog and the new
        // role name in the header.
        host.exec("item lv_change_role 0");
        assertEquals("切换角色成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("党员", text(R.id.tv_work));
        assertEquals("1", user("zhangsan").getString("currentRoleId"));
        assertNotEquals(oldSession, prefs().getString("sessionid", ""));

        // With one role id stored and the header refreshed, tv_change opens no dialog: the latest
        // dialog is the same object as before.
        user("zhangsan").put("roleIds", new JSONArray().put("1"));
        refresh();
        android.app.Dialog last = ShadowDialog.getLatestDialog();
        host.exec("click tv_change");
        assertTrue(last == ShadowDialog.getLatestDialog());
    }

    /** Tiles check the login, and statistics also can_statistics. */
    @Test
    public void tilesCheckLoginAndPermission() throws Exception {
        // hasStaticsFun "0" locks statistics after login; writing keyCanStatistics "1" to the
        // local prefs then lets llayout_12 open.
        host.server.find("users", "loginCode", "lisi").put("hasStaticsFun", "0");
        login("lisi");
        host.exec("click llayout_12");
        assertEquals("您无操作权限", ShadowToast.getTextOfLatestToast());
        prefs().edit().putString(PrefKeys.keyCanStatistics, "1").commit();
        host.exec("click llayout_12");
        assertEquals(StatisticsNewActivity.class, host.current().getClass());
        host.exec("back");
        logOutLocally();
        // Logged out, each tile opens Login, which is finished to return to Home before the next
        // one; the tile name labels a failing assert.
        for (String tile : new String[]{"llayout_4", "llayout_5", "llayout_6", "llayout_8", "llayout_12"}) {
            host.exec("click " + tile);
            assertEquals(tile, LoginActivity.class, host.current().getClass());
            host.current().finish();
            host.exec("wait 0");
            assertEquals(HomeActivity.class, host.current().getClass());
        }
    }

    /** The post status picks the PartyDuty mode; the stationed-service check opens ServiceActivity or toasts. */
    @Test
    public void partyDutyAndStationedServiceEntries() throws Exception {
        login("zhangsan"); // current role 3: an organisation's account
        host.exec("click llayout_8");
        assertEquals(PartyDutyActivity.class, host.current().getClass());
        // Role 3 gives dutyItemType 2; after currentRoleId changes to "1" on the server the same
        // tile gives 1.
        assertEquals(2, AppState.dutyItemType);
        host.exec("back");
        host.exec("click llayout_10");
        assertEquals(ServiceActivity.class, host.current().getClass());
        assertEquals("欢迎进入驻点服务", ShadowToast.getTextOfLatestToast());
        host.exec("back");

        // Only the server record changes, with no new login, and the next entry follows it.
        user("zhangsan").put("currentRoleId", "1");
        host.exec("click llayout_8");
        assertEquals(1, AppState.dutyItemType);
        host.exec("back");
        // An end date in the past puts the team outside its period, so only a toast appears.
        host.server.find("zdTeams", "uuid", "zdtd01").put("endDate", "2000-01-01");
        host.exec("click llayout_10");
        assertEquals("您所在的驻点团队不在驻点期内", ShadowToast.getTextOfLatestToast());
        // With the session ended, the same tile toasts and opens Login.
        host.server.endSession(prefs().getString("sessionid", ""));
        host.exec("click llayout_10");
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    /** The exit icon clears the saved data and opens Login; a location fix is kept for the service sign-in. */
    @Test
    public void exitIconAndLocation() throws Exception {
        login("zhangsan");
        host.exec("gps 23.1 114.4");
        // AppState keeps the fix as the two numbers joined by a comma.
        assertEquals("23.1,114.4", AppState.currentLocation);
        host.exec("click img_exit");
        assertEquals(LoginActivity.class, host.current().getClass());
        // img_exit clears every saved pref, not only the session.
        assertTrue(prefs().getAll().isEmpty());
    }

    /** After the first start, Splash opens Home when logged in, else Login with flag "1". */
    @Test
    public void splashRoutes() throws Exception {
        SharedPreferences p = prefs();
        // Each splashOpens call builds a fresh SplashActivity, so it reads the flag just
        // committed.
        p.edit().putBoolean(PrefKeys.keyHasLogged, true).commit();
        assertEquals(HomeActivity.class.getName(), splashOpens().getComponent().getClassName());
        p.edit().putBoolean(PrefKeys.keyHasLogged, false).commit();
        Intent next = splashOpens();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("flag"));
    }

    // ---- helpers

    Intent splashOpens() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Idling the main looper 3100 ms runs Splash's delayed start; the queued intent is then
        // taken from the application.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(3100));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Pull to refresh on the main tab: the layout's listener, then its 700 ms delay. */
    void refresh() throws Exception {
        // SwipeRefreshLayout keeps its listener in the private mListener; calling onRefresh skips
        // the pull gesture.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(view(R.id.swipe))).onRefresh();
        host.exec("wait 700");
    }

    /** The saved login flag goes false and the main tab refreshes into its logged-out layout. */
    void logOutLocally() throws Exception {
        // commit writes synchronously, so the refresh that follows reads the false flag.
        prefs().edit().putBoolean(PrefKeys.keyHasLogged, false).commit();
        refresh();
    }

    void score(String userUuid, String score, String date) throws Exception {
        host.server.insert("scoreRecords", new JSONObject().put("userUuid", userUuid).put("score", score).put("date", date));
    }

    String scores() {
        return text(R.id.tv_score) + " " + text(R.id.tv_rank) + " " + text(R.id.tv_score_year) + " " + text(R.id.tv_rank_year);
    }

    JSONObject user(String loginCode) {
        return host.server.find("users", "loginCode", loginCode);
    }

    SharedPreferences prefs() {
        // Read through the application, so it works with no current activity.
        return RuntimeEnvironment.getApplication().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE);
    }

    /** A view of the shown dialog, else of the main tab (other tabs reuse ids), else of the top activity. */
    View view(int id) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? d.findViewById(id) : null;
        // Every fragment is visited and only a MainFragment sets v; if the id is not in it, v
        // stays null and the lookup goes to the top activity.
        if (v == null && host.current() instanceof HomeActivity) {
            for (Fragment f : ((HomeActivity) host.current()).getSupportFragmentManager().getFragments()) {
                v = f instanceof MainFragment ? f.getView().findViewById(id) : v;
            }
        }
        return v != null ? v : host.current().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
