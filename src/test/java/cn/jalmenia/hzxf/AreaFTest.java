/*
 * Walks the statistics, dues, meeting-member, sign-up and own-dues screens against host.server and
 * checks what each one shows. Each test calls login, which only writes the session and the
 * organisation name and code into shared preferences; open then starts a screen with a Bundle of
 * extras. Chart data is checked through reflection: field reads a private field by name from a
 * view, activity or adapter, and pickMonth writes a month dialog's year and month before
 * confirming. toggle taps the chart/list switch and checks its label, which always names the view
 * the next tap shows.
 */
package cn.jalmenia.hzxf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;

import cn.jalmenia.hzxf.activity.BottomCountActivity;
import cn.jalmenia.hzxf.activity.CountAgeActivity;
import cn.jalmenia.hzxf.activity.CountEduActivity;
import cn.jalmenia.hzxf.activity.DevelopGrowCountAtivity;
import cn.jalmenia.hzxf.activity.GrowCountActivity;
import cn.jalmenia.hzxf.activity.InflowPartyActivity;
import cn.jalmenia.hzxf.activity.ListAllPartyActivity;
import cn.jalmenia.hzxf.activity.ListNewPartyActivity;
import cn.jalmenia.hzxf.activity.PaidUpPayStatisticsNewActivity;
import cn.jalmenia.hzxf.activity.PaidUpRecordActivity;
import cn.jalmenia.hzxf.activity.PartyEvaluateActivity;
import cn.jalmenia.hzxf.activity.PartyInfoCountActivity;
import cn.jalmenia.hzxf.activity.PartyNumberActivity;
import cn.jalmenia.hzxf.activity.PartyPeopleListActivity;
import cn.jalmenia.hzxf.activity.RechargeActivity;
import cn.jalmenia.hzxf.activity.StatisticsActivity;
import cn.jalmenia.hzxf.activity.StatisticsNewActivity;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.model.CountItem;
import cn.jalmenia.hzxf.model.PartyNumberInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** [F] Statistics, dues statistics, meeting member lists, service sign-ups and my dues, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AreaFTest extends AppTestBase {
    // ---- jobs

    /** The hub lists the tiles; dues of a unit: no month refused, then a month per organisation, a new query replaces the list. */
    @Test
    public void hubThenUnitDuesForAMonth() throws Exception {
        login("zhangsan");
        // An empty Bundle is enough to open the hub, and its nine rows are the tiles.
        open(StatisticsNewActivity.class, new Bundle());
        assertEquals(9, list(R.id.lv_statistics).getAdapter().getCount());
        host.exec("item lv_statistics 0");
        assertEquals(PaidUpPayStatisticsNewActivity.class, host.current().getClass());
        // Querying before a month is picked must only show a toast.
        host.exec("click btn_query");
        assertEquals("请选择统计时间", ShadowToast.getTextOfLatestToast());
        host.exec("click rl_choose_time");
        // Confirming without turning the wheels picks the current month, which is checked against
        // YearMonth.now().
        host.exec("click btn_sure");
        String month = YearMonth.now().toString();
        assertEquals(month, text(R.id.tv_time));
        // The query runs twice to show that a new query replaces the rows: the count stays 3 + 1
        // both times instead of growing.
        for (int query = 0; query < 2; query++) {
            host.exec("click btn_query");
            AdapterView<?> rows = list(R.id.lv_pay_statistics_dzb);
            assertEquals(3 + 1, rows.getCount()); // three organisations and the footer
            View first = rows.getAdapter().getView(0, null, rows);
            // Row 0 is the user's own top organisation, shown with the chosen month.
            assertEquals("示范街道党工委 " + month, cell(first, R.id.tv_org_name) + " " + cell(first, R.id.tv_month));
            int due = Integer.parseInt(cell(first, R.id.tv_should_pay_count));
            // Each row splits its due count exactly into paid and unpaid; for example, 5 due must
            // show as 3 paid and 2 unpaid.
            assertEquals(due, Integer.parseInt(cell(first, R.id.tv_real_pay_count)) + Integer.parseInt(cell(first, R.id.tv_no_pay_count)));
        }
        open(StatisticsActivity.class, new Bundle()); // the older hub, opened by nothing today
        // The dues tile of the older hub passes info "2" to the screen it opens.
        host.exec("click rlayout_statistical_analysis_pay");
        assertEquals("2", host.current().getIntent().getStringExtra("info"));
        // Ending the session on the server leaves the preferences untouched, so only the next
        // query finds out.
        host.server.endSession(PrefsUtil.getString(host.current(), PrefKeys.prefFileName, "sessionid"));
        host.exec("click rl_choose_time");
        host.exec("click btn_sure");
        host.exec("click btn_query");
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /** A branch's dues per member, 20 a page; the footer loads the next page and then says there is no more. */
    @Test
    public void branchDuesPaged() throws Exception {
        // This adds twenty members to organisation 001001001, all paid only up to an early month,
        // so that branch has more than one page.
        for (int i = 0; i < 20; i++) {
            host.server.insert("partyMembers", new JSONObject().put("organCode", "001001001").put("realName", "党员" + i)
                    .put("cameMonth", "2020-01").put("leftKind", "").put("leftMonth", "").put("paidTo", "2020-01").put("status", "正式党员"));
        }
        login("lisi");
        open(StatisticsNewActivity.class, new Bundle());
        host.exec("item lv_statistics 0");
        AdapterView<?> rows = list(R.id.lv_pay_statistics_dzb);
        // The first page shows 20 rows plus the footer, which still offers more.
        assertEquals(20 + 1, rows.getCount());
        assertEquals("加载更多", text(R.id.tv_foot_title));
        ((View) host.current().findViewById(R.id.rl_refresh).getParent()).performClick(); // the footer
        host.exec("wait 600");
        // After page two the list holds all 24 members plus the footer.
        assertEquals(24 + 1, list(R.id.lv_pay_statistics_dzb).getCount()); // 4 present members + 20
        assertEquals("加载完成", text(R.id.tv_foot_title));
        // Index 23 is the last member row. The last member inserted appears there with the paid-to
        // month it was given.
        View last = rows.getAdapter().getView(23, null, rows);
        assertEquals("党员19 2020-01 否", cell(last, R.id.tv_name) + " " + cell(last, R.id.tv_pay_to_year) + " " + cell(last, R.id.tv_is_to_mpnth));
    }

    /** Age and education as a pie (the totals row left out of the sums) or a list; nation and join date as bars or a list. */
    @Test
    public void memberInformationChartsAndLists() throws Exception {
        login("zhangsan");
        open(PartyInfoCountActivity.class, new Bundle());
        // Only members with an empty leftKind count as present.
        int members = host.server.select("partyMembers", m -> m.optString("leftKind").isEmpty()).size();
        for (String row : new String[]{"rl_age_count", "rl_education_count"}) {
            host.exec("click " + row);
            // counts is the pie's data read from the activity. The totals row is not in it,
            // otherwise the sum would be twice the member count.
            List<Integer> counts = field(host.current(), "counts");
            assertEquals(members, counts.stream().mapToInt(Integer::intValue).sum());
            assertEquals(View.VISIBLE, host.current().findViewById(R.id.chart1).getVisibility());
            // After the first tap the list is shown and the label offers the chart again.
            toggle("统计图");
            assertEquals(View.GONE, host.current().findViewById(R.id.chart1).getVisibility());
            assertEquals(View.VISIBLE, host.current().findViewById(R.id.llayout_list).getVisibility());
            // The view is switched back before leaving, which checks the label once more.
            toggle("列表");
            host.exec("back");
        }
        host.exec("click rl_nation_count");
        // dataList is read from the bar view itself.
        List<?> bars = field(host.current().findViewById(R.id.mview), "dataList");
        assertEquals(5, bars.size()); // 汉 回 壮 满 蒙古
        toggle("统计图");
        // The list form of the nation counts holds one row per bar.
        assertEquals(5, list(R.id.gv_count_age).getCount());
        host.exec("back");
        host.exec("click rl_time_count");
        bars = field(host.current().findViewById(R.id.mview), "dataList");
        assertEquals(10, bars.size());
        // The last of the ten bars carries the total, which must equal the present members.
        assertEquals(members, (int) field(bars.get(9), "value")); // 总数
        host.exec("back");
        // Every member is marked as left, so nothing remains to be counted.
        for (JSONObject m : host.server.select("partyMembers", m -> true)) {
            m.put("leftKind", "1"); // every member has left
        }
        for (String row : new String[]{"rl_age_count", "rl_education_count"}) {
            host.exec("click " + row);
            // With nothing to count, only the totals row is listed.
            assertEquals(1, list(R.id.lv_count_age).getCount()); // 合计 alone, no chart
            toggle("统计图");
            // The switch leaves the list in place, because there is no chart to show.
            assertEquals(View.VISIBLE, host.current().findViewById(R.id.llayout_list).getVisibility());
            host.exec("back");
        }
    }

    /** Activists per job in the user's organisation, the 合计 row last. */
    @Test
    public void trainingObjects() throws Exception {
        login("zhangsan");
        open(GrowCountActivity.class, new Bundle());
        host.exec("click rl_grow_positive");
        AdapterView<?> rows = list(R.id.lv_grow_apply);
        // The totals row is the last item, so it is read at count − 1.
        CountItem total = (CountItem) rows.getItemAtPosition(rows.getCount() - 1);
        assertEquals("合计 2", total.getJob() + " " + total.getNsumone());
        assertEquals("1", total.getNsumtwo()); // women
    }

    /** Inflow members per organisation; the button cycles region chart, work chart and list. */
    @Test
    public void inflowMembers() throws Exception {
        login("zhangsan");
        open(InflowPartyActivity.class, new Bundle());
        // The region chart's bar values are read from its dataList by reflection.
        List<?> region = field(host.current().findViewById(R.id.mview_place), "dataList");
        assertEquals(2, (int) field(region.get(0), "value")); // 跨省
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.mview_place).getVisibility());
        // Three taps cycle through the place chart, the work chart and the list, then back to the
        // place chart. Each label names the next view, not the current one.
        toggle("列表");
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.mview_work).getVisibility());
        toggle("地域统计图");
        assertEquals(3, list(R.id.lv_inflow_party).getCount());
        toggle("工作统计图");
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.mview_place).getVisibility());
    }

    /** A month range across a year end is taken, an end before the start is refused; the change counts follow the chosen organisation. */
    @Test
    public void monthRangesAndMembershipChange() throws Exception {
        login("zhangsan");
        open(DevelopGrowCountAtivity.class, new Bundle());
        // The month argument is written straight into the dialog and shown unchanged with two
        // digits, so 11 shows as "11" and 2 as "02".
        pickMonth("rl_start_time", 2025, 11);
        pickMonth("rl_end_time", 2026, 2);
        assertEquals("2025-11 2026-02", text(R.id.tv_start_time) + " " + text(R.id.tv_end_time));
        // An end month before the start month is refused, and the earlier end month stays.
        pickMonth("rl_end_time", 2025, 10);
        assertEquals("结束时间必须晚于开始时间!", ShadowToast.getTextOfLatestToast());
        assertEquals("2026-02", text(R.id.tv_end_time));
        host.exec("click btn_query");
        AdapterView<?> jobs = list(R.id.lv_develop_grow_count);
        CountItem total = (CountItem) jobs.getItemAtPosition(jobs.getCount() - 1);
        assertEquals("合计 1", total.getJob() + " " + total.getNsumone()); // 孙浩, development object since 2026-02

        open(PartyNumberActivity.class, new Bundle());
        for (String step : new String[]{"click rl_choose_place", "item lv_org 0", "click btn_next", "item lv_org 1", "click btn_sure"}) {
            host.exec(step); // the organisation chooser: the user's own, one level down, the second branch
        }
        assertEquals("当前组织机构:示范社区第二党支部", text(R.id.tv_place));
        pickMonth("rl_start_time", 2026, 1);
        pickMonth("rl_end_time", 2026, 12);
        host.exec("click btn_query");
        AdapterView<?> rows = list(R.id.lv_develop_grow_count);
        // Two rows come back, with the chosen branch first.
        assertEquals(2, rows.getCount());
        PartyNumberInfo branch = (PartyNumberInfo) rows.getItemAtPosition(0);
        // The branch row's figures fit start + developed + moved in − moved out = end, here 3 + 1
        // + 1 − 1 = 4.
        assertEquals("示范社区第二党支部 3 1 1 1 4", String.join(" ", branch.getProject(), branch.getStart(), branch.getDevelopParty(),
                branch.getSwitchIn(), branch.getOutParty(), branch.getEndTime()));
    }

    /** Grassroots organisations under the user's organisation, shown as bars or a list. */
    @Test
    public void grassrootsOrganisations() throws Exception {
        login("zhangsan");
        open(BottomCountActivity.class, new Bundle());
        // After one tap the list is shown, and its text views are read.
        toggle("统计图");
        // The total is the sum of the three counts: 1 + 0 + 2 = 3.
        assertEquals("示范街道党工委 1 0 2 3", text(R.id.tv_name) + " " + text(R.id.tv_count1) + " " + text(R.id.tv_count2) + " "
                + text(R.id.tv_count3) + " " + text(R.id.tv_total));
    }

    /** The members and the probationary members of the meeting's organisation (a branch below the user's). */
    @Test
    public void meetingMembers() throws Exception {
        login("zhangsan");
        Bundle meeting = new Bundle();
        // mainId names the meeting whose organisation's members are listed.
        meeting.putString("mainId", "shyk001");
        open(ListAllPartyActivity.class, meeting);
        assertEquals(4, list(R.id.grid_joinlist).getCount());
        open(ListNewPartyActivity.class, meeting);
        assertEquals(1, list(R.id.grid_joinlist).getCount()); // 吴敏
    }

    /** The masses who claimed a service; nothing ticked is refused, all ticked go to the evaluation; evaluated ones are confirmed. */
    @Test
    public void signUpsToEvaluation() throws Exception {
        login("lisi");
        Bundle extras = new Bundle();
        extras.putString("uuid", "d02");
        extras.putString("type", "3");
        // uuid and type name the service item whose sign-ups are listed.
        Activity people = open(PartyPeopleListActivity.class, extras);
        assertEquals(2, list(R.id.lv_party_people).getCount());
        host.exec("click tv_sure");
        assertEquals("未选择人员!", ShadowToast.getTextOfLatestToast());
        ListView rows = (ListView) list(R.id.lv_party_people); // one ticked alone, her row's view then reused for the other
        // A view is built for row 0 directly from the adapter and ticked by hand.
        View row = rows.getAdapter().getView(0, null, rows);
        ((CheckBox) row.findViewById(R.id.checkBox)).setChecked(true);
        // Reusing row 0's view for row 1 must clear the tick, so the adapter keeps ticks per row,
        // not in the view.
        assertFalse(((CheckBox) rows.getAdapter().getView(1, row, rows).findViewById(R.id.checkBox)).isChecked());
        // A fresh view for row 0 shows its tick again.
        assertTrue(((CheckBox) rows.getAdapter().getView(0, null, rows).findViewById(R.id.checkBox)).isChecked());
        // The select-all box ticks every row and updates the total.
        host.exec("click cb_party_people");
        assertEquals("合计:2人", text(R.id.tv_total_count));
        // selectedIds holds the adapter's chosen ids in list order.
        assertEquals(Arrays.asList("mc01", "mc02"), field(((ListView) list(R.id.lv_party_people)).getAdapter(), "selectedIds"));
        host.exec("click tv_sure");
        assertEquals(PartyEvaluateActivity.class, host.current().getClass());
        assertEquals("d02", host.current().getIntent().getStringExtra("uuid"));
        // An evaluation of mc01 is recorded on the server while the evaluation screen is open.
        host.server.insert("dutyEvaluations", new JSONObject().put("itemId", "d02").put("kind", "qzfu").put("personId", "mc01").put("time", "2026-12-01"));
        // Going back returns to the same list activity, which reloads its rows.
        host.exec("back");
        assertEquals(people, host.current());
        View first = list(R.id.lv_party_people).getAdapter().getView(0, null, list(R.id.lv_party_people));
        assertEquals("已确认 2026-12-01", cell(first, R.id.tv_center) + " " + cell(first, R.id.tv_right));
        // A confirmed person can no longer be ticked.
        assertFalse(first.findViewById(R.id.checkBox).isEnabled());
        // Row 1 is ticked, and its view is then rebound to row 0, so the tick must not carry over
        // to the confirmed row.
        View ticked = rows.getAdapter().getView(1, null, rows);
        ((CheckBox) ticked.findViewById(R.id.checkBox)).setChecked(true);
        first = rows.getAdapter().getView(0, ticked, rows);
        assertFalse(((CheckBox) first.findViewById(R.id.checkBox)).isChecked());
    }

    /** My dues with the unpaid months, then to the payment; paid up hides the button. */
    @Test
    public void myDuesRecord() throws Exception {
        login("zhangsan");
        open(PaidUpRecordActivity.class, new Bundle());
        YearMonth now = YearMonth.now(), paid = YearMonth.parse("2026-10");
        // unpaid counts the whole months from the paid-to month up to now. Three months later it
        // is 3, so at 30 per month tv_no_pay must read 90.
        long unpaid = paid.until(now, java.time.temporal.ChronoUnit.MONTHS);
        assertEquals("30元 2026-10 " + unpaid * 30, text(R.id.tv_should_pay) + " " + text(R.id._tv_to_month) + " " + text(R.id.tv_no_pay));
        host.exec("click btn_pay");
        assertEquals(RechargeActivity.class, host.current().getClass());
        // The member is marked paid up to the current month directly on the server.
        host.server.find("partyMembers", "uuid", "u001").put("paidTo", now.toString());
        while (host.current() instanceof RechargeActivity) {
            host.exec("back"); // its loading dialog, then the screen; the record reloads on return
        }
        // Paid up to now, the record hides the pay button and lists no unpaid months.
        assertEquals(View.GONE, host.current().findViewById(R.id.btn_pay).getVisibility());
        assertEquals("", text(R.id.tv_no_pay_month));
    }

    // ---- rules

    /** Without the statistics right the hub stays empty with the server's message. */
    @Test
    public void hubRefusedWithoutRight() throws Exception {
        // The right is removed from lisi before login, so the hub's first request is refused.
        host.server.find("users", "loginCode", "lisi").put("hasStaticsFun", "0");
        login("lisi");
        open(StatisticsNewActivity.class, new Bundle());
        assertEquals("您无操作权限", ShadowToast.getTextOfLatestToast());
        // No adapter is ever set on the hub list.
        assertEquals(null, list(R.id.lv_statistics).getAdapter());
    }

    // ---- helpers

    /** Logged in as that user, as the login screen leaves the preferences. */
    void login(String loginCode) throws Exception {
        // Writes what the login screen would leave: session, logged-in flag, and the organisation
        // name and code. No screen is opened, so every caller opens one itself.
        JSONObject u = host.server.find("users", "loginCode", loginCode);
        JSONObject org = host.server.find("orgs", "organCode", u.optString("organCode"));
        host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).edit()
                .putString("sessionid", host.server.newSession(u)).putBoolean(PrefKeys.keyHasLogged, true)
                .putString(PrefKeys.keyOrgName, org.optString("orgName")).putString(PrefKeys.keyOrgCode, org.optString("organCode")).commit();
    }

    /**
     * Extras are always required here; callers pass an empty Bundle when there are none.
     */
    Activity open(Class<? extends Activity> screen, Bundle extras) throws Exception {
        host.current().startActivity(new Intent(host.current(), screen).putExtras(extras));
        host.exec("wait 0");
        return host.current();
    }

    /** Opens a month dialog, sets its wheels and confirms. */
    void pickMonth(String layout, int year, int month) throws Exception {
        host.exec("click " + layout);
        // The dialog that was just opened is the latest one shown.
        Dialog d = ShadowDialog.getLatestDialog();
        // The setter looks only at the dialog's own class, so year and month must be declared
        // there.
        field(d, "year", year);
        field(d, "month", month);
        host.exec("click btn_sure");
    }

    /** Taps the chart/list button, which then names the view it shows next. */
    void toggle(String next) throws Exception {
        // The check after the tap compares the label only, not which view is visible.
        host.exec("click tv_change");
        assertEquals(next, text(R.id.tv_change));
    }

    /**
     * Callers cast the result further, for example to ListView, when they need its adapter.
     */
    AdapterView<?> list(int id) {
        return (AdapterView<?>) host.current().findViewById(id);
    }

    String text(int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        // Climbs from the object's class through its superclasses until one declares the field.
        // The loop has no end test: it leaves by returning, or by rethrowing once the topmost
        // class lacks the field too.
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // The cast is unchecked, so a wrong expected type fails only where the caller uses
                // the value.
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    /**
     * Only the object's own class is searched, and setInt needs a field an int can be widened to.
     */
    static void field(Object o, String name, int value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.setInt(o, value);
    }
}
