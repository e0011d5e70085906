/*
 * Drives the stationed-service screens through host.exec text commands against host.server, then
 * checks toasts, views and the records the server holds. Each test first calls home, which writes
 * a session and the user's name into shared preferences, opens the home screen and sets the device
 * position. After that, open starts a screen, with a record id when one is given. Server tables
 * are seeded or changed directly before or during a test, so each screen's reload can be checked
 * against them. The view helpers find ids by resource name, so every name passed to them must
 * exist among the app's ids.
 */
package cn.jalmenia.hzxf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jalmenia.hzxf.activity.HomeActivity;
import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.activity.PointGrowActivity;
import cn.jalmenia.hzxf.activity.ServiceActivity;
import cn.jalmenia.hzxf.activity.ServiceFillInformationActivity;
import cn.jalmenia.hzxf.activity.ServiceRecordActivity;
import cn.jalmenia.hzxf.activity.TalkRecordListActivity;
import cn.jalmenia.hzxf.activity.WaitTodoActivity;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.TodoItem;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [E1] Stationed service: the hub, the visit form, the visit records and the to-do list, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AreaETest extends AppTestBase {
    // ---- jobs

    /** From the home tile into the hub, a new visit form filled in with a camera photo, saved. */
    @Test
    public void newVisitFromTheHub() throws Exception {
        home("zhangsan", "30.2745 120.1560");
        host.exec("click llayout_10");
        assertEquals("欢迎进入驻点服务", ShadowToast.getTextOfLatestToast());
        assertEquals(ServiceActivity.class, host.current().getClass());
        host.exec("click ll_sign");
        // The form is kept in a variable so the camera result can be delivered to it and its
        // finishing checked once it is no longer the current screen.
        ServiceFillInformationActivity form = (ServiceFillInformationActivity) host.current();
        assertFalse(prompted()); // about 100 m from the sign-in place
        fillRequired();
        // The party switch opens the join-date picker, and confirming without turning a wheel
        // keeps today; the rdTime check below relies on that.
        host.exec("click mCheckSwithcButton_party");
        host.exec("click rlayout_join_time");
        host.exec("click btn_sure");
        host.exec("click mCheckSwithcButton_child_school"); // on, with no school ticked
        host.exec("click mCheckSwithcButton_seek_difficulty");
        host.exec("click cb_receive_two");
        // The next-step row opens a chooser whose list also has the id lv_education. The codes
        // stored follow index + 1: here index 3 gives "4" in xblxzd, just as nation index 2 gives
        // "03" and education index 1 gives "2" in fillRequired.
        host.exec("click rlayout_next");
        host.exec("item lv_education 3");
        // This must be the file the form hands to the camera, because the result delivered below
        // carries no data.
        File shot = new File(Environment.getExternalStorageDirectory(), "cameraImage.jpg");
        host.exec("click btn_upload_pic");
        host.exec("click btn_cammer");
        try (FileOutputStream out = new FileOutputStream(shot)) { // the camera writes its photo where it was told
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Request code 18 has to match the one the form used to start the camera. With null data,
        // the form can only read the photo back from the file written above.
        shadowOf(form).callOnActivityResult(18, Activity.RESULT_OK, null);
        host.exec("click btn_submit");
        assertEquals("走访记录已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // The record is found by the householder name that fillRequired typed.
        JSONObject rec = host.server.find("zdfwRecords", "name", "孙大哥");
        assertEquals("u001", rec.optString("operId"));
        assertEquals("示范社区第一党支部", rec.optString("organName"));
        assertEquals("1", rec.optString("sexId"));
        assertEquals("03", rec.optString("mz"));
        assertEquals("2", rec.optString("xl"));
        assertEquals("4", rec.optString("xblxzd"));
        assertEquals("1", rec.optString("sfdy"));
        assertEquals(rec.optString("rhTime"), rec.optString("rdTime")); // the date picker starts on today
        assertEquals("1", rec.optString("ywjyn"));
        // Multi-choice answers are stored as codes, each one followed by a comma.
        assertEquals("3,", rec.optString("jtjjsrzyly"));
        assertEquals("1,", rec.optString("ywznsx"));
        assertEquals("30.2745", rec.optString("latitude")); // every digit of the device's place
        assertEquals("120.156", rec.optString("longitude"));
        // The photo is uploaded on submit, so the record holds an address served by the server,
        // not the local path.
        assertTrue(rec.optString("picurl").startsWith("http://service.example/files/"));
    }

    /** My records, paged by 20; one opened in the form shows its answers and is saved again. */
    @Test
    public void recordsPagedAndEdited() throws Exception {
        // This adds 21 records for u001, one more than a page, plus one record for u002 that must
        // never appear in this user's list.
        for (int i = 0; i < 21; i++) {
            host.server.insert("zdfwRecords", new JSONObject().put("operId", "u001").put("name", "户" + i)
                    .put("organName", "示范社区第一党支部").put("rhTime", "2026-10-" + (10 + i)));
        }
        host.server.insert("zdfwRecords", new JSONObject().put("operId", "u002").put("name", "别人的").put("rhTime", "2026-12-30"));
        home("zhangsan", "30.2745 120.1560");
        ListView list = (ListView) open(ServiceRecordActivity.class).findViewById(R.id.list_servicerecord);
        // rows leaves out the footer, so this is exactly the first page of 20.
        assertEquals(20, rows(list));
        // Row 0 holds a later visit than any inserted here, so the list is ordered newest first.
        assertEquals("2026-12-02", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_time)).getText());
        ((android.widget.AbsListView.OnScrollListener) list).onScroll(list, 14, 7, 21);
        // The onScroll call above passes 14 first visible plus 7 visible, which reaches the 21
        // items (20 rows and the footer). That counts as scrolled to the end and asks for page
        // two; the wait gives the request time to answer.
        host.exec("wait 600");
        // The 23 rows are the 21 inserted plus 2 records of u001 the server already held; u002's
        // record is not among them.
        assertEquals(23, rows(list));
        assertEquals("加载完成", text("tv_foot_title"));

        // Row 1 is opened through its operation link; the note names the record expected there.
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_operation).performClick(); // 2026-11-20: zf01
        host.exec("wait 0");
        assertEquals("赵大伯", text("tv_main_name"));
        assertEquals("初中", text("tv_education"));
        assertEquals("医疗救助", text("tv_next"));
        // Stored multi-choice codes come back as ticks on the matching boxes, and codes that are
        // absent leave their boxes clear.
        assertTrue(checked("cb_receive_one") && checked("cb_receive_two") && !checked("cb_receive_three"));
        assertTrue(checked("mCheckSwithcButton_child_school") && checked("cb_school_one"));
        // Only the age is changed, so every other answer must be saved exactly as it was loaded.
        host.exec("type et_age 69");
        host.exec("click btn_submit");
        assertEquals("走访记录已修改", ShadowToast.getTextOfLatestToast());
        JSONObject rec = host.server.find("zdfwRecords", "uuid", "zf01");
        assertEquals("69", rec.optString("age"));
        assertEquals("1,3,", rec.optString("jtjjsrzyly")); // each code once
        assertEquals("2,1,", rec.optString("ywznsx"));
        assertEquals("1,2,", rec.optString("cbdlx"));
        assertEquals("1", rec.optString("ywjyn"));
        assertEquals("30.2740", rec.optString("latitude")); // the place of the visit stays
        // After an edit the form closes and the record list is on top again.
        assertEquals(ServiceRecordActivity.class, host.current().getClass());
    }

    /** The to-do counts; a to-do opens its screen, and the list is counted again on return. */
    @Test
    public void todosCountedAndOpened() throws Exception {
        home("zhangsan", "30.2745 120.1560");
        host.exec("click llayout_4");
        ListView todos = (ListView) host.current().findViewById(R.id.lv_wait_todo);
        // The to-do is looked up by its title rather than by a fixed position.
        int row = rowOf(todos, "指定培养人");
        host.exec("item lv_wait_todo " + row);
        assertEquals(PointGrowActivity.class, host.current().getClass());
        ListView people = (ListView) host.current().findViewById(R.id.lv_grow_opinion);
        // The number shown on the to-do must equal the count of people listed on the screen it
        // opens.
        assertEquals(((TodoItem) todos.getAdapter().getItem(row)).getNumber(), String.valueOf(people.getAdapter().getCount()));
        for (JSONObject p : host.server.select("partyCandidates", null)) { // cultivators named for everyone meanwhile
            host.server.insert("devAssignments", new JSONObject().put("operId", p.optString("uuid")).put("typeId", "1"));
        }
        // Returning makes the list count again. With every candidate now assigned, that to-do
        // disappears and rowOf gives -1.
        host.exec("back");
        assertEquals(-1, rowOf(todos, "指定培养人"));
        host.exec("item lv_wait_todo " + rowOf(todos, "转正支部意见"));
        assertEquals(TalkRecordListActivity.class, host.current().getClass());
        // That to-do passes its kind to the talk record list as the extra "type".
        assertEquals("453", host.current().getIntent().getStringExtra("type"));
    }

    // ---- rules and error paths

    /** The sign-in check: over the team's radius a prompt asks; its 退出 leaves the form, its 确定 stays. */
    @Test
    public void signInPlaceTooFar() throws Exception {
        home("zhangsan", "30.3000 120.1551"); // about 2.9 km north of a 2 km radius
        // The distance check runs as soon as the form opens, before anything is typed.
        Activity form = open(ServiceFillInformationActivity.class);
        assertTrue(prompted());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前签到超过签到地点2公里范围,是否签到?", shadowOf(prompt).getMessage().toString());
        host.exec("click android:button2"); // 确定
        assertFalse(form.isFinishing());
        // A second form is opened so the other button can be tried on it.
        open(ServiceFillInformationActivity.class);
        host.exec("click android:button1"); // 退出
        // Leaving closes only the second form, so the first one is current again.
        assertEquals(form, host.current());

        // AppState.currentLocation is static state shared with the app; emptying it gives a device
        // with no position.
        AppState.currentLocation = "";
        open(ServiceFillInformationActivity.class); // no location yet: no check at all
        assertFalse(prompted());
    }

    /** The form's required fields, checked in order before anything is sent. */
    @Test
    public void requiredFields() throws Exception {
        home("zhangsan", "30.2745 120.1560");
        open(ServiceFillInformationActivity.class);
        // The table size is noted so the end of the test can show that no refused submit reached
        // the server.
        int before = host.server.table("zdfwRecords").length();
        // Each pair is a command and the toast that a submit must then show. The empty first
        // command submits the blank form. An empty toast means the step only opens a chooser, so
        // no submit follows it.
        String[][] steps = {{"", "请输入户主姓名!"}, {"type tv_main_name 孙大哥", "请选择户主性别!"},
                {"click rlayout_sex", ""}, {"click tv_man", "请输入户主年龄!"}, {"type et_age 45", "请选择户主民族!"},
                {"click rlayout_nation", ""}, {"item lv_education 0", "请输入户主联系方式!"}, {"type et_phone 12345", "请输入正确的手机号!"},
                {"type et_phone 13900000099", "请选择户主学历!"}, {"click rlayout_education", ""}, {"item lv_education 0", "请输入家庭人口!"},
                {"type et_people_count 4", "请输入家庭收入!"}, {"type et_income 2000", "请输入职业!"}};
        for (String[] step : steps) {
            host.exec(step[0]);
            if (!step[1].isEmpty()) {
                host.exec("click btn_submit");
                assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            }
        }
        // Every submit was stopped by the form's own checks, so the table did not grow.
        assertEquals(before, host.server.table("zdfwRecords").length());
    }

    /** A record reloaded with its switches off and no photo keeps "0" flags and the stored photo when saved again. */
    @Test
    public void reloadKeepsOffFlagsAndPhoto() throws Exception {
        // The photo is stored on host.server first, so the reloaded record points to a file the
        // server really holds.
        String photo = host.server.saveFile(new StubServer.Upload("pic", "p.jpg", "image/jpeg", new byte[0]));
        // Changes to the object that find returns are what the server later serves, and several
        // tests rely on that.
        host.server.find("zdfwRecords", "uuid", "zf02").put("picurl", photo);
        home("zhangsan", "30.2745 120.1560");
        // The extra argument becomes the id extra, so the form loads record zf02 for editing.
        open(ServiceFillInformationActivity.class, "zf02");
        assertFalse(checked("mCheckSwithcButton_seek_difficulty"));
        assertTrue(checked("cb_receive_three"));
        // The record is submitted unchanged, so every stored value, including the off flag and the
        // photo, must survive the round trip.
        host.exec("click btn_submit");
        JSONObject rec = host.server.find("zdfwRecords", "uuid", "zf02");
        assertEquals("0", rec.optString("ywjyn"));
        assertEquals("2,", rec.optString("jtjjsrzyly"));
        assertEquals(photo, rec.optString("picurl"));
    }

    /** Someone else's record, and a session that has ended. */
    @Test
    public void foreignRecordAndEndedSession() throws Exception {
        // lisi does not own zf01, so the form must refuse to load it.
        home("lisi", "30.2745 120.1560");
        open(ServiceFillInformationActivity.class, "zf01");
        assertTrue(ShadowToast.showedToast("走访记录不存在"));
        assertTrue(ShadowToast.showedToast("您不在驻点期内的驻点团队中")); // lisi's team ended in 2024: no sign-in place
        // None of the refused record reaches the form's fields.
        assertEquals("", text("tv_main_name"));
        // The session id is read back from the preferences that home wrote, and that session is
        // ended on host.server.
        host.server.endSession(host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).getString("sessionid", ""));
        open(ServiceRecordActivity.class);
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
        open(WaitTodoActivity.class); // the to-do list sends the user to log in again
        assertEquals(LoginActivity.class, host.current().getClass());
        assertFalse(host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).getBoolean(PrefKeys.keyHasLogged, true));
    }

    // ---- helpers

    /** Logged in as that user on the home screen, the device at "LAT LNG". */
    void home(String loginCode, String gps) throws Exception {
        // The user row supplies the session owner and the real name that the app reads from
        // preferences.
        JSONObject u = host.server.find("users", "loginCode", loginCode);
        // commit writes synchronously, so the screens opened next already see the login.
        host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).edit()
                .putString("sessionid", host.server.newSession(u)).putBoolean(PrefKeys.keyHasLogged, true)
                .putString("name", u.getJSONObject("dyInfo").optString("realName")).commit();
        open(HomeActivity.class);
        // The position is set after the home screen is up, given as latitude and longitude
        // separated by a space.
        host.exec("gps " + gps);
    }

    /**
     * Starts the screen from whichever activity is current and adds an "id" extra only when one is
     * given. It returns the activity that is current afterwards.
     */
    Activity open(Class<? extends Activity> screen, String... id) throws Exception {
        Intent intent = new Intent(host.current(), screen);
        if (id.length > 0) {
            intent.putExtra("id", id[0]);
        }
        host.current().startActivity(intent);
        // The zero wait lets the start take effect before host.current() is read.
        host.exec("wait 0");
        return host.current();
    }

    /**
     * Fills every required field with valid values in the order the form checks them, so a submit
     * can pass. The nation chooser and the education chooser both use the list id lv_education.
     */
    void fillRequired() throws Exception {
        for (String c : new String[]{"type tv_main_name 孙大哥", "click rlayout_sex", "click tv_man", "type et_age 45",
                "click rlayout_nation", "item lv_education 2", "type et_phone 13900000099", "click rlayout_education",
                "item lv_education 1", "type et_people_count 4", "type et_income 2600", "type et_job 养殖"}) {
            host.exec(c);
        }
    }

    /** The out-of-range prompt is showing (a plain AlertDialog, not the progress dialog). */
    boolean prompted() {
        // The class is compared exactly, so a ProgressDialog, which extends AlertDialog, never
        // counts. isShowing skips alerts that were already dismissed.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getClass() == AlertDialog.class && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first row whose to-do title equals title, or -1 when none does; callers use -1
     * to show that a to-do is gone.
     */
    int rowOf(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((TodoItem) list.getAdapter().getItem(i)).getTitle().equals(title)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Footer rows are subtracted, so only record rows are counted.
     */
    int rows(ListView list) {
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /**
     * Resolves the id from its resource name. An unknown name gives 0, no view is found, and the
     * call then throws.
     */
    boolean checked(String id) {
        return ((Checkable) host.current().findViewById(host.current().getResources().getIdentifier(id, "id", host.current().getPackageName()))).isChecked();
    }

    /**
     * Reads a view's text from the current screen, found by resource name in the same way.
     */
    String text(String id) {
        Activity a = host.current();
        return ((TextView) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()))).getText().toString();
    }
}
