/*
 * Exercises the evaluation screens, appeal lookup and evaluation, questionnaires, and the date,
 * service type and district dialogs against host.server. login writes the session together with
 * the logged-in flag, name and phone into the app preferences. open starts a screen with a Bundle
 * of extras and returns the activity that results. Photos are written as small JPEG files on
 * external storage and handed back as a gallery result with request code 17, and the screen
 * uploads them before it saves. Handlers are overridden with host.server.on to force failures and
 * are put back with AreaE2.register.
 */
package cn.jalmenia.hzxf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jalmenia.hzxf.activity.AccecpEvaluateCompleteActivity;
import cn.jalmenia.hzxf.activity.AccecpEvaluateDetailActivity;
import cn.jalmenia.hzxf.activity.AccecpEvaluateListActivity;
import cn.jalmenia.hzxf.activity.AccecpSearchActivity;
import cn.jalmenia.hzxf.activity.PartyEvaluateActivity;
import cn.jalmenia.hzxf.activity.PartyEvaluateCantEditActivity;
import cn.jalmenia.hzxf.activity.PeopleEvaluateActivity;
import cn.jalmenia.hzxf.activity.QuestionNaireDetailsActivity;
import cn.jalmenia.hzxf.activity.QuestionnaireActivity;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.view.DistrictChooseDialog;
import cn.jalmenia.hzxf.view.ServiceTypeDialog;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;
import stubserver.AreaE2;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [E2] Evaluations, appeal acceptance, questionnaires and the picker dialogs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AreaE2Test extends AppTestBase {
    // ---- jobs

    /** The publisher evaluates a participant: date, text, two photos uploaded one by one, then the evaluation. */
    @Test
    public void evaluateParticipantsWithPhotos() throws Exception {
        // lisi is the publisher of d02, the item being evaluated.
        login("lisi");
        // evaluateExtras names a single participant, u003, on item d02.
        Activity a = open(PartyEvaluateActivity.class, evaluateExtras());
        pickToday("tv_start_time");
        host.exec("type et_describe 按时到场，服务认真");
        addPhoto(a, 1, "a.jpg");
        addPhoto(a, 2, "b.jpg");
        host.exec("click btn_sure");
        assertTrue(a.isFinishing());
        // Exactly one evaluation is stored for the one listed participant, matched by personId.
        List<JSONObject> rows = host.server.select("dutyEvaluations", o -> o.optString("personId").equals("u003"));
        assertEquals(1, rows.size());
        assertEquals("dy", rows.get(0).optString("kind"));
        assertEquals("按时到场，服务认真", rows.get(0).optString("description"));
        // picUrl holds a JSON object as a string, with one key per uploaded photo.
        JSONObject pics = new JSONObject(rows.get(0).optString("picUrl"));
        assertEquals(2, pics.length());
        // The stored address comes from the server's upload reply, not from the local file.
        assertTrue(pics.optString("pic2").startsWith("http://service.example/files/"));
    }

    /** A submitted evaluation read-only; a photo opens enlarged. */
    @Test
    public void viewEvaluationReadOnly() throws Exception {
        // The read-only screen takes everything from its extras, so it needs no login or server
        // data.
        Bundle b = new Bundle();
        b.putString("pic", "{\"pic1\":\"http://service.example/files/x/1.jpg\",\"pic2\":\"http://service.example/files/x/2.jpg\"}");
        b.putString("detail", "服务周到");
        b.putString("date", "2024-05-12");
        open(PartyEvaluateCantEditActivity.class, b);
        assertEquals("2024-05-12", text("tv_start_time"));
        assertFalse(view("et_describe").isEnabled());
        assertEquals(View.GONE, view("ll_bottom").getVisibility());
        // Slot 3 has no photo in the extras, so it stays hidden.
        assertEquals(View.GONE, view("rl_send_pic_3").getVisibility());
        host.exec("click rl_send_pic_2");
        // Tapping a filled slot opens a dialog that shows the photo enlarged.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The member who claimed an appeal reports the service; it shows in the appeal's evaluations. */
    @Test
    public void reportAnAppealService() throws Exception {
        // wangwu is the member who is to report on a02.
        login("wangwu");
        Bundle b = new Bundle();
        b.putString("uuid", "a02");
        Activity a = open(PeopleEvaluateActivity.class, b);
        host.exec("click btn_sure");
        // A missing service date is refused before anything is sent.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickToday("tv_start_time");
        host.exec("type et_describe 已修补完毕");
        host.exec("click btn_sure");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals(1, host.server.select("dutyEvaluations", o -> o.optString("itemId").equals("a02")
                && o.optString("description").equals("已修补完毕")).size());
    }

    /** Look an appeal up by its number, evaluate it, and the lookup then shows it done with its stars. */
    @Test
    public void searchAndEvaluateAnAppeal() throws Exception {
        // The lookup works without logging in.
        open(AccecpSearchActivity.class, new Bundle());
        // Name, phone and acceptance number are all typed before the search.
        search("赵六", "13800000009", "SQ202405200001");
        assertEquals(AccecpEvaluateListActivity.class, host.current().getClass());
        // The title and the duration are joined by three spaces.
        assertEquals("楼道灯维修   1小时", text("tv_classes"));
        assertEquals("未完成", text("tv_complete_status"));
        host.exec("click btn_evauate");
        Activity c = host.current();
        assertEquals(AccecpEvaluateCompleteActivity.class, c.getClass());
        ((RatingBar) view("ratingBar")).setRating(4);
        host.exec("type et_describe 修得很快");
        addPhoto(c, 1, "c.jpg");
        // The save now fails after the photo upload has gone through.
        host.server.on("saveQzEvaluation.action", r -> { throw new IllegalStateException("down"); });
        host.exec("click btn_sure");
        assertEquals("服务器异常!请重新操作!", ShadowToast.getTextOfLatestToast());
        AreaE2.register(host.server); // the server is back; the photos are sent again
        host.exec("click btn_sure");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JSONObject a01 = host.server.find("dutyItems", "uuid", "a01");
        // evaluationStatus and the stars are both stored as strings.
        assertEquals("1", a01.optString("evaluationStatus"));
        assertEquals("4", a01.optString("evaluationPoint"));
        assertTrue(new JSONObject(a01.optString("picUrl")).has("pic1"));

        open(AccecpSearchActivity.class, new Bundle());
        search("赵六", "13800000009", "SQ202405200001");
        assertEquals("已完成", text("tv_complete_status"));
        // An appeal that has been evaluated hides the evaluate button.
        assertEquals(View.GONE, view("btn_evauate").getVisibility());
        // Back to the search form, whose fields are then typed over.
        host.exec("back");
        // An acceptance number that matches nothing gives a toast and does not open the list.
        search("赵六", "13800000009", "SQ000");
        assertEquals("未查询到该诉求", ShadowToast.getTextOfLatestToast());
    }

    /** An appeal evaluation read-only: stars, text, switch; photos enlarge. */
    @Test
    public void viewAppealEvaluation() throws Exception {
        Bundle b = new Bundle();
        // All the extras are strings. rating becomes the stars, and status sets the switch.
        b.putString("rating", "3");
        b.putString("content", "还行");
        b.putString("status", "1");
        b.putString("pic", "{\"pic1\":\"http://service.example/files/x/1.jpg\"}");
        open(AccecpEvaluateDetailActivity.class, b);
        assertEquals(3f, ((RatingBar) view("ratingBar")).getRating(), 0f);
        assertEquals("还行", text("et_describe"));
        assertFalse(view("et_describe").isEnabled());
        host.exec("click rl_send_pic_1");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The list pages by 20 without repeating rows; a questionnaire is answered and the answers are stored. */
    @Test
    public void browseAndAnswerQuestionnaires() throws Exception {
        // 21 published questionnaires are inserted so the list is longer than one page.
        for (int i = 0; i < 21; i++) {
            // i % 9 + 1 keeps the day between 1 and 9, so the "2024-02-0" prefix always gives a
            // valid date.
            host.server.insert("questionnaires", new JSONObject().put("subject", "问卷" + i).put("kssj", "2024-02-0" + (i % 9 + 1))
                    .put("jssj", "2030-01-01").put("isfabu", "1"));
        }
        login("zhangsan");
        QuestionnaireActivity list = (QuestionnaireActivity) open(QuestionnaireActivity.class, new Bundle());
        ListView lv = (ListView) view("list_questionnaire");
        // The adapter count includes the loading footer, so the footer is subtracted.
        assertEquals(20, lv.getAdapter().getCount() - lv.getFooterViewsCount());
        // Calls the scroll callbacks directly: first visible 15, 6 visible and 21 in total, so the
        // last row is in view. The idle state that follows starts the next page.
        list.onScroll(lv, 15, 6, 21);
        list.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.exec("wait 0");
        // Page 2 adds three rows and repeats none of the first 20.
        assertEquals(23, lv.getAdapter().getCount() - lv.getFooterViewsCount());
        assertEquals("社区服务满意度调查", ((cn.jalmenia.hzxf.model.QuestionnaireItem) lv.getAdapter().getItem(0)).getTitle());
        // Binds the first row's view and clicks its root, which opens the detail.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.ll_root).performClick();
        host.exec("wait 0");
        QuestionNaireDetailsActivity d = (QuestionNaireDetailsActivity) host.current();
        // The name comes from the preferences that login wrote.
        assertEquals("张三", text("et_name"));

        host.exec("click btn_submit");
        // Submitting with a single-choice question unanswered is refused.
        assertEquals("某些单选题未选,请检查!", ShadowToast.getTextOfLatestToast());
        ListView radios = (ListView) view("list_RadioButtonList");
        // Each question row holds a grid of options. getView binds a new row each time it is
        // called.
        AbsListView grid = (AbsListView) radios.getAdapter().getView(0, null, radios).findViewById(R.id.grid_RadioButtonList);
        // Selects option 1 of the first single-choice question through an item click.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        ListView checks = (ListView) view("list_CheckBoxList");
        AbsListView checkGrid = (AbsListView) checks.getAdapter().getView(0, null, checks).findViewById(R.id.grid_RadioButtonList);
        ((android.widget.CheckBox) checkGrid.getAdapter().getView(2, null, checkGrid).findViewById(R.id.checkbox_subject)).setChecked(true);
        // Binding again proves the tick is kept in the question data and not only in the view that
        // was thrown away.
        checkGrid = (AbsListView) checks.getAdapter().getView(0, null, checks).findViewById(R.id.grid_RadioButtonList); // bound again
        assertTrue(((android.widget.CheckBox) checkGrid.getAdapter().getView(2, null, checkGrid).findViewById(R.id.checkbox_subject)).isChecked());
        ListView texts = (ListView) view("list_EditTextList");
        ((TextView) texts.getAdapter().getView(0, null, texts).findViewById(R.id.et_edittextcontent)).setText("多组织活动");
        host.exec("click btn_submit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
        // The answers are stored under wj01, the questionnaire that was opened.
        JSONObject answer = host.server.select("questionnaireAnswers", o -> o.optString("wjid").equals("wj01")).get(0);
        assertEquals("多组织活动", answer.optString("xxms"));
        assertEquals("张三", answer.optString("dtrname"));
        assertEquals("u001", answer.optString("userId"));
        // There are two options, one from the radio choice and one from the tick.
        assertEquals(2, answer.optJSONArray("options").length());
        assertTrue(answer.optJSONArray("options").toString().contains("xx02"));
        assertTrue(answer.optJSONArray("options").toString().contains("xx06"));
    }

    // ---- rules

    /** Evaluations need a service date; a failed upload closes its progress dialog and a retry sends every photo again. */
    @Test
    public void failedUploadIsRetriedFromTheFirstPhoto() throws Exception {
        login("lisi");
        Activity a = open(PartyEvaluateActivity.class, evaluateExtras());
        host.exec("click btn_sure");
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickToday("tv_start_time");
        addPhoto(a, 1, "d.jpg");
        addPhoto(a, 2, "e.jpg");
        // An array holds the counter so that the lambda can change it.
        int[] calls = {0};
        // The second upload call fails with code "1". Every other call returns a picUrl ending in
        // its call number, so the retry's calls 3 and 4 succeed.
        host.server.on("uploadPicForDrzrg.action", r -> ++calls[0] == 2 ? StubServer.reply("1", "存储已满")
                : StubServer.reply("0", "", new JSONObject().put("picUrl", "http://service.example/files/p" + calls[0])));
        host.exec("click btn_sure");
        assertEquals("上传图片出错!请重新上传!", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the upload's progress dialog
        host.exec("click btn_sure");
        assertTrue(a.isFinishing());
        // 4 calls means the retry sends both photos again, not only the one that failed.
        assertEquals(4, calls[0]);
        JSONObject row = host.server.select("dutyEvaluations", o -> o.optString("personId").equals("u003")).get(0);
        JSONObject pics = new JSONObject(row.optString("picUrl"));
        // p3 and p4 show that the retry's URLs replaced the ones from the first attempt.
        assertEquals("http://service.example/files/p3", pics.optString("pic1"));
        assertEquals("http://service.example/files/p4", pics.optString("pic2"));
    }

    /** An appeal evaluation needs stars while satisfied and a description; the server refuses a second one. */
    @Test
    public void appealEvaluationRules() throws Exception {
        Bundle b = new Bundle();
        b.putString("uuid", "a01");
        open(AccecpEvaluateCompleteActivity.class, b);
        host.exec("type et_describe 好");
        // With the satisfied switch left on, stars are required.
        host.exec("click btn_sure");
        assertEquals("请选择星级", ShadowToast.getTextOfLatestToast());
        ((android.widget.CompoundButton) view("mCheckSwithcButton")).setChecked(false);
        host.exec("type et_describe  ");
        host.exec("click btn_sure");
        assertEquals("请输入描述", ShadowToast.getTextOfLatestToast());
        host.exec("type et_describe 不满意");
        host.exec("click btn_sure");
        // The unsatisfied evaluation is saved with evaluationStatus "0", and the server still
        // counts it as evaluated below.
        assertEquals("0", host.server.find("dutyItems", "uuid", "a01").optString("evaluationStatus"));
        open(AccecpEvaluateCompleteActivity.class, b);
        ((RatingBar) view("ratingBar")).setRating(5);
        host.exec("type et_describe 再评一次");
        host.exec("click btn_sure");
        assertEquals("该诉求已评价", ShadowToast.getTextOfLatestToast());
    }

    /** The day wheel follows the month and leap years (2100 is not one). */
    @Test
    public void dateWheelsMonthLengths() throws Exception {
        // Each case is year, month and expected last day. 2000 is divisible by 400 and so is a
        // leap year, while 2100 is divisible by 100 but not by 400.
        int[][] cases = {{2024, 2, 29}, {2023, 2, 28}, {2000, 2, 29}, {2100, 2, 28}, {2025, 4, 30}, {2025, 12, 31}};
        for (int[] c : cases) {
            YearMonthDayDialog d = new YearMonthDayDialog(host.current(), R.style.transparentFrameWindowStyle);
            d.setYear(c[0]);
            d.setMonth(c[1]);
            d.setDay(1);
            // Rebuilds the day list for the year and month just set.
            d.refreshDays();
            d.show();
            host.exec("wait 0");
            d.findViewById(R.id.btn_sure).performClick();
            // getDateString pads the month to two digits, for example 2024 and 2 give
            // "2024-02-01".
            assertEquals(c[0] + "-" + (c[1] < 10 ? "0" : "") + c[1] + "-01", d.getDateString());
            assertEquals(String.valueOf(c[2]), lastDay(d));
        }
    }

    /** Service types in two levels (a new dialog starts from the first type); districts report a street, or a district without streets. */
    @Test
    public void serviceTypeAndDistrictPickers() throws Exception {
        Context ctx = host.current();
        // Two top-level types, the second with two subtypes.
        JsonNode types = JsonNode.parse("[{\"uuid\":\"t1\",\"name\":\"生活\",\"subTypes\":[{\"uuid\":\"s11\",\"name\":\"维修\"}]},"
                + "{\"uuid\":\"t2\",\"name\":\"文化\",\"subTypes\":[{\"uuid\":\"s21\",\"name\":\"宣讲\"},{\"uuid\":\"s22\",\"name\":\"培训\"}]}]");
        ServiceTypeDialog st = new ServiceTypeDialog(ctx, R.style.transparentFrameWindowStyle, types);
        st.show();
        ListView years = (ListView) st.findViewById(R.id.lv_year), months = (ListView) st.findViewById(R.id.lv_month);
        // Position 1 selects the second top-level type, and the month list then shows its two
        // subtypes.
        years.performItemClick(null, 1, 1);
        assertEquals(2, months.getAdapter().getCount());
        // Picking a subtype records its code and name and closes the dialog.
        months.performItemClick(null, 1, 1);
        assertEquals("s22", st.getSelectedCode());
        assertEquals("培训", st.getSelectedName());
        assertFalse(st.isShowing());
        ServiceTypeDialog again = new ServiceTypeDialog(ctx, R.style.transparentFrameWindowStyle, types);
        // selectedYearIndex is static and shared by every dialog. A new dialog resets it to 0, so
        // its list shows the first type's single subtype.
        assertEquals(0, ServiceTypeDialog.selectedYearIndex);
        assertEquals(1, ((ListView) again.findViewById(R.id.lv_month)).getAdapter().getCount());

        // The first district has one street and the second has none.
        DistrictChooseDialog dc = new DistrictChooseDialog(ctx, R.style.transparentFrameWindowStyle, JsonNode.parse(
                "[{\"organCode\":\"01\",\"organName\":\"惠城区\",\"subOrgan\":[{\"organCode\":\"0101\",\"organName\":\"桥东街道\"}]},"
                        + "{\"organCode\":\"02\",\"organName\":\"惠阳区\"}]"));
        List<String> picked = new ArrayList<>();
        dc.setSelectListener((item, pos) -> picked.add(item.getCode()));
        dc.show();
        host.exec("wait 0");
        ListView districts = (ListView) dc.findViewById(R.id.lv_district), streets = (ListView) dc.findViewById(R.id.lv_street);
        // A district that has streets reports nothing yet and only fills the street list.
        districts.getChildAt(0).performClick();
        assertTrue(picked.isEmpty());
        host.exec("wait 0");
        streets.getChildAt(0).performClick();
        // A district without streets reports its own code.
        districts.getChildAt(1).performClick();
        assertEquals(Arrays.asList("0101", "02"), picked);
        // When no street exists, the selected street has an empty code.
        assertEquals("", dc.getSelectedStreet().getCode());
    }

    // ---- helpers

    Bundle evaluateExtras() {
        Bundle b = new Bundle();
        b.putString("uuid", "d02");
        b.putString("type", "1");
        // ids and names are parallel lists, one entry per participant.
        b.putStringArrayList("ids", new ArrayList<>(Arrays.asList("u003")));
        b.putStringArrayList("names", new ArrayList<>(Arrays.asList("王五")));
        return b;
    }

    void login(String loginCode) throws Exception {
        JSONObject u = host.server.find("users", "loginCode", loginCode);
        // dyInfo supplies the real name and mobile number that the screens fill in.
        JSONObject dy = u.getJSONObject("dyInfo");
        // keyHasLogged set to true makes screens treat the user as logged in.
        host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).edit()
                .putString("sessionid", host.server.newSession(u)).putBoolean(PrefKeys.keyHasLogged, true)
                .putString("name", dy.optString("realName")).putString("phone", dy.optString("mobile")).commit();
    }

    Activity open(Class<? extends Activity> screen, Bundle extras) throws Exception {
        host.current().startActivity(new Intent(host.current(), screen).putExtras(extras));
        // Lets the screen start before the caller reads host.current().
        host.exec("wait 0");
        return host.current();
    }

    void search(String name, String phone, String number) throws Exception {
        host.exec("type et_name " + name);
        host.exec("type et_phone " + phone);
        host.exec("type et_appeal_number " + number);
        host.exec("click btn_search");
    }

    /** Opens the date dialog of that view and confirms the date it starts at (today). */
    void pickToday(String id) throws Exception {
        host.exec("click " + id);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_sure).performClick();
        host.exec("wait 0");
        // The date dialog confirms today as yyyy-MM-dd.
        assertTrue(text(id).matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    /** Taps a photo slot, chooses the gallery, and the gallery returns a picture. */
    void addPhoto(Activity a, int slot, String name) throws Exception {
        // Written to external storage so that the screen can open it through its file Uri.
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 40×30 bitmap saved as a JPEG gives the upload a real image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        view("rl_send_pic_" + slot).performClick();
        // tv_gelley chooses the gallery as the source.
        host.exec("click tv_gelley");
        // Request code 17 must match the gallery request that the screen made, or the result is
        // ignored.
        shadowOf(a).callOnActivityResult(17, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        host.exec("wait 0");
    }

    String lastDay(YearMonthDayDialog d) {
        ListView days = (ListView) d.findViewById(R.id.lv_day);
        int max = 0;
        // Reads the first 40 day items, which must all be numeric strings, and keeps the largest.
        // 40 is more than any month's length, so every day is seen.
        for (int i = 0; i < 40; i++) {
            max = Math.max(max, Integer.parseInt((String) days.getAdapter().getItem(i)));
        }
        return String.valueOf(max);
    }

    View view(String id) {
        Activity a = host.current();
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }
}
