/*
 * Robolectric tests for the meeting screens and the organisation chooser. Each test logs in, moves
 * between screens either through the host's command strings or by starting an activity with string
 * extras, then reads back what is shown. The helpers walk the visible view tree to find views by
 * id and render list rows through the adapter. They turn those rows into bracketed strings, so
 * each assertion compares a whole list at once.
 */
package cn.jalmenia.hzxf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jalmenia.hzxf.activity.AttachmentListActivity;
import cn.jalmenia.hzxf.activity.ChooseOrgActivity;
import cn.jalmenia.hzxf.activity.CommentActivity;
import cn.jalmenia.hzxf.activity.DevelopPartyActivity;
import cn.jalmenia.hzxf.activity.ListAllPartyActivity;
import cn.jalmenia.hzxf.activity.ListNewPartyActivity;
import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.activity.ParticipantsManageActivity;
import cn.jalmenia.hzxf.activity.ThreeAndOneActivity;
import cn.jalmenia.hzxf.activity.ThreeAndOne_DetailsActivity;
import cn.jalmenia.hzxf.config.AppState;

import static org.junit.Assert.assertEquals;

/** [G2] 三会一课 meetings by kind, a meeting's content, comments and participants; the organisation chooser. */
@RunWith(RobolectricTestRunner.class)
public class AreaG2Test extends AppTestBase {
    // ---- jobs

    /** The branch tab opens the kind asked for; the tabs switch the shown kind and colour; the user's subtree, newest first. */
    @Test
    public void meetingsByKind() throws Exception {
        login("zhangsan");
        host.exec("click radio_my");
        host.exec("click btn_two");
        assertEquals(ThreeAndOneActivity.class, host.current().getClass());
        // One row of the second kind, written as title, organisation name and start time.
        assertEquals("[支委会研究发展党员工作 示范社区第一党支部 2024-05-10 15:00]", rows());
        assertTab(R.id.radio_two);
        host.exec("click radio_four");
        assertEquals("[书记讲党课：坚定理想信念 示范街道党工委 2024-05-28 09:30]", rows());
        assertTab(R.id.radio_four);
        host.exec("click radio_one");
        // Two rows with the later date first, 2024-05-25 before 2024-04-20, which is the
        // newest-first order the test name promises.
        assertEquals("[2024年5月支部党员大会 示范社区第一党支部 2024-05-25 09:00, 党工委第二季度党员大会 示范街道党工委 2024-04-20 14:30]", rows());
        assertTab(R.id.radio_one);
    }

    /** A branch member sees only the branch's meetings; a kind without any says so. */
    @Test
    public void branchMemberSeesOwnBranchOnly() throws Exception {
        login("lisi");
        // The "num" extra with value "1" opens the first kind directly, without going through the
        // tabs.
        open(ThreeAndOneActivity.class, "num", "1");
        assertEquals("[2024年5月支部党员大会 示范社区第一党支部 2024-05-25 09:00]", rows());
        host.exec("click radio_three");
        // An empty kind leaves the list empty, and the screen reports it with a toast.
        assertEquals("[]", rows());
        assertEquals("无数据", ShadowToast.getTextOfLatestToast());
    }

    /** The title opens content and comments; a comment written there shows when coming back. */
    @Test
    public void meetingContentAndComments() throws Exception {
        login("zhangsan");
        open(ThreeAndOneActivity.class, "num", "1");
        tap(R.id.tv_title, 1); // [0] is the title bar's
        assertEquals(ThreeAndOne_DetailsActivity.class, host.current().getClass());
        assertEquals("2024年5月支部党员大会", text(R.id.tv_threeanonedetails_title));
        assertEquals("会议审议通过了支部工作报告，讨论了下半年党员教育计划。", text(R.id.tv_cotent));
        // One comment exists before writing, so the count of 2 at the end proves the new one was
        // added.
        assertEquals(1, list(R.id.list_comment).getAdapter().getCount());
        host.exec("click ll_comment");
        assertEquals(CommentActivity.class, host.current().getClass());
        assertEquals("shyk001", host.current().getIntent().getStringExtra("itemId"));
        host.exec("type et_comment_content 会议很有收获");
        host.exec("click btn_comment");
        host.exec("back");
        assertEquals(ThreeAndOne_DetailsActivity.class, host.current().getClass());
        // The count is read again after going back, so the details screen must reload its comments
        // when it returns to the front.
        assertEquals(2, list(R.id.list_comment).getAdapter().getCount());
    }

    /** An unknown meeting shows the server's message; a lost session opens Login. */
    @Test
    public void meetingErrors() throws Exception {
        login("zhangsan");
        open(ThreeAndOne_DetailsActivity.class, "id", "nope");
        assertEquals("会议不存在", ShadowToast.getTextOfLatestToast());
        // Ends the server-side session under the id stored in shared preferences (empty string if
        // none), so the next load meets an ended session.
        host.server.endSession(host.current().getSharedPreferences(cn.jalmenia.hzxf.config.PrefKeys.prefFileName, 0).getString("sessionid", ""));
        open(ThreeAndOne_DetailsActivity.class, "id", "shyk001");
        assertEquals(LoginActivity.class, host.current().getClass());
        // Login is opened with the "flag" extra set to "1".
        assertEquals("1", host.current().getIntent().getStringExtra("flag"));
    }

    /** The organisation name opens attendees and absentees with reasons; all / new members and attachments of that meeting. */
    @Test
    public void participantsAndTheirLists() throws Exception {
        login("zhangsan");
        open(ThreeAndOneActivity.class, "num", "1");
        // Index 0 is the first row's organisation name, the first visible tv_name in tree order.
        tap(R.id.tv_name, 0);
        assertEquals(ParticipantsManageActivity.class, host.current().getClass());
        // The joiners and the absentees come from separate lists; each absentee row also carries a
        // reason in its tv_content.
        assertEquals("[李四, 吴敏, 何静]", texts(R.id.grid_joinlist, R.id.tv_name));
        assertEquals("[郑海]", texts(R.id.list_absencelist, R.id.tv_name));
        assertEquals("[身体原因请假]", texts(R.id.list_absencelist, R.id.tv_content));
        host.exec("click tv_right");
        assertEquals(AttachmentListActivity.class, host.current().getClass());
        // The attachment list and both party lists receive the same meeting id, under the extra
        // names "id" and "mainId".
        assertEquals("shyk001", host.current().getIntent().getStringExtra("id"));
        assertEquals(2, list(R.id.lv_news_read).getAdapter().getCount());
        host.exec("back");
        host.exec("click tv_all_party");
        assertEquals(ListAllPartyActivity.class, host.current().getClass());
        assertEquals("shyk001", host.current().getIntent().getStringExtra("mainId"));
        host.exec("back");
        host.exec("click tv_new_party");
        assertEquals(ListNewPartyActivity.class, host.current().getClass());
        assertEquals("shyk001", host.current().getIntent().getStringExtra("mainId"));
    }

    /** Nothing picked is refused; pick the top, drill into its children, pick a branch (no further level), confirm. */
    @Test
    public void chooseOrganisationForStatistics() throws Exception {
        login("zhangsan");
        open(DevelopPartyActivity.class);
        host.exec("click rl_choose_place");
        assertEquals(ChooseOrgActivity.class, host.current().getClass());
        // The chooser opens on the single top-level organisation.
        assertEquals("[示范街道党工委]", texts(R.id.lv_org, R.id.tv_org));
        host.exec("click btn_next");
        assertEquals("请选择组织!", ShadowToast.getTextOfLatestToast());
        host.exec("item lv_org 0");
        // rowView builds a fresh row through the adapter, so its orange text shows the adapter's
        // selected state and not a stale on-screen view.
        assertEquals(host.current().getResources().getColor(R.color.orange), ((TextView) rowView(R.id.lv_org, 0, R.id.tv_org)).getCurrentTextColor());
        host.exec("click btn_next");
        assertEquals("[示范社区第一党支部, 示范社区第二党支部]", texts(R.id.lv_org, R.id.tv_org));
        host.exec("item lv_org 1");
        // Picking a branch hides the next button, because a branch has no lower level to drill
        // into.
        assertEquals(View.GONE, host.current().findViewById(R.id.btn_next).getVisibility());
        host.exec("click btn_sure");
        assertEquals(DevelopPartyActivity.class, host.current().getClass());
        assertEquals("当前组织机构:示范社区第二党支部", text(R.id.tv_place));
        assertEquals("001001002", AppState.selectedOrgCode); // the organisation code the statistics query sends
    }

    /** An organisation the server does not know lists nothing and says so. */
    @Test
    public void unknownOrganisationIsRefused() throws Exception {
        login("zhangsan");
        // The static selected code is set before the screen opens, so the chooser starts from a
        // code the server does not know.
        AppState.selectedOrgCode = "999";
        open(ChooseOrgActivity.class);
        assertEquals("组织机构不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", texts(R.id.lv_org, R.id.tv_org));
    }

    // ---- helpers

    void open(Class<? extends Activity> screen, String... extras) throws Exception {
        // Builds the intent from the host's current activity, so the new screen opens on top of
        // it.
        Intent it = new Intent(host.current(), screen);
        // Extras are read as key-value pairs, so ("num", "1") becomes one string extra. An odd
        // count makes extras[i + 1] throw.
        for (int i = 0; i < extras.length; i += 2) {
            it.putExtra(extras[i], extras[i + 1]);
        }
        host.current().startActivity(it);
        host.exec("wait 0");
    }

    /** The shown views with that id, in screen order. */
    List<View> shown(View v, int id, List<View> out) {
        // Pre-order check: a parent is tested before its children, so the result follows layout
        // tree order. isShown is false for any view under a hidden ancestor, so hidden subtrees
        // add nothing.
        if (v.isShown() && v.getId() == id) {
            out.add(v);
        }
        // The instanceof test runs in the loop condition, so a plain View gets zero iterations and
        // ends the recursion.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            shown(((ViewGroup) v).getChildAt(i), id, out);
        }
        return out;
    }

    View view(int id, int n) {
        // Walks from the decor view so title bar views count too. get(n) throws
        // IndexOutOfBoundsException when fewer than n + 1 matches are shown.
        return shown(host.current().getWindow().getDecorView(), id, new ArrayList<>()).get(n);
    }

    void tap(int id, int n) throws Exception {
        // The same wait command the screen openers use follows the click.
        view(id, n).performClick();
        host.exec("wait 0");
    }

    AdapterView<?> list(int id) {
        return (AdapterView<?>) view(id, 0);
    }

    String text(int id) {
        return ((TextView) view(id, 0)).getText().toString();
    }

    /**
     * Passing a null convert view makes the adapter inflate a new row. This reads rows that are
     * scrolled off screen and leaves the list's own children untouched.
     */
    View rowView(int listId, int row, int id) {
        AdapterView<?> l = list(listId);
        return l.getAdapter().getView(row, null, l).findViewById(id);
    }

    String texts(int listId, int id) {
        List<String> out = new ArrayList<>();
        // list(listId) walks the view tree again on each iteration. The count is therefore the
        // adapter's item count, not the number of rows on screen.
        for (int i = 0; i < list(listId).getAdapter().getCount(); i++) {
            out.add(((TextView) rowView(listId, i, id)).getText().toString());
        }
        return out.toString();
    }

    /** The shown 三会一课 list as "title organName beginTime" rows. */
    String rows() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list(R.id.list_threeandone).getAdapter().getCount(); i++) {
            // Joins three cells with single spaces, for example "2024年5月支部党员大会 示范社区第一党支部
            // 2024-05-25 09:00".
            out.add(((TextView) rowView(R.id.list_threeandone, i, R.id.tv_title)).getText() + " " + ((TextView) rowView(R.id.list_threeandone, i, R.id.tv_name)).getText()
                    + " " + ((TextView) rowView(R.id.list_threeandone, i, R.id.tv_time)).getText());
        }
        return out.toString();
    }

    /** Only the checked tab is orange. */
    void assertTab(int checked) {
        int orange = host.current().getResources().getColor(R.color.orange);
        // Checks all four tabs, not just the expected one, so a second checked or orange tab also
        // fails.
        for (int id : new int[]{R.id.radio_one, R.id.radio_two, R.id.radio_three, R.id.radio_four}) {
            RadioButton b = (RadioButton) host.current().findViewById(id);
            assertEquals(id == checked, b.isChecked());
            // Colour and checked state must both agree with whether this tab is the expected one.
            assertEquals(id == checked, b.getCurrentTextColor() == orange);
        }
    }
}
