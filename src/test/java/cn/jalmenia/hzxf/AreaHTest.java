/*
 * Robolectric tests that drive the app's studio booking, problem reports, dues payment, dues
 * review and QR sign-in screens through host text commands. Each test then checks what the screen
 * shows and what the server's tables hold. Most tests first call home, which writes a server
 * session into the app's preferences and opens HomeActivity, so the later screens run as that
 * user. The helpers resolve id names against whichever activity is on top and read server tables
 * by field. code fetches the SMS code the server stored for a phone so the test can type it back,
 * while member and payments look up records to set up or check dues.
 */
package cn.jalmenia.hzxf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import cn.jalmenia.hzxf.activity.CheckRechargeActivity;
import cn.jalmenia.hzxf.activity.HomeActivity;
import cn.jalmenia.hzxf.activity.PartyRoomOrderOneActivity;
import cn.jalmenia.hzxf.activity.PartyRoomOrderResultActivity;
import cn.jalmenia.hzxf.activity.PartyRoomOrderTwoActivity;
import cn.jalmenia.hzxf.activity.PartyRoomPersonListActivity;
import cn.jalmenia.hzxf.activity.RechargeActivity;
import cn.jalmenia.hzxf.activity.ZxingActivity;
import cn.jalmenia.hzxf.config.PrefKeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** [H] Party-rep studios (booking, problem reports with an SMS code), my dues and their review, QR sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AreaHTest extends AppTestBase {
    /** Entry → district 惠城区 → studio → booking form with an SMS code → acceptance number. */
    @Test
    public void bookStudioVisit() throws Exception {
        home("zhangsan");
        // Each command settles before the next runs, so the district list has loaded from the
        // server by the time row 2 is tapped.
        run("click llayout_7", "click rlayout_party_room_01", "item lv_news_read 2");
        assertEquals("惠城区工作室", text("tv_title"));
        assertEquals("江北街道", text("tv_name")); // the studio's row shows its name
        run("item lv_news_read 0");
        assertEquals(PartyRoomOrderOneActivity.class, host.current().getClass());
        assertEquals("江北街道", text("tv_partyroom_name"));
        // tv_date then btn_sure accepts the date the picker opens on; the record's appointmentDate
        // is later compared with today.
        run("click tv_date", "click btn_sure", "type edit_name 赵六", "click llayout_sex", "click tv_man", "type edit_age 40",
                "type edit_phone 13912345678", "click btn_get_code");
        // The code is read from verifyCodes for this phone with type "1", the type this form's
        // request stores. Rows 4 and 1 of the pickers are saved as wtlx 5 and wtfl 2.
        run("type edit_code " + code("13912345678", "1"), "click tv_problem_type", "item lv_change_role 4",
                "click tv_problem_sort", "item lv_change_role 1", "type edit_problem 小区垃圾清运不及时", "click btn_commit");
        assertEquals(PartyRoomOrderResultActivity.class, host.current().getClass());
        // The table holds only this test's booking, so the record is at index 0; its
        // acceptanceNumber comes from the server and must appear in tv_number.
        JSONObject rec = host.server.table("studioAppointments").getJSONObject(0);
        assertEquals("本次生成的预约编号为 : " + rec.getString("acceptanceNumber"), text("tv_number"));
        // Fields are joined with | so one assertion checks six of them: studio st01 from row 0,
        // the typed name, 男 from tv_man, both picked categories and today.
        assertEquals("st01|赵六|男|5|2|" + LocalDate.now(), rec.getString("ddbStudioId") + "|" + rec.getString("peopleName") + "|"
                + rec.getString("peopleSex") + "|" + rec.getString("wtlx") + "|" + rec.getString("wtfl") + "|" + rec.getString("appointmentDate"));
        assertEquals(0, host.server.table("verifyCodes").length()); // the code is used up
    }

    /** Entry → district → studio's representatives → report to one → acceptance number. */
    @Test
    public void reportProblemToRepresentative() throws Exception {
        home("zhangsan");
        // rlayout_party_room_02 leads to the representatives; row 2 picks the district and row 0
        // the studio, which opens its grid of representatives.
        run("click llayout_7", "click rlayout_party_room_02", "item lv_news_read 2", "item lv_news_read 0");
        assertEquals(PartyRoomPersonListActivity.class, host.current().getClass());
        assertEquals("江北街道", text("tv_title"));
        // Grid item 1 is the representative whose id is sm02, as the consultation's ddbId shows
        // below.
        run("item gridView 1");
        assertEquals(PartyRoomOrderTwoActivity.class, host.current().getClass());
        assertEquals("林晓燕 区党代表", text("tv_partyroom_name") + " " + text("tv_partyroom_position"));
        run("type edit_title 道路照明", "type edit_name 钱七", "click llayout_sex", "click tv_women", "type edit_phone 13912345678",
                "click btn_get_code");
        // This form's code has type "2"; sexId 2 in the record comes from tv_women.
        run("type edit_code " + code("13912345678", "2"), "type edit_problem 路灯损坏", "click btn_commit");
        assertEquals(PartyRoomOrderResultActivity.class, host.current().getClass());
        JSONObject rec = host.server.table("studioConsultations").getJSONObject(0);
        assertEquals("sm02|st01|2|道路照明", rec.getString("ddbId") + "|" + rec.getString("ddbStudioId") + "|" + rec.getString("sexId")
                + "|" + rec.getString("consultTheme"));
        // tv_number carries a prefix before the number, so only its ending is compared.
        assertTrue(text("tv_number").endsWith(rec.getString("acceptanceNumber")));
    }

    /** The form's rules: required fields in order, a valid phone before a code is sent, the code typed must match. */
    @Test
    public void bookingFormRules() throws Exception {
        home("zhangsan");
        // The studio id and name are passed as extras directly, skipping the lists that would pass
        // them.
        open(PartyRoomOrderOneActivity.class, "id", "st01", "name", "江北街道");
        // Filling one field per step shows the order the form checks in: date, name, phone,
        // problem, code, type, then category.
        assertToasts("click btn_commit", "请选择预约时间");
        run("click tv_date", "click btn_sure");
        assertToasts("click btn_commit", "请输入姓名");
        run("type edit_name 赵六");
        assertToasts("click btn_commit", "请输入手机号");
        // A seven-digit phone is refused before any request, so verifyCodes stays empty.
        run("type edit_phone 1391234");
        assertToasts("click btn_get_code", "请输入正确的手机号");
        assertEquals(0, host.server.table("verifyCodes").length());
        // 000000x matches no sent code, but the problem text is checked first, so the wrong code
        // only surfaces once edit_problem is filled.
        run("type edit_phone 13912345678", "click btn_get_code", "type edit_code 000000x");
        assertToasts("click btn_commit", "请输入问题");
        run("type edit_problem 问题");
        assertToasts("click btn_commit", "请输入正确的验证码");
        run("type edit_code " + code("13912345678", "1"));
        assertToasts("click btn_commit", "请选择问题类型");
        // With the right code typed, only the two pickers remain; row 0 fills the type and leaves
        // the category to fail.
        run("click tv_problem_type", "item lv_change_role 0");
        assertToasts("click btn_commit", "请选择问题分类");
    }

    /** A code the server no longer holds is refused there: the toast shows and the submit dialog goes away. */
    @Test
    public void codeRefusedByServerClosesSubmitDialog() throws Exception {
        home("zhangsan");
        // Extras as key, value pairs: the representative id, studio, name and duty the grid would
        // pass.
        open(PartyRoomOrderTwoActivity.class, "id", "sm01", "ddbStudioId", "st01", "realName", "陈志明", "duty", "市党代表");
        run("type edit_title 题", "type edit_name 钱七", "type edit_phone 13912345678", "click btn_get_code");
        String code = code("13912345678", "2");
        // The code is read before its row is removed, so the form's own comparison passes and the
        // refusal comes from the server on submit.
        host.server.table("verifyCodes").remove(0);
        run("type edit_code " + code, "type edit_problem 内容", "click btn_commit");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(PartyRoomOrderTwoActivity.class, host.current().getClass());
        // The dialog shown during submit has to be dismissed on the error path as well.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, host.server.table("studioConsultations").length());
    }

    /** Cash: my dues (two months unpaid) → confirm cash → pending review; the screen then says so. */
    @Test
    public void payDuesInCash() throws Exception {
        YearMonth now = YearMonth.now();
        // paidTo two months back leaves the next two months owed at 30 each: 60 due, from last
        // month to this month.
        member("u001").put("paidTo", now.minusMonths(2).toString());
        home("zhangsan");
        Activity a = open(RechargeActivity.class);
        assertEquals(now.minusMonths(1) + "至" + now + "|60|60.0", text("tv_time") + "|" + text("tv_should_pay") + "|" + text("tv_real_money"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_wx).getVisibility());
        // Typing 70 pays 10 over what is owed; the record keeps samount 60, amount 70 and money
        // 10, the difference.
        run("type tv_real_money 70", "click btn_pay");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定使用现金支付吗?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // In this dialog the negative button is the one that goes ahead with cash.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // wait 0 runs the looper again so the server's answer, the toast and the finish are
        // handled.
        run("wait 0");
        assertEquals("提交成功，请等待党组织审核", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        JSONObject p = payments("u001").get(0);
        // payType 1 is recorded for this cash payment and validFlag 0 for pending; review later
        // sets 1 on approval and 4 on return.
        assertEquals(now + "|60|70|10|1|0", p.getString("month") + "|" + p.getString("samount") + "|" + p.getString("amount") + "|"
                + p.getString("money") + "|" + p.getString("payType") + "|" + p.getString("validFlag"));
        open(RechargeActivity.class);
        assertEquals("您缴纳的党费正在审核中", ShadowToast.getTextOfLatestToast());
    }

    /** Wechat: the order goes to the billing stand-in, which never pays: the dues stay unpaid. */
    @Test
    public void wechatPayLeavesDuesUnpaid() throws Exception {
        String paidTo = YearMonth.now().minusMonths(1).toString();
        member("u001").put("paidTo", paidTo);
        home("zhangsan");
        open(RechargeActivity.class);
        // rl_wx selects WeChat; the stored order stays NOTPAY, so paidTo and duesPayments are left
        // as they were.
        run("click rl_wx", "click btn_pay");
        JSONObject order = host.server.table("duesWxOrders").getJSONObject(0);
        assertEquals(YearMonth.now() + "|30.0|NOTPAY", order.getString("month") + "|" + order.getString("money") + "|" + order.getString("status"));
        assertEquals(RechargeActivity.class, host.current().getClass());
        assertEquals(paidTo, member("u001").getString("paidTo"));
        assertTrue(payments("u001").isEmpty());
    }

    /** Pay options and nothing owed: WeChat is hidden where the organisation has no WeChat pay; "0.0" sends nothing. */
    @Test
    public void payOptionsAndNothingOwed() throws Exception {
        // paidTo this month leaves nothing owed, so the real amount shows 0.0.
        member("u002").put("paidTo", YearMonth.now().toString());
        home("lisi");
        Activity a = open(RechargeActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.rl_wx).getVisibility());
        assertEquals("0.0", text("tv_real_money"));
        assertToasts("click btn_pay", "不用缴纳党费");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing()); // the loading is done; no confirm
    }

    /** The reviewer ticks one row and approves it: that member is paid up to the month; the rest wait. */
    @Test
    public void reviewApprovesTickedPayment() throws Exception {
        home("zhangsan");
        open(CheckRechargeActivity.class);
        // Two payments wait for review; row order in the list decides which one each box belongs
        // to.
        assertEquals(2, rows("lv_check_recharge"));
        // Confirming with nothing ticked is refused by a toast.
        assertToasts("click btn_sure", "还未选择待审核人员!");
        // box(1) is row 1's box, which the assertion below shows to be payment dp02 of member
        // pm03.
        box(1).performClick();
        run("click btn_sure");
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        // dp02 moves to validFlag 1, dp01 stays 0, and pm03's paidTo becomes 2026-12.
        assertEquals("1|0|2026-12", host.server.find("duesPayments", "uuid", "dp02").getString("validFlag") + "|"
                + host.server.find("duesPayments", "uuid", "dp01").getString("validFlag") + "|" + member("pm03").getString("paidTo"));
    }

    /** Select all and return: every listed payment is returned, the members' dues unchanged; a plain member may not review. */
    @Test
    public void reviewReturnsAll() throws Exception {
        home("zhangsan");
        open(CheckRechargeActivity.class);
        // box(-1) is the select-all box beside btn_sure, so both rows are ticked before
        // btn_cancel.
        box(-1).performClick();
        run("click btn_cancel");
        assertEquals("退回成功", ShadowToast.getTextOfLatestToast());
        // Returned payments get validFlag 4 and pm06's paidTo stays at 2026-08.
        assertEquals("4|4|2026-08", host.server.find("duesPayments", "uuid", "dp01").getString("validFlag") + "|"
                + host.server.find("duesPayments", "uuid", "dp02").getString("validFlag") + "|" + member("pm06").getString("paidTo"));
        home("wangwu"); // a plain member
        open(CheckRechargeActivity.class);
        assertEquals("您没有党费审核权限", ShadowToast.getTextOfLatestToast());
    }

    /** Scan a meeting code → signed in (a second scan is refused and closes); an activity code adds its points once. */
    @Test
    public void scanSignsInAndScores() throws Exception {
        home("zhangsan");
        // llayout_6 opens the scan screen; scan hands the camera one frame with this text encoded
        // as a QR code.
        run("click llayout_6", "scan meetingMainId=shyk001");
        assertEquals("签到成功：2024年5月支部党员大会", ShadowToast.getTextOfLatestToast());
        // The same result shows twice: in the toast and in the dialog's tv_content.
        assertEquals("签到成功：2024年5月支部党员大会", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertTrue(host.server.find("shykMeetings", "uuid", "shyk001").getJSONArray("attendees").toString().contains("u001"));
        // rlayout_commit closes the result dialog and returns home before the same meeting is
        // scanned again.
        run("click rlayout_commit", "click llayout_6", "scan meetingMainId=shyk001");
        assertEquals("您已签到过该会议", ShadowToast.getTextOfLatestToast());
        // The refused second scan finishes the scan screen, leaving HomeActivity on top.
        assertEquals(HomeActivity.class, host.current().getClass());
        // Counting before the scan makes the check hold whatever the table held at the start.
        int before = host.server.table("scoreRecords").length();
        run("click llayout_6", "scan ycjyhdId=yc01");
        assertEquals("签到成功，获得3积分", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, host.server.table("scoreRecords").length());
    }

    /** The code's form: prefix=value; anything else (no "=", no value, another prefix) is refused without a request. */
    @Test
    public void invalidCodesAreRefused() throws Exception {
        home("zhangsan");
        // One text per refusal: no "=", a prefix without "=", an empty value, an unknown prefix.
        for (String text : new String[]{"hello", "meetingMainId", "meetingMainId=", "other=shyk001"}) {
            // Resetting makes the assertion see only this scan's toast, not the previous round's.
            ShadowToast.reset();
            run("click llayout_6", "scan " + text);
            assertEquals(text, "无效的二维码!", ShadowToast.getTextOfLatestToast());
            assertEquals(ZxingActivity.class, host.current().getClass());
            // A refused code leaves the scan screen open, so back returns home for the next round.
            run("back");
        }
    }

    // ---- helpers

    void home(String loginCode) throws Exception {
        // The user is found by loginCode; its dyInfo.realName becomes the name preference.
        JSONObject u = host.server.find("users", "loginCode", loginCode);
        // sessionid plus the logged flag let the app treat the user as logged in without the login
        // screen; commit writes synchronously, before HomeActivity reads them.
        host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).edit()
                .putString("sessionid", host.server.newSession(u)).putBoolean(PrefKeys.keyHasLogged, true)
                .putString("name", u.getJSONObject("dyInfo").optString("realName")).commit();
        open(HomeActivity.class);
    }

    /**
     * extras must come as key, value pairs; an odd count indexes past the array's end.
     */
    Activity open(Class<? extends Activity> screen, String... extras) throws Exception {
        Intent intent = new Intent(host.current(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        host.current().startActivity(intent);
        // wait 0 settles, so the host has started the new activity and current() returns it.
        host.exec("wait 0");
        return host.current();
    }

    void run(String... commands) throws Exception {
        for (String c : commands) {
            host.exec(c);
        }
    }

    void assertToasts(String command, String toast) throws Exception {
        host.exec(command);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Resolves the id name in the app's package and reads that view on the top activity; a name
     * not on screen gives null and a NullPointerException.
     */
    String text(String id) {
        return ((TextView) host.current().findViewById(host.current().getResources().getIdentifier(id, "id", host.current().getPackageName())))
                .getText().toString();
    }

    /**
     * Counts the adapter's rows, including rows not laid out on screen.
     */
    int rows(String id) {
        return ((android.widget.AdapterView<?>) host.current().findViewById(host.current().getResources().getIdentifier(id, "id",
                host.current().getPackageName()))).getAdapter().getCount();
    }

    /** The check box of row n of the review list; -1: the select-all box under it. */
    View box(int n) {
        View list = host.current().findViewById(R.id.lv_check_recharge);
        // The select-all box shares btn_sure's parent; a row box is looked up in the list's nth
        // laid-out child, not by adapter position.
        View parent = n < 0 ? (View) host.current().findViewById(R.id.btn_sure).getParent() : ((android.widget.ListView) list).getChildAt(n);
        return parent.findViewById(R.id.cb_check_recharge);
    }

    /** The SMS the phone received (AreaD's verifyCodes). */
    String code(String phone, String type) {
        // Takes the first match; type keeps form one's "1" and form two's "2" codes apart for the
        // same phone.
        return host.server.select("verifyCodes", c -> c.optString("phone").equals(phone) && c.optString("type").equals(type)).get(0).optString("code");
    }

    JSONObject member(String uuid) {
        return host.server.find("partyMembers", "uuid", uuid);
    }

    List<JSONObject> payments(String user) {
        // An empty list when the member has no payment, as the WeChat test expects.
        return host.server.select("duesPayments", p -> p.optString("userId").equals(user));
    }
}
