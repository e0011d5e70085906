/*
 * Runs the app under Robolectric from a logged-in home screen, driving it through host.exec
 * scripts (clicks, list items, back, waits) and checking which screen opens, its texts, the page
 * its WebView loaded, toasts, and the rows held by host.server. Each view helper looks the view up
 * by resource-id name on whichever activity is current at call time, so lookups follow navigation.
 * Tests that need more data seed host.server with insert before opening the screen, so its first
 * load already sees the extra rows. Expected counts add the seeded rows to the rows host.server
 * already holds, e.g. 25 seeded news plus 1 existing gives 26.
 */
package cn.jalmenia.hzxf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

import cn.jalmenia.hzxf.activity.*;
import cn.jalmenia.hzxf.config.PrefKeys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** [B] News, notices, letters, system messages, the work garden and meeting attachments, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AreaBTest extends AppTestBase {
    /**
     * Runs before every test, so each one starts from the same logged-in user; the ended-session
     * test relies on reading that user's session id back from the preferences.
     */
    @Before
    public void toHome() throws Exception {
        login("zhangsan");
    }

    /**
     * Compares exact classes, so a subclass of the expected screen fails the check.
     */
    void on(Class<? extends Activity> screen) {
        assertEquals(screen, host.current().getClass());
    }

    /**
     * getIdentifier turns the id name into its resource id on each call, so the same name reads a
     * different view after navigation; a misspelt name makes getIdentifier return 0.
     */
    View view(String id) {
        Activity a = host.current();
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }

    ShadowWebView web(String id) {
        return shadowOf((WebView) view(id));
    }

    /** Rows of a list, footer left out. */
    int rows(String id) {
        AbsListView list = (AbsListView) view(id);
        // A ListView's count includes its footer rows while a GridView has none, so footers are
        // subtracted only for ListView; e.g. 20 items plus one footer gives getCount 21 and rows
        // 20.
        return list.getCount() - (list instanceof android.widget.ListView ? ((android.widget.ListView) list).getFooterViewsCount() : 0);
    }

    /** The user scrolls a list to its end and lets go. */
    void scrollToEnd(String id) throws Exception {
        AbsListView list = (AbsListView) view(id);
        // Selects the last data row, not the footer, then waits 1200 before the idle event is
        // sent.
        list.setSelection(rows(id) - 1);
        host.exec("wait 1200");
        // The idle scroll state is delivered by hand only when the current activity is itself the
        // list's scroll listener; other screens must load the next page from the selection and the
        // wait alone.
        if (host.current() instanceof AbsListView.OnScrollListener) {
            ((AbsListView.OnScrollListener) host.current()).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            host.exec("wait 0");
        }
    }

    void insert(String table, String json, int n) throws Exception {
        for (int i = 0; i < n; i++) {
            // Every '#' becomes the two-digit index, e.g. i = 7 gives title '干部工作07' and time
            // '08:07:00', so seeded rows differ and their times rise with the index.
            host.server.insert(table, new JSONObject(json.replace("#", String.format("%02d", i))));
        }
    }

    /** The banner turns every 3 s and opens its article; the four tiles open their category lists. */
    @Test
    public void partyBuildingBannerAndTiles() throws Exception {
        host.exec("click llayout_1");
        on(PartyBuildingActivity.class);
        ViewGroup pager = (ViewGroup) view("pager");
        // 3100 passes one 3 s turn, so the pager should move from item 0 to item 1.
        host.exec("wait 3100");
        assertEquals(1, ((android.support.v4.view.ViewPager) pager).getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one on screen; only
            // that page is clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        host.exec("wait 0");
        on(NewsReadActivity.class);
        assertEquals("要闻导读", text("tv_title"));
        // flowMark=0 because data saving has not been switched on in this test.
        assertEquals("http://service.example/newsPage.action?uuid=pn102&flowMark=0", web("web_news").getLastLoadedUrl());
        host.exec("back");
        host.exec("back");
        host.exec("click rl_talent_work");
        assertEquals("人才工作", text("tv_title"));
        assertEquals(1, rows("lv_news_read"));
    }

    /** A category list pages by 20 until a short page; a row opens its article under the category's title. */
    @Test
    public void newsListPagesBy20() throws Exception {
        // 25 seeded rows of recordType 3; a page of 20 leaves 5 seeded rows plus the one already
        // on the server for the second page.
        insert("portalNews", "{recordType:'3', title:'干部工作#', issueDate:'2024-03-01 08:#:00'}", 25);
        host.exec("click llayout_1");
        host.exec("click rl_leader_work");
        assertEquals(20, rows("lv_news_read"));
        scrollToEnd("lv_news_read");
        // 20 + 6 = 26: the second page holds 6 rows, fewer than 20.
        assertEquals(26, rows("lv_news_read"));
        scrollToEnd("lv_news_read");
        // After a short page no further request adds rows, so the count stays 26.
        assertEquals(26, rows("lv_news_read"));
        host.exec("item lv_news_read 0");
        on(NewsReadActivity.class);
        assertEquals("干部工作", text("tv_title"));
        assertTrue(web("web_news").getLastLoadedUrl().contains("uuid=pn301&"));
    }

    /** Data saving sends flowMark=1 with the page; a linked news opens by its URL. */
    @Test
    public void articleHonoursDataSavingAndOutsideLinks() throws Exception {
        // The flag is committed to the shared preference file before the article is opened, so the
        // article screen reads it on load.
        host.current().getSharedPreferences(PrefKeys.prefFileName, 0).edit().putBoolean(PrefKeys.keySaveGprs, true).commit();
        host.exec("click llayout_1");
        host.exec("click rl_news");
        host.exec("item lv_news_read 0");
        String url = web("web_news").getLastLoadedUrl();
        // flowMark=1 now that data saving is on.
        assertTrue(url.endsWith("?uuid=pn101&flowMark=1"));
        host.exec("back");
        host.exec("back");
        // Row 3 is a linked news, so it opens NewSreadNoUrlActivity with its own address instead
        // of the article page.
        host.exec("item lv_news_read 3");
        on(NewSreadNoUrlActivity.class);
        assertEquals("要闻导读", text("tv_title"));
        assertEquals("http://www.gov.cn/", web("web").getLastLoadedUrl());
    }

    /** The hub counts unread letters, notices and system messages, and counts again on return. */
    @Test
    public void noticeHubCountsUnreadAndRefreshes() throws Exception {
        host.exec("click radio_personal");
        host.exec("click rl_notify");
        on(NoticeActivity.class);
        // These counts come from the unread rows host.server already holds for this user; nothing
        // is seeded here.
        assertEquals("1", text("tv_news_num"));
        assertEquals("1", text("tv_notice_count"));
        assertEquals("2", text("tv_system_count"));
        // Opening notice 0 marks it read; the two backs return to the hub, whose count must reload
        // on return to show 0.
        host.exec("click ll_notice");
        host.exec("item list_noticesecond 0");
        host.exec("back");
        host.exec("back");
        on(NoticeActivity.class);
        assertEquals("0", text("tv_notice_count"));
    }

    /** An ended session sends the hub to the login. */
    @Test
    public void noticeHubWithEndedSessionAsksForLogin() throws Exception {
        // Ends the session whose id the login stored in preferences; "" is only the default when
        // no id was saved.
        host.server.endSession(host.current().getSharedPreferences(PrefKeys.prefFileName, 0).getString("sessionid", ""));
        host.exec("click radio_personal");
        host.exec("click rl_notify");
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        on(LoginActivity.class);
    }

    /** A full page of notices loads the next one; a notice opens its detail and page. */
    @Test
    public void noticeListPagesAndOpensDetail() throws Exception {
        // 21 seeded notices; the first page of 20 is full, so scrolling asks for the next page.
        insert("notices", "{title:'通知#', issueDate:'2024-03-01 08:#:00', orgName:'示范区委组织部', readBy:[]}", 21);
        host.exec("click radio_personal");
        host.exec("click rl_notify");
        host.exec("click ll_notice");
        assertEquals(20, rows("list_noticesecond"));
        scrollToEnd("list_noticesecond");
        // 20 + 3 = 23: the one remaining seeded notice plus two that were already on the server.
        assertEquals(23, rows("list_noticesecond"));
        host.exec("item list_noticesecond 0");
        on(NoticeSecondDetailsActivity.class);
        // Row 0 carries a title unlike the seeded pattern, so the top of the list is a notice that
        // was already on the server.
        assertEquals("关于召开五月支部党员大会的通知", text("tv_newstitle"));
        assertEquals("示范街道党工委", text("tv_organization"));
        assertEquals("http://service.example/newsPage.action?uuid=nt01", web("web_content").getLastLoadedUrl());
    }

    /** Mark read and delete act on the selection; nothing selected is refused before any request. */
    @Test
    public void systemMessagesSelectMarkReadDelete() throws Exception {
        host.exec("click radio_personal");
        host.exec("click rl_notify");
        host.exec("click ll_systemnews");
        // With no box checked the button only shows a toast.
        host.exec("click btn_update_status_news");
        assertEquals("还未选择待操作消息!", ShadowToast.getTextOfLatestToast());
        // Checks the first row only, so the mark-read below must touch sn01 and leave sn02 unread.
        host.exec("click checkBox");
        host.exec("click btn_update_status_news");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", host.server.find("systemNews", "uuid", "sn01").optString("isRead"));
        assertEquals("0", host.server.find("systemNews", "uuid", "sn02").optString("isRead"));
        // Tapping row 1 shows its text in a dialog, read from the dialog's tv_duty; btn_sure
        // closes it.
        host.exec("item list_noticesecond 1");
        assertEquals("您的党费缴纳记录已更新。", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_duty)).getText());
        host.exec("click btn_sure");
        host.exec("click CheckBoxWithListVviewAll");
        host.exec("click btn_delete_news");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Select-all plus delete removes every message of user u001.
        assertEquals(0, host.server.select("systemNews", o -> o.optString("userId").equals("u001")).size());
        assertEquals(0, rows("list_noticesecond"));
        // One message of another user is left, so deletion is limited to the logged user's rows.
        assertEquals(1, host.server.select("systemNews", null).size());
    }

    /** Select-all takes the rows of every loaded page, each with its own id. */
    @Test
    public void selectAllCoversEveryLoadedPage() throws Exception {
        // 22 seeded unread messages for u001 plus 3 already there give 20 on the first page and 5
        // on the second.
        insert("systemNews", "{userId:'u001', remark:'消息#', issueDate:'2024-03-01 08:#:00', isRead:'0'}", 22);
        host.exec("click radio_personal");
        host.exec("click rl_notify");
        host.exec("click ll_systemnews");
        scrollToEnd("list_noticesecond");
        assertEquals(25, rows("list_noticesecond"));
        host.exec("click CheckBoxWithListVviewAll");
        host.exec("click btn_update_status_news");
        // No unread u001 message remains, including those only loaded on the second page, so
        // select-all covered both pages.
        assertEquals(0, host.server.select("systemNews", o -> o.optString("userId").equals("u001") && o.optString("isRead").equals("0")).size());
    }

    /** Letters list newest first; a letter shows sender, receiver and its time, and counts as read. */
    @Test
    public void privateLetterListAndDetail() throws Exception {
        host.exec("click radio_personal");
        host.exec("click rl_notify");
        host.exec("click ll_letter");
        assertEquals(2, rows("list_privateletter"));
        host.exec("item list_privateletter 0");
        on(LetterDetailActivity.class);
        assertEquals("关于支部活动场地的请示", text("tv_letter_title"));
        assertEquals("李四", text("tv_sender_name"));
        assertEquals("示范街道党工委", text("tv_receiver_unit"));
        // Month, hour and minute are shown without zero padding, as 5, 9 and 7.
        assertEquals("2024-5-19 9:7", text("tv_time"));
        // Opening the letter sets its newFlag to "2" on the server.
        assertEquals("2", host.server.find("letters", "uuid", "lt01").optString("newFlag"));
    }

    /** The announcement menu opens each type's list; a row opens its article. */
    @Test
    public void announcementListsByType() throws Exception {
        host.exec("click llayout_5");
        host.exec("click rlayout_party_room_02");
        on(NotificationListActivity.class);
        assertEquals("上级新闻", text("tv_title_name"));
        assertEquals(1, rows("list"));
        // A single row is fewer than a page, so the footer shows its end-of-list text.
        assertEquals("暂无更多", text("tv_foot_title"));
        host.exec("item list 0");
        assertEquals("上级新闻", text("tv_title"));
        assertTrue(web("web_news").getLastLoadedUrl().contains("uuid=pt301&"));
    }

    /** The work garden's knowledge topics load their pages; the older page shows one section. */
    @Test
    public void workGardenKnowledge() throws Exception {
        host.exec("click llayout_3");
        host.exec("click rl_party_knowledge");
        host.exec("click rl_charge_standard");
        // This page is loaded as data with a base URL, not by address, so it is read from
        // getLastLoadDataWithBaseURL.
        assertTrue(web("web").getLastLoadDataWithBaseURL().data.contains("党费收缴标准"));
        // The id extra is an int here, not a String, and selects which section is shown.
        host.current().startActivity(new Intent(host.current(), KnowledgeDetailActivity.class).putExtra("id", 2));
        host.exec("wait 0");
        assertEquals(View.VISIBLE, view("llayout_charge").getVisibility());
        assertEquals(View.GONE, view("llayout_duty").getVisibility());
    }

    /** 组工信息 issues open their page, or their articles when they have none. */
    @Test
    public void workMessagesOpenPageOrArticles() throws Exception {
        host.exec("click llayout_3");
        host.exec("click rl_message");
        // Row 0 has a page and opens the article screen; row 1 has none and opens its list of
        // articles instead.
        assertEquals(2, rows("lv_work_message"));
        host.exec("item lv_work_message 0");
        assertEquals("组工信息", text("tv_title"));
        assertTrue(web("web_news").getLastLoadedUrl().contains("uuid=zx02&"));
        host.exec("back");
        host.exec("back");
        host.exec("item lv_work_message 1");
        on(WorkMessageDetailActivity.class);
        assertEquals(2, ((android.widget.ExpandableListView) view("expand_work_message_detail")).getExpandableListAdapter().getGroupCount());
    }

    /** 组工通讯 covers page by 6; an issue lists its columns; an article opens its page or its own screen. */
    @Test
    public void workConnectionIssuesContentsArticle() throws Exception {
        // 5 older issues from 2023 with no groups, so they sort after the existing ones and add
        // only to the later page.
        insert("zgtx", "{qkNumber:'旧#期', createDate:'2023-01-01 08:#:00', groups:[]}", 5);
        host.exec("click llayout_3");
        host.exec("click rl_connection");
        // The first page holds 6 covers; the second adds 1 more, giving 7.
        assertEquals(6, rows("gridView"));
        scrollToEnd("gridView");
        assertEquals(7, rows("gridView"));
        host.exec("item gridView 0");
        on(WorkConnectListActivity.class);
        assertEquals("第2期", text("tv_time"));
        // Positions count group headers and children together: position 2 opens the article's own
        // screen, position 4 an article with a page.
        host.exec("item expanded_work 2");
        on(WorkConnectDetailsActivity.class);
        assertEquals("社区党群服务中心提质增效", text("tv_titles"));
        assertEquals("基层科", text("tv_author"));
        host.exec("back");
        host.exec("item expanded_work 4");
        assertEquals("组工通讯", text("tv_title"));
        assertTrue(web("web_news").getLastLoadedUrl().contains("uuid=zt0203&"));
    }

    /** A meeting's attachments; a tap saves the file under huizhou/hzdj. */
    @Test
    public void attachmentDownload() throws Exception {
        // Mounted storage is needed before the file can be written under the external directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        host.current().startActivity(new Intent(host.current(), AttachmentListActivity.class).putExtra("id", "shyk001"));
        host.exec("wait 0");
        assertEquals(2, rows("lv_news_read"));
        host.exec("item lv_news_read 1");
        File file = new File(Environment.getExternalStorageDirectory(), "huizhou/hzdj/党课讲稿_ma02.txt");
        // The download finishes off the main thread, so this polls up to 50 times at 100 ms (about
        // 5 s), running queued main-thread work on each pass.
        for (int i = 0; i < 50 && !file.exists(); i++) {
            Thread.sleep(100);
            host.exec("wait 0");
        }
        // A further wait lets the completion toast be posted after the file has appeared.
        host.exec("wait 100");
        assertEquals("党课讲稿：坚定理想信念。", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals("下载完成:" + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    /** The mailbox page follows its links in place; back walks the history before leaving. */
    @Test
    public void secretaryMailboxBackWalksHistory() throws Exception {
        host.exec("click llayout_2");
        WebView web = (WebView) view("web");
        String first = shadowOf(web).getLastLoadedUrl();
        assertTrue(first.startsWith("http://www.huizhou.gov.cn/wlwzxlhwrite.shtml"));
        // true means the page's client takes the link itself instead of leaving the screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.huizhou.gov.cn/next"));
        // The back key goes through onKeyDown directly; the screen stays open and the WebView can
        // no longer go back afterwards.
        host.current().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        host.exec("wait 0");
        on(SecretaryEmailActivity.class);
        assertFalse(web.canGoBack());
    }
}
