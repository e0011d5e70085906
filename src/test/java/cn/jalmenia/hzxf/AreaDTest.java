/*
 * Drives the app's party-duty screens through host.exec commands (taps, typing, list picks,
 * simulated GPS, waits) and then checks both what the screen shows and the records that
 * host.server holds. Most tests use open(), which creates a server session for a user, saves it
 * under "sessionid" in the app preferences, sets AppState.dutyItemType and then starts the screen.
 * Views are looked up by their resource id name, so a renamed layout id fails at lookup when the
 * test runs, not at compile time. Server handlers are swapped mid-test with host.server.on to
 * force failures and are put back with AreaD.register.
 */
package cn.jalmenia.hzxf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.Scanner;

import cn.jalmenia.hzxf.activity.AlreadyCompleteActivity;
import cn.jalmenia.hzxf.activity.AlreadyCompleteDetailActivity;
import cn.jalmenia.hzxf.activity.ISendAndNeedActivity;
import cn.jalmenia.hzxf.activity.MassAppealActivity;
import cn.jalmenia.hzxf.activity.MyAppealDetailActivity;
import cn.jalmenia.hzxf.activity.MyAppealSendActivity;
import cn.jalmenia.hzxf.activity.PartyDutyActivity;
import cn.jalmenia.hzxf.activity.PartyDutyDetailActivity;
import cn.jalmenia.hzxf.activity.PartyDutyProvideActivity;
import cn.jalmenia.hzxf.activity.PartyDutyProvideDetailActivity;
import cn.jalmenia.hzxf.activity.PartyDutyProvideOldActivity;
import cn.jalmenia.hzxf.activity.PartyDutyTrackActivity;
import cn.jalmenia.hzxf.activity.PartyEvaluateCantEditActivity;
import cn.jalmenia.hzxf.activity.PeopleAppealActivity;
import cn.jalmenia.hzxf.activity.PeopleAppealDetailActivity;
import cn.jalmenia.hzxf.activity.PeopleEvaluateActivity;
import cn.jalmenia.hzxf.activity.TxMapActivity;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.GeoUtils;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;
import stubserver.AreaD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** [D] 党员责任岗: publishing, tracking, signing up, appeals and claims, the map, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AreaDTest extends AppTestBase {
    // ---- jobs through the screens

    /** The home tile asks the server for the post status; a member gets the hub with its three tabs. */
    @Test
    public void hubOpensInTheModeOfThePostStatus() throws Exception {
        // The full login path: swipe the launch pager to page 2, enter, give lisi's credentials,
        // and then tap the home tile llayout_8, which sends the post-status request.
        run("item launch_show_viewpager 2", "click btn_enter", "type et_phone lisi", "type et_password 123456", "click btn_login",
                "click llayout_8");
        assertEquals(PartyDutyActivity.class, host.current().getClass());
        // The hub keeps its mode in the static AppState.dutyItemType, which other screens also
        // read. Mode 1 is the member mode that open() sets as well.
        assertEquals(1, AppState.dutyItemType);
        assertEquals("我要发布", text("tv_send"));
        // The claim row only becomes visible after switching to the get tab.
        run("click llayout_get");
        assertTrue(shown("rl_get_my_claim"));
        run("click llayout_my_appeal", "click rl_submit");
        assertEquals(MyAppealSendActivity.class, host.current().getClass());
    }

    /** Options from the server, two-level type, district and street, dates, quota and deadline, and a place on the map. */
    @Test
    public void publishAServiceWithItsPlaceOnTheMap() throws Exception {
        // Mode 1 as lisi, so the contact field is filled in from lisi's record on the server.
        open("lisi", 1, ISendAndNeedActivity.class);
        assertEquals("李四", text("et_connection_people"));
        // "item lv_month 1" picks the second subtype in the service type dialog, and district 0
        // with street 1 picks the area. Each btn_sure confirms the date wheels at the date they
        // start at. Ticking cb_allow makes et_sign_count a required field
        // (publishFormChecksAndDateOrder depends on this).
        run("type et_service_name 助学辅导", "type et_service_content 周末辅导功课", "click rl_service_type", "item lv_month 1",
                "click rl_choose_place", "item lv_district 0", "item lv_street 1", "click tv_start_time", "click btn_sure",
                "click tv_end_time", "click btn_sure", "type et_service_time 2", "type et_people_count 10", "click cb_allow",
                "type et_sign_count 3", "click et_choose_time_sign", "click btn_sure", "type et_service_place 幸福社区",
                "click rl_location");
        assertEquals(TxMapActivity.class, host.current().getClass());
        // The gps command feeds a position, btn_my_location centres the map on it, and tapping the
        // overlay picks that point. Both the "lat,lng" text and the address looked up for it come
        // back to the form.
        run("gps 23.2 114.5", "click btn_my_location", "click mapviewOverlay");
        assertEquals("23.2,114.5", text("tv_location"));
        assertEquals("广东省惠州市惠城区江南街道", text("tv_choose_place"));
        run("click btn_submit");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject item = host.server.find("dutyItems", "name", "助学辅导");
        // One joined string checks eight stored fields in a single assertion. They are item type
        // 1, lisi's user id, the chosen subtype, the district and street codes, the map point, the
        // sign-up flag and the quota of 3 typed above.
        assertEquals("1|u002|st102|441302|441302002|23.2,114.5|1|3", item.optString("itemtype") + "|" + item.optString("userId")
                + "|" + item.optString("serviceType") + "|" + item.optString("addressBroad") + "|" + item.optString("addressSub")
                + "|" + item.optString("addressPosition") + "|" + item.optString("sfyxdycj") + "|" + item.optString("limitedOfferNum"));
    }

    /** My services with their counts; the detail's sign-ups, claims, evaluations and map; close and delete after a confirm. */
    @Test
    public void trackMyServicesCloseAndDelete() throws Exception {
        open("lisi", 1, PartyDutyTrackActivity.class);
        // The first row's two counters are joined with a space so that one assertion checks both.
        assertEquals("1 2", text("tv_party_sign") + " " + text("tv_people_sign"));
        // Opens the detail of lisi's first own post, which is d02, as the server checks below
        // show.
        run("click llayout_name");
        Activity detail = host.current();
        assertEquals(PartyDutyDetailActivity.class, detail.getClass());
        // Row counts of the detail's five lists, in this order: sign-ups, claims, party
        // evaluations, people evaluations and evaluations to others.
        assertEquals("1 2 1 1 1", rows("lv_party_join_msg") + " " + rows("lv_party_claim_msg") + " " + rows("lv_party_evaluate")
                + " " + rows("lv_people_evaluate") + " " + rows("lv_people_evaluate_to"));
        // The map latitude is a private field of the detail activity and is read by reflection
        // through field(). The 1e-9 delta compares the double with no rounding slack.
        assertEquals(23.0812, (Double) field(detail, "latitude"), 1e-9);
        run("click btn_evaluate");
        assertEquals(PartyEvaluateCantEditActivity.class, host.current().getClass());
        // Two backs leave the evaluation screen and the detail and return to the track list, where
        // the row's swipe actions are.
        run("back", "back");
        // confirm taps the row's close action and presses the dialog's negative button, which is
        // the button that carries out the action on these dialogs.
        confirm("tv_close");
        assertEquals("关闭成功", ShadowToast.getTextOfLatestToast());
        // The server stores closed as the string "1".
        assertEquals("1", host.server.find("dutyItems", "uuid", "d02").optString("closed"));
        confirm("tv_delete");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete the record no longer exists, so find gives null.
        assertNull(host.server.find("dutyItems", "uuid", "d02"));
        // The list reloads after the delete and ends up with no rows.
        assertEquals(0, rows("lv_news_read"));
        // The progress dialog from the reload must be gone once the list is back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Others' open posts; sign up once; the deadline and the quota are the server's to enforce. */
    @Test
    public void signUpForAnOffering() throws Exception {
        // The "type" extra chooses which offering list the screen requests. Type 1 is used here,
        // and type 2 is used further down for a post whose quota is full.
        open("lisi", 1, PartyDutyProvideActivity.class, "type", "1");
        assertEquals(2, rows("lv_party_provide"));
        // Every detail request now throws on the server side, so opening a row gets no detail.
        host.server.on("getAppOthersServiceDetailAction.action", r -> {
            throw new IllegalStateException("down");
        });
        run("item lv_party_provide 0"); // the title is the row's name, whether or not the detail comes
        assertEquals("社区环境整治志愿服务", text("tv_title"));
        // Registers the area's handlers again, which removes the failing override for the rest of
        // the test.
        AreaD.register(host.server);
        // Returns to the list, opens the first row again with a working detail, and signs up.
        run("back", "item lv_party_provide 0", "click btn_status");
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The status text changes on the same screen once the sign-up succeeds.
        assertEquals("服务中", text("tv_status"));
        run("item lv_party_provide 0");
        assertEquals("已报名", text("btn_status"));
        // The screen blocks a second sign-up by disabling the button, without another request.
        assertFalse(host.current().findViewById(R.id.btn_status).isEnabled());
        run("back", "item lv_party_provide 1", "click btn_status");
        // The second row's deadline has passed, so the server refuses and the detail stays open.
        assertEquals("报名已截止", ShadowToast.getTextOfLatestToast());
        assertEquals(PartyDutyProvideDetailActivity.class, host.current().getClass());
        open("lisi", 1, PartyDutyProvideActivity.class, "type", "2");
        run("item lv_party_provide 0", "click btn_status");
        assertEquals("名额已满", ShadowToast.getTextOfLatestToast());
    }

    /** Masses' appeals: claim one as a member, then go evaluate it; an organisation claims in its own name. */
    @Test
    public void claimAnAppealAndGoEvaluate() throws Exception {
        // In mode 1 the claim is made in the member's own name.
        open("lisi", 1, PeopleAppealActivity.class);
        run("item lv_party_provide 0", "click btn_join");
        assertEquals("认领成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已报名", text("tv_service_status"));
        run("item lv_party_provide 0");
        assertEquals("李四", text("tv_claim_name"));
        // On an appeal that lisi has claimed, btn_sure opens the evaluation form and passes the
        // appeal's uuid as the "uuid" extra.
        run("click btn_sure");
        assertEquals(PeopleEvaluateActivity.class, host.current().getClass());
        assertEquals("a01", host.current().getIntent().getStringExtra("uuid"));
        // zhangsan in mode 2 claims the same appeal as an organisation.
        open("zhangsan", 2, PeopleAppealActivity.class);
        run("item lv_party_provide 0", "click btn_join");
        // The organisation's sign-up is stored with byOrgan "1" and the organisation code 001001.
        assertEquals(1, host.server.select("dutySignUps", o -> o.optString("byOrgan").equals("1")
                && o.optString("organCode").equals("001001")).size());
    }

    /** My appeal gets an acceptance number; an appeal's detail shows who took it on and the evaluations. */
    @Test
    public void submitMyAppealAndSeeItsDetail() throws Exception {
        open("lisi", 1, MyAppealSendActivity.class);
        // No gps command is given before the overlay tap, so the point is wherever the map starts.
        // Only the fields asserted below are checked.
        run("type et_service_name 路灯维修", "type et_service_content 路灯坏了", "click rl_service_type", "item lv_month 0",
                "click tv_start_time", "click btn_sure", "click tv_end_time", "click btn_sure", "type et_service_time 1",
                "type et_allow_count 2", "type et_service_place 东门", "click rl_choose_place", "item lv_district 1",
                "item lv_street 0", "click rl_location", "click mapviewOverlay", "click btn_submit");
        JSONObject item = host.server.find("dutyItems", "name", "路灯维修");
        // The server makes the acceptance number, so the expected toast is built from the stored
        // record instead of a literal.
        assertEquals("提交成功，受理编号：" + item.optString("acceptanceNumber"), ShadowToast.getTextOfLatestToast());
        // Item type 3 marks an appeal. et_allow_count is stored as limitedOfferNum, and street 0
        // of district 1 is saved as addressSub.
        assertEquals("3|u002|2|441303001", item.optString("itemtype") + "|" + item.optString("userId") + "|"
                + item.optString("limitedOfferNum") + "|" + item.optString("addressSub"));
        // a02 is an appeal already held on the server, with its own acceptance number.
        open("lisi", 1, MyAppealDetailActivity.class, "uuid", "a02");
        assertEquals("SQ202405210002", text("tv_number"));
        // Row counts of sign-ups, party evaluations and people evaluations.
        assertEquals("1 1 1", rows("lv_party_join_msg") + " " + rows("lv_party_evaluate") + " " + rows("lv_people_evaluate"));
    }

    /** The public form: the phone gets a code from the server, and only that code lets the appeal go. */
    @Test
    public void publicAppealWithAnSmsCode() throws Exception {
        open("lisi", 1, MassAppealActivity.class);
        // btn_get_code makes the server store a code for this phone in verifyCodes. The typed
        // 000000 does not match it, so the first submit is refused.
        run("type et_connection_type 13800000007", "click btn_get_code", "type et_service_name 井盖破损",
                "type et_service_content 东门井盖破损", "click rlayout_service_type", "item lv_month 0", "click tv_start_time",
                "click btn_sure", "click tv_end_time", "click btn_sure", "type et_service_time 1", "type et_connection_people 周八",
                "type et_code 000000", "type et_service_place 东门", "click llayout_location", "click mapviewOverlay", "click btn_submit");
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // Reads the stored code back for the same phone and submits again.
        run("type et_code " + host.server.find("verifyCodes", "phone", "13800000007").optString("code"), "click btn_submit");
        JSONObject item = host.server.find("dutyItems", "name", "井盖破损");
        // The stored appeal has type 3, an empty userId (the two adjacent bars) even though a
        // session exists, and the first top-level type.
        assertEquals("3||st101", item.optString("itemtype") + "|" + item.optString("userId") + "|" + item.optString("serviceType"));
    }

    /** The older lists: appeals by phase and claim state, claiming from their detail, and my claims. */
    @Test
    public void olderListsAndClaimFromTheDetail() throws Exception {
        // Type 3 lists appeals by phase and claim state.
        open("lisi", 1, PartyDutyProvideOldActivity.class, "type", "3");
        // The list row joins the phase and the claim state with a space, while the detail puts the
        // claim state in parentheses.
        assertEquals("服务进行中 未认领", text("tv_status"));
        run("item lv_news_read 0");
        assertEquals(PeopleAppealDetailActivity.class, host.current().getClass());
        assertEquals("服务进行中(未认领)", text("tv_status"));
        run("click btn_status");
        assertEquals("认领成功", ShadowToast.getTextOfLatestToast());
        // Opening the list again reloads it, so the first row now shows that it has been claimed.
        open("lisi", 1, PartyDutyProvideOldActivity.class, "type", "3");
        assertEquals("服务进行中 已认领", text("tv_status"));
        // Type 4 lists lisi's claims.
        open("lisi", 1, PartyDutyProvideOldActivity.class, "type", "4");
        assertEquals(2, rows("lv_news_read"));
        assertEquals("服务进行中", text("tv_status"));
    }

    /** Finished services I took part in, filtered by the publisher's role, and one's detail. */
    @Test
    public void finishedServicesByPublisherRole() throws Exception {
        // Before any role filter is set, lisi has one finished service.
        open("lisi", 1, AlreadyCompleteActivity.class);
        assertEquals(1, rows("lv_news_read"));
        // Index 2 of the role list filters by organisation publisher, and none of lisi's finished
        // services match.
        run("click rl_choos_send_people", "item lv_change_role 2");
        assertEquals("党组织 0", text("tv_choose_send_people") + " " + rows("lv_news_read"));
        // Index 1 filters by member publisher, which brings the row back along with its type path
        // in tv_classes.
        run("click rl_choos_send_people", "item lv_change_role 1");
        assertEquals("党员发布 志愿服务-关爱帮扶", text("tv_classes"));
        run("click llayout_name");
        assertEquals(AlreadyCompleteDetailActivity.class, host.current().getClass());
        assertEquals("已完成", text("btn_status"));
    }

    /** The home's background fix keeps "lat,lng" for the sign-in; distances are great-circle metres. */
    @Test
    public void backgroundLocationAndDistance() throws Exception {
        // A gps command sent after login reaches the home screen's background location, which is
        // kept in AppState.currentLocation.
        run("item launch_show_viewpager 2", "click btn_enter", "type et_phone lisi", "type et_password 123456", "click btn_login",
                "gps 23.1 114.4");
        assertEquals("23.1,114.4", AppState.currentLocation);
        // Each point is given longitude first. The two points are one degree of latitude apart on
        // the same meridian, and 111319.5 m equals 6378137 m × π/180, within 1 m. If latitude came
        // first, the result would be about a third of this.
        assertEquals(111319.5, GeoUtils.distanceMeters(114.4, 23.0, 114.4, 24.0), 1);
    }

    // ---- rules

    /** The form's checks in order, the members' quota only when members may sign up, and a start after the end undone. */
    @Test
    public void publishFormChecksAndDateOrder() throws Exception {
        open("lisi", 1, ISendAndNeedActivity.class);
        // An empty form is checked for the service name first.
        run("click btn_submit");
        assertEquals("请填写服务名称", ShadowToast.getTextOfLatestToast());
        run("type et_service_name 助学", "type et_service_content 辅导", "click tv_end_time");
        // The end date is set first, to 2030-01-10.
        pick(2030, 1, 10);
        run("click tv_start_time");
        // Picking a start of 2030-02-01, which is after the end, is refused and the start goes
        // back to today.
        pick(2030, 2, 1);
        assertEquals("开始时间必须早于结束时间!", ShadowToast.getTextOfLatestToast());
        Calendar c = Calendar.getInstance();
        // Calendar months count from 0, hence the +1. The form writes the date with no zero
        // padding.
        assertEquals(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH), text("tv_start_time"));
        // A five-digit contact fails the phone format check.
        run("type et_service_time 2", "type et_connection_type 12345", "click btn_submit");
        assertEquals("请填写正确的联系方式", ShadowToast.getTextOfLatestToast());
        // cb_allow is ticked and et_sign_count is left empty, so the members' quota is the check
        // that fails next.
        run("type et_connection_type 13800000002", "type et_service_place 东门", "click rl_location", "click mapviewOverlay",
                "click cb_allow", "click btn_submit");
        assertEquals("请填写允许党员报名的数量", ShadowToast.getTextOfLatestToast());
    }

    /** Close and delete are the publisher's alone; a refusal also takes the progress dialog down. */
    @Test
    public void onlyThePublisherClosesOrDeletes() throws Exception {
        // open returns the session id so that raw requests below can act as lisi.
        String sid = open("lisi", 1, PartyDutyTrackActivity.class);
        // call goes straight to the server with the session as cssdj. d01 and d03 were published
        // by someone else, so both are refused.
        assertTrue(call("closeAppServiceItem.action?cssdj=" + sid + "&uuid=d01").contains("只能操作自己发布的服务"));
        assertTrue(call("delAppServiceItem.action?cssdj=" + sid + "&uuid=d03").contains("只能操作自己发布的服务"));
        // The refused request left d01 open.
        assertEquals("0", host.server.find("dutyItems", "uuid", "d01").optString("closed"));
        // Giving d02 to another user makes the server refuse the close that the screen sends.
        host.server.find("dutyItems", "uuid", "d02").put("userId", "u003");
        confirm("tv_close");
        assertEquals("只能操作自己发布的服务", ShadowToast.getTextOfLatestToast());
        // The refusal must also dismiss the progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Lists come 20 a page; scrolling to the end loads the next; coming back starts again from page 1. */
    @Test
    public void pagingAndReloadFromTheFirstPage() throws Exception {
        // 25 copies of d01 with new uuids make the offering list longer than one page.
        for (int i = 0; i < 25; i++) {
            // Each copy is parsed from d01's text, so changing its uuid leaves d01 as it was.
            host.server.insert("dutyItems", new JSONObject(host.server.find("dutyItems", "uuid", "d01").toString())
                    .put("uuid", "p" + i));
        }
        open("lisi", 1, PartyDutyProvideActivity.class, "type", "1");
        assertEquals(20, rows("lv_party_provide"));
        ListView list = host.current().findViewById(R.id.lv_party_provide);
        // Selecting the 20th row, the last one loaded, starts the next page, and "wait 10" lets it
        // arrive.
        list.setSelection(19);
        run("wait 10");
        // 27 rows means page 2 brought in the remaining 7.
        assertEquals(27, rows("lv_party_provide"));
        run("item lv_party_provide 0", "back");
        // Coming back from a detail reloads from page 1, so only 20 rows remain.
        assertEquals(20, rows("lv_party_provide"));

        // 25 copies of lisi's own d02 fill the track list.
        for (int i = 0; i < 25; i++) { // my own posts: a close or a delete reloads from page 1
            host.server.insert("dutyItems", new JSONObject(host.server.find("dutyItems", "uuid", "d02").toString())
                    .put("uuid", "t" + i));
        }
        open("lisi", 1, PartyDutyTrackActivity.class);
        ListView track = host.current().findViewById(R.id.lv_news_read);
        track.setSelection(19);
        run("wait 10");
        // Both pages together give 26 rows.
        assertEquals(26, rows("lv_news_read"));
        confirm("tv_close");
        // A close reloads only the first page.
        assertEquals(20, rows("lv_news_read"));
        track.setSelection(19);
        run("wait 10");
        // The list is scrolled to page 2 again first, so the reload after the delete is seen to
        // drop it.
        confirm("tv_delete");
        assertEquals(20, rows("lv_news_read"));
    }

    // ---- helpers

    /** Opens a screen as that user (a server session saved as the login saves it) in hub mode 1 (member) or 2 (organisation). */
    String open(String login, int mode, Class<? extends Activity> screen, String... extras) throws Exception {
        // newSession takes the user's record and returns the session id that the app sends.
        String sid = host.server.newSession(host.server.find("users", "loginCode", login));
        // commit writes at once, so the screen started below already finds the session.
        host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).edit().putString("sessionid", sid).commit();
        // Set before the start, so the screen's creation sees the mode.
        AppState.dutyItemType = mode;
        Intent intent = new Intent(host.current(), screen);
        // extras are name and value pairs. An odd count throws ArrayIndexOutOfBoundsException at
        // the last name.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        host.current().startActivity(intent);
        // Lets the screen start and its first requests finish before anything is asserted.
        run("wait 1");
        return sid;
    }

    void run(String... commands) throws Exception {
        for (String c : commands) {
            // Commands run in order, and one that throws stops the rest.
            host.exec(c);
        }
    }

    View view(String id) {
        Activity a = host.current();
        // Looks the id name up in the current activity's package. An unknown name gives id 0, and
        // findViewById then returns null.
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    String text(String id) {
        // Throws if the view is missing or is not a TextView.
        return ((TextView) view(id)).getText().toString();
    }

    boolean shown(String id) {
        // A missing view counts as not shown.
        return view(id) != null && view(id).isShown();
    }

    int rows(String id) {
        // The count includes any header or footer views that the ListView wraps around its
        // adapter.
        return ((ListView) view(id)).getAdapter().getCount();
    }

    /** Taps a row's hidden swipe action and confirms its dialog. */
    void confirm(String id) throws Exception {
        view(id).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        run("wait 1");
    }

    /** Turns the shown date wheels to that day and closes them. */
    void pick(int year, int month, int day) throws Exception {
        // The latest dialog must be the date wheels, or the cast fails.
        YearMonthDayDialog d = (YearMonthDayDialog) ShadowDialog.getLatestDialog();
        d.setYear(year);
        d.setMonth(month);
        d.setDay(day);
        // The screen checks and applies the date once the dialog is dismissed, which is why the
        // date-order toast appears after pick.
        d.dismiss();
        run("wait 1");
    }

    static Object field(Object o, String name) throws Exception {
        // getDeclaredField finds only fields declared on the runtime class itself, not inherited
        // ones.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        // Needed because the fields read this way are private.
        f.setAccessible(true);
        return f.get(o);
    }

    /** A request of another client straight to the server. */
    static String call(String pathAndQuery) throws Exception {
        try (InputStream in = new URL("http://service.example/" + pathAndQuery).openStream()) {
            // With the "\A" delimiter, next() returns the whole body as one token. An empty body
            // throws NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
