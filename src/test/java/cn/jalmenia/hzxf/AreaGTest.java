package cn.jalmenia.hzxf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jalmenia.hzxf.activity.GrowTestActivity;
import cn.jalmenia.hzxf.activity.HomeActivity;
import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.activity.PointGrowActivity;
import cn.jalmenia.hzxf.activity.PointGrowDetailActivity;
import cn.jalmenia.hzxf.activity.RelationActivity;
import cn.jalmenia.hzxf.activity.RelationNewActivity;
import cn.jalmenia.hzxf.activity.TalkRecordListActivity;
import cn.jalmenia.hzxf.config.PrefKeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** [G1] Party development (cultivators, introducers, their opinions, talk records, committee opinions) and relation transfer. */
@RunWith(RobolectricTestRunner.class)
public class AreaGTest extends AppTestBase {
    // ---- jobs

    /** From the to-do list, two cultivators and a date for an activist; re-picking slot 1 after slot 2 is filled. */
    @Test
    public void assignCultivators() throws Exception {
        todo("zhangsan", "指定培养人");
        assertEquals(PointGrowActivity.class, host.current().getClass());
        assertEquals("钱雪", text("tv_name"));
        host.exec("click tv_point");
        // The activist's name stays shown after tv_point opens the assignment form.
        assertEquals("钱雪", text("tv_name"));
        host.exec("click rl_grow1");
        assertEquals("选择培养人", dialogText("tv_type"));
        // Slot 1's list is taken while slot 2 is still empty; it is the full candidate list the
        // later sizes compare to.
        List<String> all = names();
        host.exec("item lv_education " + (all.size() - 1));  // the last candidate for slot 1
        host.exec("click rl_grow2");
        assertFalse(names().contains(text("tv_grow1")));  // slot 1's person is not offered for slot 2
        host.exec("item lv_education 0");
        host.exec("click rl_grow1");  // slot 2 filled: slot 1's list lacks slot 2's person and shows slot 1's once
        List<String> again = names();
        assertFalse(again.contains(text("tv_grow2")));
        // One fewer than the full list: slot 2's person is removed, and slot 1's own person is not
        // listed twice.
        assertEquals(all.size() - 1, again.size());
        host.exec("item lv_education 1");
        host.exec("click rl_grow2");
        assertEquals(all.size() - 1, names().size());  // reopening slot 2 lists its person once
        host.exec("item lv_education 0");
        host.exec("click btn_sure");
        // Both cultivators are set, but the form still refuses to submit without a date.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        host.exec("click rl_time");
        // Two sure clicks follow the date click. The success toast shows only after the second
        // one.
        host.exec("click btn_sure");
        host.exec("click btn_sure");
        assertEquals("指定培养人成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PointGrowActivity.class, host.current().getClass());
        assertEquals(0, list("lv_grow_opinion").getCount());
        // Finds the stored assignment by the activist's operId "pc02"; both cultivator ids must
        // map back to the names picked in the dialogs.
        JSONObject a = host.server.find("devAssignments", "operId", "pc02");
        assertEquals(again.get(1), name(a.getString("firCultivatorId")));
        assertEquals(all.get(0), name(a.getString("secCultivatorId")));
    }

    /** An introducer writes inspection opinion one, then edits it; cancel leaves it. */
    @Test
    public void introducerOpinion() throws Exception {
        todo("zhangsan", "介绍人意见");
        assertEquals("李娜", cell("lv_grow_opinion", "tv_title"));
        // The first row shows the candidate in tv_title and both introducers, separated by a
        // space, in tv_name.
        assertEquals("张三 黄涛", cell("lv_grow_opinion", "tv_name"));
        host.exec("click tv_one");
        assertEquals(GrowTestActivity.class, host.current().getClass());
        assertEquals("预备党员培养考察介绍人意见一", text("tv_title"));
        assertEquals("黄涛", text("tv_grow_name2"));
        // The time label still shows its prompt text, so no time has been chosen yet.
        assertEquals("请选择时间", text("tv_time"));
        host.exec("type et_opinion 对党忠诚，表现突出");
        host.exec("click btn_sure");
        // Text alone is not enough; submitting without a time gives the same prompt as a toast.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        host.exec("click tv_time");
        host.exec("click btn_sure");
        host.exec("click btn_sure");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        host.exec("click tv_one");
        // Reopening the form loads the saved opinion back into the edit field.
        assertEquals("对党忠诚，表现突出", text("et_opinion"));
        host.exec("type et_opinion 同意发展");
        host.exec("click btn_sure");
        host.exec("click tv_one");
        host.exec("type et_opinion 不保存");
        // Cancel closes the form without sending "不保存", as the stored content "同意发展" shows.
        host.exec("click btn_cancel");
        List<JSONObject> saved = host.server.select("devAudits", o -> o.optString("operId").equals("pc04"));
        // Only one record exists for pc04 after an edit, so editing updates the opinion instead of
        // adding a second one.
        assertEquals(1, saved.size());
        assertEquals("同意发展", saved.get(0).optString("content"));
        assertEquals("2", saved.get(0).optString("type"));
        // Both load actions now throw on the server, so the form opens without the saved opinion
        // and its time.
        for (String load : new String[]{"getAppActCulAudit.action", "getAppPpmIntInspect.action"}) {
            host.server.on(load, r -> { throw new IllegalStateException("down"); });
        }
        host.exec("click tv_one");
        host.exec("type et_opinion 同意发展");
        host.exec("click btn_sure");
        // With the loads failing, the earlier time is not filled in, and submitting asks for a
        // time again.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
    }

    /** A transfer application with my own data shown; the target branch is required. */
    @Test
    public void relationTransfer() throws Exception {
        home("zhangsan");
        host.exec("click radio_personal");
        host.exec("click rl_relation");
        assertEquals(RelationActivity.class, host.current().getClass());
        assertEquals(1, rows("list_relation"));
        host.exec("click tv_right");
        assertEquals(RelationNewActivity.class, host.current().getClass());
        // The ID number, old organisation and pay date are pre-filled from the logged-in user's
        // own data.
        assertEquals("441302197803150011", text("tv_ic_number"));
        assertEquals("示范街道党工委", text("tv_old_party"));
        assertEquals("2026-10", text("tv_pay_date"));
        host.exec("click btn_sure");
        assertEquals("还未填写目标党支部!", ShadowToast.getTextOfLatestToast());
        host.exec("type et_point_party 示范社区第二党支部");
        host.exec("type et_memo 工作调动");
        host.exec("click btn_sure");
        assertEquals(RelationActivity.class, host.current().getClass());
        // The new application appears in the list on return, making two rows.
        assertEquals(2, rows("list_relation"));
        assertEquals("未办结", text("tv_manage_state"));
        JSONObject t = host.server.find("organTransfers", "toOrganName", "示范社区第二党支部");
        // The contact phone sent with the application comes from the user's record, not from the
        // form.
        assertEquals("13800000001", t.getString("linkPhone"));
        assertEquals("工作调动", t.getString("description"));
        host.exec("click tv_right");
        host.exec("click btn_cancel");
        // Cancelling the new application form adds nothing, so the list still has two rows.
        assertEquals(2, rows("list_relation"));
    }

    /** A talk record (type 7), a 转预备 opinion (311) and a 转正 opinion (453) with its 转正情况. */
    @Test
    public void talkRecordAndCommitteeOpinions() throws Exception {
        todo("lisi", "谈话记录");
        assertEquals(TalkRecordListActivity.class, host.current().getClass());
        assertEquals(1, rows("lv_talk_record_list"));  // lisi's branch: 赵晨 only
        host.exec("item lv_talk_record_list 0");
        host.exec("type et_title 入党谈话");
        host.exec("type et_content 了解入党动机");
        host.exec("click et_time");
        host.exec("click btn_sure");
        host.exec("click btn_sure");
        assertEquals("请选择发展过程", ShadowToast.getTextOfLatestToast());
        host.exec("click et_develop");
        assertEquals("选择发展过程", dialogText("tv_type"));
        host.exec("item lv_education 0");
        host.exec("click btn_sure");
        // After the talk record is saved, 赵晨 no longer waits for one, so the list is empty.
        assertEquals(0, rows("lv_talk_record_list"));
        JSONObject note = host.server.find("devTalkNotes", "operId", "pc01");
        // The first entry of the development process picker is stored as developLevel "1", and the
        // logged-in user is the talker.
        assertEquals("1", note.getString("developLevel"));
        assertEquals("李四", note.getString("talkerName"));

        todo("zhangsan", "转预备总支意见");
        host.exec("item lv_talk_record_list 0");
        assertEquals("孙浩", text("tv_object"));
        assertEquals("示范社区第二党支部", text("tv_department"));
        host.exec("type et_content 同意");
        host.exec("click btn_sure");
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        host.exec("click et_time");
        host.exec("click btn_sure");
        host.exec("click btn_sure");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李娜", text("tv_name"));  // 孙浩 no longer waits for the 总支 opinion

        todo("zhangsan", "转正支部意见");
        host.exec("item lv_talk_record_list 0");
        assertEquals("吴敏", text("tv_object"));
        host.exec("type et_content 同意转正");
        host.exec("click et_time");
        host.exec("click btn_sure");
        host.exec("click btn_sure");
        // Content and date are set, but the 转正 opinion also needs its 转正情况 before it is sent.
        assertEquals("请选择转正情况", ShadowToast.getTextOfLatestToast());
        host.exec("click ll_positive_situation");
        host.exec("item lv_education 1");
        assertEquals("延长预备期", text("tv_formal_condition"));
        host.exec("click btn_sure");
        JSONObject audit = host.server.find("devAudits", "operId", "pm05");
        // The 转正 opinion is stored with auditType "453" and type "ppm".
        assertEquals("453", audit.getString("auditType"));
        assertEquals("2", audit.getString("zzqk"));
        assertEquals("ppm", audit.getString("type"));
    }

    // ---- rules

    /** The introducer form wants both introducers before anything is sent. */
    @Test
    public void introducersRequired() throws Exception {
        todo("zhangsan", "指定介绍人");
        host.exec("click tv_point");
        host.exec("click btn_sure");
        // Introducers are checked in order: the first is demanded before anything else.
        assertEquals("请选择介绍人1", ShadowToast.getTextOfLatestToast());
        host.exec("click rl_grow1");
        assertEquals("选择介绍人", dialogText("tv_type"));
        host.exec("item lv_education 0");
        host.exec("click btn_sure");
        assertEquals("请选择介绍人2", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the user on the introducer form.
        assertEquals(PointGrowDetailActivity.class, host.current().getClass());
    }

    /** Pages of 20: scrolling to the footer loads the next page, also after coming back from a new application. */
    @Test
    public void relationPaging() throws Exception {
        // 24 inserted transfers plus the user's existing one make 25. That is one page of 20, then
        // 5 more after scrolling.
        for (int i = 0; i < 24; i++) {
            host.server.insert("organTransfers", new JSONObject().put("userId", "u001").put("fromOrganName", "组织" + i));
        }
        home("zhangsan");
        host.exec("click radio_personal");
        host.exec("click rl_relation");
        assertEquals(20, rows("list_relation"));
        scrollToEnd();
        assertEquals(25, rows("list_relation"));
        host.exec("click tv_right");
        host.exec("type et_point_party 外单位党支部");
        host.exec("click btn_sure");
        // Coming back from a new application reloads from the first page, so 20 rows again and not
        // 26.
        assertEquals(20, rows("list_relation"));
        scrollToEnd();
        // The second page now holds the 5 older rows plus the new application: 20 + 6 = 26.
        assertEquals(26, rows("list_relation"));
    }

    /** An ended session sends the new application screen to login. */
    @Test
    public void sessionEnded() throws Exception {
        home("lisi");
        // The session is ended after home has stored it, so the relation screens run with an ended
        // session.
        host.server.endSession(pref("sessionid"));
        host.exec("click radio_personal");
        host.exec("click rl_relation");
        host.exec("click tv_right");
        assertEquals(LoginActivity.class, host.current().getClass());
        // Login opens with the expired-session toast.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    /** Logged in as that user on the home screen. */
    void home(String loginCode) throws Exception {
        JSONObject u = host.server.find("users", "loginCode", loginCode);
        // Stores the session id, the uuid, the real name (empty if absent) and the logged-in flag.
        // commit writes them at once, before the home screen that reads them starts.
        host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).edit()
                .putString("sessionid", host.server.newSession(u)).putString("uuid", u.getString("uuid"))
                .putString("name", u.getJSONObject("dyInfo").optString("realName")).putBoolean(PrefKeys.keyHasLogged, true).commit();
        host.current().startActivity(new Intent(host.current(), HomeActivity.class));
        host.exec("wait 0");
    }

    /** Home, the to-do list, then the row of that title. */
    void todo(String loginCode, String title) throws Exception {
        home(loginCode);
        // llayout_4 opens the to-do list on the home screen.
        host.exec("click llayout_4");
        ListView todos = list("lv_wait_todo");
        for (int i = 0; i < todos.getAdapter().getCount(); i++) {
            // Each row is inflated through the adapter, so titles of rows not on screen are
            // matched too. The first row with an equal title is clicked.
            View row = todos.getAdapter().getView(i, null, todos);
            if (((TextView) row.findViewById(R.id.tv_title)).getText().toString().equals(title)) {
                host.exec("item lv_wait_todo " + i);
                return;
            }
        }
        throw new AssertionError("no to-do " + title);
    }

    String pref(String key) {
        // Returns an empty string when the key is not stored.
        return host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).getString(key, "");
    }

    String name(String uuid) {
        // Maps a stored member uuid back to a real name, so assertions can compare it with names
        // shown in dialogs.
        return host.server.find("partyMembers", "uuid", uuid).optString("realName");
    }

    int id(String name) {
        // Resolves a resource name such as "tv_name" to its int id at run time.
        return host.current().getResources().getIdentifier(name, "id", host.current().getPackageName());
    }

    String text(String id) {
        return ((TextView) host.current().findViewById(id(id))).getText().toString();
    }

    String dialogText(String id) {
        // Reads from the most recently shown dialog, which is the open picker.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id(id))).getText().toString();
    }

    /** A view's text in the first row of a list. */
    String cell(String list, String id) {
        // getChildAt(0) is the first attached row view, so this reads the first visible row, not
        // the adapter's item 0 by index.
        return ((TextView) list(list).getChildAt(0).findViewById(id(id))).getText().toString();
    }

    ListView list(String id) {
        return (ListView) host.current().findViewById(id(id));
    }

    /** Rows of a list, footers left out. */
    int rows(String id) {
        ListView l = list(id);
        // getCount includes footer views such as the load-more footer, so they are subtracted.
        // Header views are not.
        return l.getCount() - l.getFooterViewsCount();
    }

    /** The names the open picker dialog offers. */
    List<String> names() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Every picker in these tests lists its choices in lv_education, and each row shows its
        // name in tv_name.
        ListView l = (ListView) d.findViewById(id("lv_education"));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            out.add(((TextView) l.getAdapter().getView(i, null, l).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    /** The user scrolls the relation list down to its footer and lets go. */
    void scrollToEnd() throws Exception {
        RelationActivity a = (RelationActivity) host.current();
        ListView l = list("list_relation");
        assertNotNull(l);
        // Reports the first visible item as 0 and the visible count equal to the total count, so
        // the last item, the footer, counts as shown.
        a.onScroll(l, 0, l.getCount(), l.getCount());
        // The idle state follows the scroll report, as when a user lets go; this is the point
        // where the next page is loaded.
        a.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.exec("wait 0");
    }
}
