/*
 * Drives the logged-in app through the branch, personal and settings tabs and the screens they
 * open. Each test starts from AppTestBase's login, sends text commands to host, and checks the
 * views it finds, the intents started, the toasts shown, the prefs and the records kept in
 * host.server's tables. Helpers open screens directly, set month dialogs by reflection, and start
 * pull-to-refresh by calling SwipeRefreshLayout's private listener. Views are looked up by id in a
 * shown dialog before the top activity. The "wait" commands come after actions whose results
 * arrive later, such as a tab's delayed first load or the refresh delay.
 */
package cn.jalmenia.hzxf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import cn.jalmenia.hzxf.activity.FontActivity;
import cn.jalmenia.hzxf.activity.HelpActivity;
import cn.jalmenia.hzxf.activity.HomeActivity;
import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.activity.PersonalActivity;
import cn.jalmenia.hzxf.activity.ReadyToMainActivity;
import cn.jalmenia.hzxf.activity.SetHeadActivity;
import cn.jalmenia.hzxf.activity.SetPasswordActivity;
import cn.jalmenia.hzxf.activity.SetWorkPlaceActivity;
import cn.jalmenia.hzxf.activity.TestActivity;
import cn.jalmenia.hzxf.activity.ThreeAndOneActivity;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.Contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [A2] The my-branch, personal and settings tabs and the screens they open, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AreaA2Test extends AppTestBase {
    // ---- my branch

    /** The branch's members, then one category at a time (row N of the dialog = userType N, row 0 all). */
    @Test
    public void myBranchListsMembersByCategory() throws Exception {
        login("zhangsan");
        host.exec("click radio_my");
        // The 800 ms wait covers the tab's delayed first load, so the list is filled before the
        // count is read.
        host.exec("wait 800");
        ListView list = (ListView) find(R.id.list_mybranch);
        // Five members before any filter; the later counts of 2 and 1 are subsets of these five.
        assertEquals(5, list.getAdapter().getCount());
        host.exec("click tv_sort");
        // Row 5 of the role dialog keeps only members of userType 5, in adapter order.
        host.exec("item lv_change_role 5");
        assertEquals("张三", ((Contact) list.getAdapter().getItem(0)).getName());
        assertEquals("赵六", ((Contact) list.getAdapter().getItem(1)).getName());
        assertEquals(2, list.getAdapter().getCount());
        host.exec("click tv_sort");
        host.exec("item lv_change_role 1");
        assertEquals("周九", ((Contact) list.getAdapter().getItem(0)).getName());
        assertEquals(1, list.getAdapter().getCount());
        host.exec("click tv_sort");
        // Row 0 brings back all five, and the pull that follows must keep that unfiltered count.
        host.exec("item lv_change_role 0");
        assertEquals(5, list.getAdapter().getCount());
        // pull runs the refresh listener by hand and waits 800 ms, past the layout's 700 ms delay.
        pull(R.id.refreshlayout);
        assertEquals(5, list.getAdapter().getCount());
    }

    /** Dial or text a mobile; a bad or missing number and a missing duty only toast. */
    @Test
    public void aMemberIsCalledOrTextedAndTheirDutyShown() throws Exception {
        login("zhangsan");
        host.exec("click radio_my");
        host.exec("wait 800");
        ListView list = (ListView) find(R.id.list_mybranch);
        // row() gives the attached child or builds one from the adapter; its phone area opens a
        // dialog whose tv_gelley and tv_cammer find() reaches because it looks in a shown dialog
        // first.
        row(list, 1).findViewById(R.id.rlayout_phone).performClick();
        find(R.id.tv_gelley).performClick();
        // getNextStartedActivity takes the queued intent off the queue, so each call sees a later
        // start, and the null further down shows no dial was started.
        Intent dial = shadowOf(host.current().getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getData().toString());
        row(list, 1).findViewById(R.id.rlayout_phone).performClick();
        find(R.id.tv_cammer).performClick();
        assertEquals("smsto:13900000011", shadowOf(host.current().getApplication()).getNextStartedActivity().getData().toString());
        // Row 3's number fails the app's check, so only a toast appears.
        row(list, 3).findViewById(R.id.rlayout_phone).performClick();
        find(R.id.tv_gelley).performClick();
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host.current().getApplication()).getNextStartedActivity());
        // Row 4 has no number: its phone text is GONE and a click toasts without opening the
        // dialog.
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.tv_phone).getVisibility());
        row(list, 4).findViewById(R.id.rlayout_phone).performClick();
        assertEquals("该联系人暂无手机号", ShadowToast.getTextOfLatestToast());

        // tv_job opens a duty dialog; btn_sure closes it before row 2's click, whose missing duty
        // only toasts.
        row(list, 1).findViewById(R.id.tv_job).performClick();
        assertEquals("支部组织委员", text(R.id.tv_duty));
        find(R.id.btn_sure).performClick();
        row(list, 2).findViewById(R.id.tv_job).performClick();
        assertEquals("该联系人暂无职务", ShadowToast.getTextOfLatestToast());
    }

    /** The 三会一课 buttons open ThreeAndOneActivity with their number. */
    @Test
    public void threeAndOneOpensWithItsNumber() throws Exception {
        login("zhangsan");
        host.exec("click radio_my");
        host.exec("click btn_three");
        assertEquals(ThreeAndOneActivity.class, host.current().getClass());
        // The number travels as the string extra "num", so it is read with getStringExtra.
        assertEquals("3", host.current().getIntent().getStringExtra("num"));
    }

    /** The app closed within the delay of the branch tab's first load: the load is dropped. */
    @Test
    public void appClosedBeforeTheBranchTabsDelayedLoad() throws Exception {
        login("zhangsan");
        host.exec("click radio_my");
        // Two backs close the app before the 800 ms load delay ends; after the wait host.current()
        // is still null, so the dropped load opened nothing.
        host.exec("back");
        host.exec("back");
        host.exec("wait 800");
        assertNull(host.current());
    }

    // ---- personal tab and profile

    /** Header, unread count, development messages; a lost session opens Login. */
    @Test
    public void personalTabShowsTheUserAndTalks() throws Exception {
        login("zhangsan");
        host.exec("click radio_personal");
        host.exec("wait 800");
        assertEquals("张三", text(R.id.tv_name));
        assertEquals("示范街道党工委", text(R.id.tv_department));
        // The unread count depends on the seeded records, so only its digits-only form is checked.
        assertTrue(text(R.id.tv_number_notify).matches("\\d+"));
        host.exec("click rl_develop");
        // With no devTalks row for the user the click shows no dialog; once a row is inserted the
        // same click shows its content.
        assertFalse(dialogShown());
        host.server.insert("devTalks", new JSONObject().put("userUuid", "u001").put("content", "请参加下周的组织生活会"));
        host.exec("click rl_develop");
        assertTrue(text(android.R.id.message).contains("请参加下周的组织生活会"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // Ending the session in host.server makes the next refresh fail its session check.
        host.server.endSession(prefs().getString("sessionid", ""));
        pull(R.id.swipe);
        assertEquals(LoginActivity.class, host.current().getClass());
        // The "x" default fails the assert if the key were removed instead of set to an empty
        // string.
        assertEquals("", prefs().getString("sessionid", "x"));
        assertFalse(prefs().getBoolean(PrefKeys.keyHasLogged, true));
    }

    /** Every profile field; read-only rows; new phone and email come back and are saved. */
    @Test
    public void profileIsShownEditedAndSaved() throws Exception {
        openProfile("zhangsan");
        assertEquals("张三", text(R.id.tv_name));
        assertEquals("男", text(R.id.tv_sex));
        assertEquals("1978-03-15", text(R.id.tv_birthday));
        assertEquals("大学本科", text(R.id.tv_education));
        assertEquals("学士", text(R.id.tv_education_degree));
        assertEquals("2001-07-01", text(R.id.tv_join_time));
        assertEquals("示范街道党工委", text(R.id.tv_belong_to));
        assertEquals("正式党员", text(R.id.tv_is_formal));
        assertEquals("示范街道办事处", text(R.id.tv_position));
        assertEquals("党组织管理员", text(R.id.tv_job));
        assertEquals("13800000001", text(R.id.tv_phone));
        ((View) find(R.id.tv_sex).getParent()).performClick();
        assertEquals("修改请找本单位系统管理员", ShadowToast.getTextOfLatestToast());

        host.exec("click ll_phone");
        // Seven digits fail the phone check and stay on the editor, so the next type goes to the
        // same et_phone.
        host.exec("type et_phone 1380000");
        host.exec("click btn_save");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        host.exec("type et_phone 13912345678");
        host.exec("click btn_save");
        host.exec("click ll_email");
        host.exec("type et_email zs@example");
        host.exec("click btn_save");
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        host.exec("type et_email zs@party.cn");
        host.exec("click btn_save");
        // Both edits return to the same profile with the new values shown.
        Activity profile = host.current();
        assertEquals(PersonalActivity.class, profile.getClass());
        assertEquals("13912345678", text(R.id.tv_phone));
        assertEquals("zs@party.cn", text(R.id.tv_email));
        host.exec("click btn_save");
        // The server's dyInfo is read only after the profile's own btn_save and its success toast.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject dy = user("zhangsan").getJSONObject("dyInfo");
        assertEquals("13912345678", dy.getString("mobile"));
        assertEquals("zs@party.cn", dy.getString("email"));

        // An empty work place is refused; a filled one returns to the same profile instance kept
        // above.
        open(SetWorkPlaceActivity.class);
        host.exec("click btn_save");
        assertEquals("请输入工作单位", ShadowToast.getTextOfLatestToast());
        host.exec("type et_work_place 示范街道社区服务中心");
        host.exec("click btn_save");
        assertEquals(profile, host.current());
    }

    /** A second role is picked; the answer's session is saved and Home shows again. */
    @Test
    public void roleIsSwitchedFromTheProfile() throws Exception {
        openProfile("zhangsan");
        // The session before the switch is kept to show the role answer brings a different one.
        String before = prefs().getString("sessionid", "");
        host.exec("click ll_job");
        // Row 0 of the role list is the role stored afterwards as currentRoleId "1", and Home
        // opens again.
        host.exec("item lv_change_role 0");
        assertEquals(HomeActivity.class, host.current().getClass());
        assertEquals("1", user("zhangsan").getString("currentRoleId"));
        assertFalse(before.equals(prefs().getString("sessionid", "")));
    }

    /** A gallery or camera picture is scaled, uploaded and becomes the head; a cancelled camera sends nothing. */
    @Test
    public void headPictureIsUploaded() throws Exception {
        openProfile("zhangsan");
        host.exec("click ll_head");
        Activity head = host.current();
        assertEquals(SetHeadActivity.class, head.getClass());
        // btn_commit opens the picture source dialog; the camera choice is then answered with a
        // cancelled result for request 18.
        host.exec("click btn_commit");
        host.exec("click tv_cammer");
        shadowOf(head).callOnActivityResult(18, Activity.RESULT_CANCELED, null);
        host.exec("wait 0");
        // A cancelled result keeps the head screen open and uploads nothing, so pic120 stays
        // empty.
        assertEquals(head, host.current());
        assertEquals("", user("zhangsan").getString("pic120"));

        // A 640x480 JPEG is written to external storage so the gallery result points at a real
        // file to scale and upload.
        File photo = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        Bitmap b = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffcc3333);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.exec("click btn_commit");
        host.exec("click tv_gelley");
        // Request 17 is answered with the file's URI; after the upload the app returns to
        // PersonalActivity.
        shadowOf(head).callOnActivityResult(17, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.exec("wait 0");
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PersonalActivity.class, host.current().getClass());
        // Only the prefix of the stored address is checked.
        assertTrue(user("zhangsan").getString("pic120").startsWith("http://service.example/files/"));
    }

    /** The checks before sending, a wrong old password, then the change. */
    @Test
    public void passwordIsChanged() throws Exception {
        openProfile("zhangsan");
        host.exec("click ll_password");
        // Each local check is hit in turn: empty old password, missing repeat, then a mismatched
        // repeat; none of them sends a request.
        host.exec("click btn_save");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        host.exec("type et_old_pass 123456");
        host.exec("type et_new_pass abc123");
        host.exec("click btn_save");
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        host.exec("type et_pass_again abc124");
        host.exec("click btn_save");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        host.exec("type et_old_pass 111111");
        host.exec("type et_pass_again abc123");
        host.exec("click btn_save");
        // 111111 passes the local checks but host.server refuses it, leaving the user on
        // SetPasswordActivity.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(SetPasswordActivity.class, host.current().getClass());
        host.exec("type et_old_pass 123456");
        // Both new fields end in a space, while the stored and saved passwords below lack it, so
        // the value is trimmed before it is sent and saved.
        for (int field : new int[]{R.id.et_new_pass, R.id.et_pass_again}) {
            ((TextView) host.current().findViewById(field)).setText("abc123 "); // sent trimmed, as the login screen sends it
        }
        host.exec("click btn_save");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PersonalActivity.class, host.current().getClass());
        assertEquals("abc123", user("zhangsan").getString("password"));
        assertEquals("abc123", prefs().getString("password", ""));
    }

    // ---- settings

    /** Save-data switch, font size (saved, home rebuilt), version, help page or its offline text. */
    @Test
    public void settingsAreKept() throws Exception {
        login("zhangsan");
        host.exec("click radio_setting");
        host.exec("click mCheckSwithcButton");
        // The switch writes keySaveGprs at once, with no further confirm.
        assertTrue(prefs().getBoolean(PrefKeys.keySaveGprs, false));

        host.exec("click rlayout_font_size");
        assertEquals(FontActivity.class, host.current().getClass());
        View bar = find(R.id.rl_font_size);
        // A down and an up at the bar's right edge pick its last step; with btn_sure the pref
        // becomes "3" and the label changes to match.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
        host.exec("click btn_sure");
        assertEquals("3", prefs().getString(PrefKeys.keyFontSize, ""));
        assertEquals("特大", text(R.id.tv_font_size));
        // fragment() reads HomeActivity's private field; a different object after radio_main shows
        // the main fragment was rebuilt for the new size.
        Object oldMain = fragment("mainFragment");
        host.exec("click radio_main");
        assertFalse(oldMain == fragment("mainFragment"));
        host.exec("click radio_setting");

        host.exec("click rl_version_msg");
        assertEquals("当前版本:V1.0", text(android.R.id.message));
        host.exec("back");

        host.exec("click rl_help");
        WebView web = (WebView) find(R.id.web);
        assertEquals("http://service.example/appHelp.html", shadowOf(web).getLastLoadedUrl());
        // onPageFinished is called by hand because no page load completes in the test.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl()); // the page has loaded
        host.exec("back");
        // With appHelp gone from host.server, HelpActivity toasts and shows its text view in place
        // of the web view.
        host.server.data.remove("appHelp");
        host.exec("click rl_help");
        assertEquals(HelpActivity.class, host.current().getClass());
        assertEquals("暂无帮助信息", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.tv_help).getVisibility());
        assertEquals(View.GONE, host.current().findViewById(R.id.web).getVisibility());
    }

    /** A newer versionCode asks, and the package is downloaded and handed to the installer; else a toast. */
    @Test
    public void updateIsOfferedAndDownloaded() throws Exception {
        login("zhangsan");
        host.exec("click radio_setting");
        host.exec("click rl_check_update");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("检查到新版本，是否更新？", shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = null;
        // The download finishes asynchronously, so the loop sleeps and idles the main looper up to
        // 100 times at 50 ms, about 5 s, until the installer intent is queued.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            install = shadowOf(host.current().getApplication()).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file's content names the newer package, so the body was written where the
        // intent points.
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8").contains("hzxf-1.1.apk"));

        // Removing element 1 of appVersions leaves no newer versionCode, so the check only toasts.
        host.server.table("appVersions").remove(1);
        host.exec("click rl_check_update");
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** Logging out clears the session and closes every screen. */
    @Test
    public void logoutClosesEverything() throws Exception {
        login("zhangsan");
        // prefs is taken before logout because host.current() is null afterwards and prefs() needs
        // it.
        SharedPreferences prefs = prefs();
        host.exec("click radio_setting");
        host.exec("click tv_exit");
        assertNull(host.current());
        assertEquals("", prefs.getString("sessionid", "x"));
        assertEquals("", prefs.getString("password", "x"));
        assertFalse(prefs.getBoolean(PrefKeys.keyHasLogged, true));
    }

    // ---- statistics and the demo list

    /** Months picked (an end before the start is refused, across years it is not), rows per organisation; then one organisation picked. */
    @Test
    public void readyToMainCountsPerOrganisation() throws Exception {
        login("zhangsan");
        open(ReadyToMainActivity.class);
        // A query with no start month only toasts.
        host.exec("click btn_query");
        assertEquals("请选择起始时间", ShadowToast.getTextOfLatestToast());
        pickMonth("rl_start_time", 2015, 11);
        pickMonth("rl_end_time", 2015, 10);
        // An end month before the start is refused and the end label goes back to its prompt.
        assertEquals("结束时间必须晚于开始时间!", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择结束时间", text(R.id.tv_end_time));
        // 2015-11 to 2016-03 crosses a year and is accepted.
        pickMonth("rl_end_time", 2016, 3);
        assertEquals("2016-03", text(R.id.tv_end_time));
        host.exec("click btn_query");
        ListView list = (ListView) find(R.id.lv_develop_grow_count);
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0), second = row(list, 1);
        // texts() joins these labels with spaces in this order, so each expected string is the
        // project then eight counts.
        String[] ids = {"tv_project", "tv_ready", "tv_total", "tv_to_main", "tv_lengthen_time_toMain", "tv_lengthen_time",
                "tv_ready_cancel", "tv_ready_no_discuss", "tv_no_ready_cancel"};
        assertEquals("示范社区第一党支部 3 2 1 0 1 0 1 0", texts(first, ids));
        assertEquals("示范社区第二党支部 1 1 0 1 0 0 0 0", texts(second, ids));
        // the organisation picked in the chooser is the one counted
        host.exec("click rl_choose_place");
        // Row 0 of lv_org is picked, btn_next moves on, and row 1 of lv_org there is the
        // organisation counted, leaving only its row.
        host.exec("item lv_org 0");
        host.exec("click btn_next");
        host.exec("item lv_org 1");
        host.exec("click btn_sure");
        host.exec("click btn_query");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("示范社区第二党支部 1 1 0 1 0 0 0 0", texts(row(list, 0), ids));
    }

    /** The demo list shows its fifteen rows. */
    @Test
    public void testActivityShowsItsRows() throws Exception {
        // The screen is started from whatever activity host shows, with no login first.
        open(TestActivity.class);
        ListView list = (ListView) find(R.id.lv_test);
        assertEquals(15, list.getAdapter().getCount());
        // Row 14 may lie off screen, in which case row() builds it from the adapter.
        assertEquals("大龙14", ((TextView) row(list, 14).findViewById(R.id.tv_five)).getText().toString());
    }

    // ---- helpers

    void openProfile(String user) throws Exception {
        login(user);
        host.exec("click radio_personal");
        host.exec("click rlayout_personal");
        assertEquals(PersonalActivity.class, host.current().getClass());
    }

    /**
     * Starts the screen from the top activity; "wait 0" lets the start be handled so
     * host.current() is the new screen.
     */
    void open(Class<? extends Activity> screen) throws Exception {
        host.current().startActivity(new Intent(host.current(), screen));
        host.exec("wait 0");
    }

    /** Opens a month dialog, sets its wheels and confirms. */
    void pickMonth(String layout, int year, int month) throws Exception {
        // Opening the dialog makes it the latest one ShadowDialog reports, which is the one
        // changed below.
        host.exec("click " + layout);
        Dialog d = ShadowDialog.getLatestDialog();
        for (String[] f : new String[][]{{"year", "" + year}, {"month", "" + month}}) {
            // The dialog's private year and month ints are set by reflection in place of moving
            // its wheels.
            Field field = d.getClass().getDeclaredField(f[0]);
            field.setAccessible(true);
            field.setInt(d, Integer.parseInt(f[1]));
        }
        // Dismissing hands the set values to the screen, as the label asserts after pickMonth
        // show.
        d.dismiss();
        host.exec("wait 0");
    }

    /** The user pulls the list down: the layout's refresh listener runs, then its 700 ms delay. */
    void pull(int layout) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private mListener; calling onRefresh skips
        // the pull gesture.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(find(layout))).onRefresh();
        // 800 ms covers the layout's 700 ms delay with a margin.
        host.exec("wait 800");
    }

    Object fragment(String name) throws Exception {
        Field f = HomeActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(host.current());
    }

    JSONObject user(String loginCode) {
        return host.server.find("users", "loginCode", loginCode);
    }

    SharedPreferences prefs() {
        return host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE);
    }

    boolean dialogShown() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /** The first shown view with that id: in the shown dialog, then in the top activity. */
    View find(int id) {
        // Searching a shown dialog first lets a dialog's btn_sure win over a same-id view on the
        // activity below.
        View v = dialogShown() ? find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id) : null;
        return v != null ? v : find(host.current().getWindow().getDecorView(), id);
    }

    static View find(View v, int id) {
        // Views that are not VISIBLE are skipped with their whole subtree, so the search goes on
        // to later siblings.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        // Depth-first in child order; the first visible match is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), id);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    static View row(ListView list, int n) {
        // getChildAt counts only attached children, so the first visible position is subtracted:
        // row 14 with first visible 10 is child 4; a row off screen gives null and is built by
        // getView with no recycled view.
        View r = list.getChildAt(n - list.getFirstVisiblePosition());
        return r != null ? r : list.getAdapter().getView(n, null, list);
    }

    String texts(View row, String[] ids) {
        StringBuilder s = new StringBuilder();
        for (String id : ids) {
            int res = row.getResources().getIdentifier(id, "id", row.getContext().getPackageName());
            // The space goes before every label but the first.
            s.append(s.length() > 0 ? " " : "").append(((TextView) row.findViewById(res)).getText());
        }
        return s.toString();
    }
}
