/*
 * Drives the forum screens and the meeting comment screen under Robolectric, opening each screen
 * directly by Intent with String extras, acting on it through host.exec, then reading list rows
 * and checking the rows stored in host.server. Unlike AreaBTest, this class defines its own login,
 * which commits a new server session id and the logged flag to shared preferences without the
 * login screen; tests that do not call it run logged out. Row helpers build each row with
 * adapter.getView and no recycled view, so rows off screen are read too. Server answers can be
 * replaced per action with host.server.on to reach error paths.
 */
package cn.jalmenia.hzxf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import cn.jalmenia.hzxf.activity.CommentActivity;
import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.activity.MyBbsActivity;
import cn.jalmenia.hzxf.activity.MyCollectBbsActivity;
import cn.jalmenia.hzxf.activity.MyCollectBbsDetailActivity;
import cn.jalmenia.hzxf.activity.MyCollectPlateActivity;
import cn.jalmenia.hzxf.activity.MyJoinArticleActivity;
import cn.jalmenia.hzxf.activity.PostActivity;
import cn.jalmenia.hzxf.activity.ReplyForumActivity;
import cn.jalmenia.hzxf.activity.ThreeAndOne_DetailsActivity;
import cn.jalmenia.hzxf.activity.VanguardForumActivity;
import cn.jalmenia.hzxf.activity.VanguardForumSecondActivity;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.DiskCache;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [C] The forum (boards, posts, floors, replies, pictures, my posts, favourites) and 三会一课 comments, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AreaCTest extends AppTestBase {
    // ---- jobs

    /** Boards with their latest posts; the "my" menu only when logged in. */
    @Test
    public void forumHomeListsBoardsAndMyMenu() throws Exception {
        // No login yet, so the "my" entry must be hidden.
        open(VanguardForumActivity.class, new Bundle());
        assertEquals(View.GONE, view("rl_my").getVisibility());
        host.exec("back");
        login("zhangsan");
        // Reopened after logging in so the screen reads the new login state on load.
        open(VanguardForumActivity.class, new Bundle());
        // 党建交流 (2 posts, newest first), 学习园地 (1), 意见建议 (none)
        assertEquals("党建交流|主题党日活动安排|如何开好支部组织生活会|学习园地|学习心得分享|意见建议", rows("expand_list_vanguardforum", 6));
        host.exec("click rl_my");
        // tv_checkuser leads to the favourites screen.
        host.exec("click tv_checkuser");
        assertEquals(MyCollectBbsActivity.class, host.current().getClass());
    }

    /** A board's posts; a post with its floors (楼主/沙发/板凳, a floor reply quotes its floor); the network notice. */
    @Test
    public void boardPostsAndPostWithFloors() throws Exception {
        // Runs logged out, so the board's post button stays hidden.
        open(VanguardForumActivity.class, new Bundle());
        host.exec("item expand_list_vanguardforum 0");
        assertEquals(VanguardForumSecondActivity.class, host.current().getClass());
        assertEquals("党建交流", text("tv_title"));
        assertFalse(view("tv_right").getVisibility() == View.VISIBLE); // 发帖 only when logged in
        assertEquals("党建交流|主题党日活动安排|如何开好支部组织生活会", rows("expand_list_vanguardforum", 3));
        // Data saving is committed before the post opens, so the post screen shows the no-pictures
        // notice on load.
        host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).edit().putBoolean(PrefKeys.keySaveGprs, true).commit();
        host.exec("item expand_list_vanguardforum 2");
        assertEquals(MyJoinArticleActivity.class, host.current().getClass());
        assertTrue(ShadowToast.showedToast("当前网络状态为:mobile"));
        assertEquals("当前为省流量模式,不加载图片", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("如何开好支部组织生活会", text("tv_title"));
        // getCount includes the footer, so minus 1 gives the three floors.
        assertEquals(3, list("list_myjoinacticle").getAdapter().getCount() - 1);
        assertEquals("楼主 李四", rowText(0, "tv_type") + " " + rowText(0, "tv_name"));
        assertEquals("沙发", rowText(1, "tv_type"));
        // The second floor replies to the post, not to a floor, so its quoted block is hidden.
        assertEquals(View.GONE, row(1).findViewById(R.id.rl_parent).getVisibility());
        assertEquals("板凳", rowText(2, "tv_type"));
        // The third floor quotes floor 2: its number, author and text.
        assertEquals("2楼 张三 会前要充分谈心谈话。", rowText(2, "tv_type_parent") + " " + rowText(2, "tv_name_parent") + " " + rowText(2, "tv_cotent_parent"));
    }

    /** A post needs a title; a picture from the gallery is uploaded at once and published with the text. */
    @Test
    public void publishPostWithPicture() throws Exception {
        login("lisi");
        open(VanguardForumSecondActivity.class, extras("id", "b03"));
        host.exec("click tv_right");
        Activity post = host.current();
        assertEquals(PostActivity.class, post.getClass());
        host.exec("type edit_content 正文");
        // Content without a title is refused with a toast and nothing is stored, as the next check
        // shows.
        host.exec("click tv_right");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertTrue(host.server.select("bbsPosts", o -> o.optString("blockId").equals("b03")).isEmpty());
        host.exec("click img_add");
        host.exec("click tv_gelley");
        // Request code 17 returns the gallery pick as a file Uri; the picture is uploaded as soon
        // as it arrives.
        shadowOf(post).callOnActivityResult(17, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("g.jpg"))));
        host.exec("wait 0");
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The title is typed with surrounding spaces, yet the list and the stored row both hold it
        // without them.
        host.exec("type edit_title  支部换届选举 ");
        host.exec("click tv_right");
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        assertEquals("发表中...", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertEquals(VanguardForumSecondActivity.class, host.current().getClass());
        assertEquals("意见建议|支部换届选举", rows("expand_list_vanguardforum", 2));
        JSONObject stored = host.server.find("bbsPosts", "title", "支部换届选举");
        String url = host.server.select("bbsImages", null).get(0).optString("url");
        // The stored content is the text followed by an img tag pointing at the uploaded picture's
        // URL.
        assertEquals("正文<img src=\"" + url + "\"/>", stored.optString("content"));
        assertEquals("u002", stored.optString("createUser"));
    }

    /** Logged out the reply icon opens Login; after logging in, a floor reply is stored and quoted. */
    @Test
    public void replyToFloorAfterLogin() throws Exception {
        open(MyJoinArticleActivity.class, extras("id", "p01"));
        // Logged out, the reply icon on floor 0 opens the login screen instead of the reply
        // screen.
        row(0).findViewById(R.id.img_reply).performClick();
        host.exec("wait 0");
        assertEquals(LoginActivity.class, host.current().getClass());
        host.exec("type et_phone zhangsan");
        host.exec("type et_password 123456");
        host.exec("click btn_login");
        assertEquals(MyJoinArticleActivity.class, host.current().getClass());
        // Row 2 is floor 3, so the reply screen's title names floor 3 and its author.
        row(2).findViewById(R.id.img_reply).performClick();
        host.exec("wait 0");
        assertEquals(ReplyForumActivity.class, host.current().getClass());
        assertEquals("回复  3  楼  王五  的帖子", text("tv_title"));
        host.exec("type et_reply_cotent 说得好");
        host.exec("click rllayout_submit");
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyJoinArticleActivity.class, host.current().getClass());
        assertEquals("4楼 3楼 说得好", rowText(3, "tv_type") + " " + rowText(3, "tv_type_parent") + " " + rowText(3, "tv_cotent"));
        JSONObject r = host.server.find("bbsReplies", "content", "说得好");
        // replyType 1 marks a floor reply; parentId r02 is the quoted floor and the new reply
        // takes floor 4.
        assertEquals("1 r02 4", r.optString("replyType") + " " + r.optString("parentId") + " " + r.optString("floorNumber"));
    }

    /** From the "my" menu, posts I took part in (wrote or replied to) and my own posts. */
    @Test
    public void myPostsAndPostsITookPartIn() throws Exception {
        login("zhangsan");
        open(VanguardForumActivity.class, new Bundle());
        host.exec("click rl_my");
        host.exec("click tv_myjoin_article");
        assertEquals(MyBbsActivity.class, host.current().getClass());
        assertEquals("我参与的帖子", text("tv_title"));
        // The first row is the group header, followed by two posts the user wrote or replied to.
        assertEquals("所有帖子|主题党日活动安排|如何开好支部组织生活会", rows("expand_mybbs", 3));
        host.exec("back");
        host.exec("click rl_my");
        host.exec("click tv_receive_article");
        assertEquals("我的帖子", text("tv_title"));
        assertEquals("所有帖子|主题党日活动安排", rows("expand_mybbs", 2));
        // Position 1 is the first post under the header.
        host.exec("item expand_mybbs 1");
        assertEquals("主题党日活动安排", text("tv_title"));
    }

    /** Favourite posts then boards; a board opens its posts; a group's "更多" opens its full list. */
    @Test
    public void favouritesBoardsAndGroupList() throws Exception {
        login("zhangsan");
        open(MyCollectBbsActivity.class, new Bundle());
        assertEquals("我的收藏", text("tv_title"));
        // Two groups, each a header row followed by one item; position 3 is the board.
        assertEquals("帖子|学习心得分享|版块|学习园地", rows("expand_mybbs", 4));
        host.exec("item expand_mybbs 3");
        assertEquals(MyCollectPlateActivity.class, host.current().getClass());
        assertEquals("学习园地", text("tv_title"));
        host.exec("item lv_content 0");
        assertEquals(MyJoinArticleActivity.class, host.current().getClass());
        assertEquals("学习心得分享", text("tv_title"));
        host.exec("back");
        host.exec("back");
        // getChildAt reads the laid-out child at index 2, the board group's header, whose ll_more
        // opens the full list.
        list("expand_mybbs").getChildAt(2).findViewById(R.id.ll_more).performClick();
        host.exec("wait 0");
        assertEquals(MyCollectBbsDetailActivity.class, host.current().getClass());
        assertEquals("版块|学习园地", rows("expand_mybbs", 2));
        host.exec("item expand_mybbs 1");
        assertEquals(MyCollectPlateActivity.class, host.current().getClass());
    }

    /** From a meeting, its comments; an empty comment is refused; a comment is stored and listed. */
    @Test
    public void commentOnMeeting() throws Exception {
        login("lisi");
        open(ThreeAndOne_DetailsActivity.class, extras("id", "m1", "title", "七月支部党员大会"));
        host.exec("click ll_comment");
        assertEquals(CommentActivity.class, host.current().getClass());
        assertEquals("七月支部党员大会", text("tv_threeanonedetails_title"));
        // A comment of spaces only is refused like an empty one.
        host.exec("type et_comment_content    ");
        host.exec("click btn_comment");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        host.exec("type et_comment_content 会议很有收获");
        host.exec("click btn_comment");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李四|会议很有收获", rowText("list_comment", 0, "tv_name") + "|" + rowText("list_comment", 0, "tv_cotent"));
        // A stored comment clears the input field.
        assertEquals("", text("et_comment_content"));
        assertEquals("m1", host.server.find("shykComments", "content", "会议很有收获").optString("itemId"));
    }

    // ---- rules and error paths

    /** The hub's answer is cached under one key on every load: a rewrite counts the file once, so it is not evicted. */
    @Test
    public void cacheRewriteIsCountedOnce() throws Exception {
        DiskCache cache = DiskCache.openForDirectory(new File(host.current().getCacheDir(), "rewrite"), 100, Integer.MAX_VALUE);
        Thread.sleep(200); // the cache counts the files already there on its own thread
        // %050d turns 0 into fifty zeros, giving a fixed-size value written twice under the same
        // key.
        String json = String.format("{\"info\":\"%050d\"}", 0);
        cache.putString("VanguardForumActivity", json);
        cache.putString("VanguardForumActivity", json);
        assertEquals(json, cache.readString("VanguardForumActivity"));
    }

    /** Replies come 20 a page: the footer loads the next page, and a short page ends the list. */
    @Test
    public void repliesArePagedByTwenty() throws Exception {
        for (int i = 0; i < 23; i++) {
            host.server.insert("bbsReplies", new JSONObject().put("bbsId", "p03").put("replyType", "0").put("content", "第" + i)
                    .put("floorNumber", String.valueOf(i + 2)).put("createUser", "u001").put("createTime", "2024-05-08 10:00:00"));
        }
        open(MyJoinArticleActivity.class, extras("id", "p03"));
        ListView list = list("list_myjoinacticle");
        // 21 rows: one more than the first page of 20 replies; the footer is subtracted.
        assertEquals(21, list.getAdapter().getCount() - 1);
        assertEquals("加载更多", text("tv_foot_title"));
        // Position 21 is the footer, and tapping it loads the next page.
        host.exec("item list_myjoinacticle 21"); // the footer
        host.exec("wait 600");
        assertEquals(24, list.getAdapter().getCount() - 1);
        assertEquals("加载完成", text("tv_foot_title"));
        // Row k shows seeded reply i = k - 1 with floor i + 2, so row 22 is floor 23.
        assertEquals("23楼", rowText(22, "tv_type"));
    }

    /** A picture is uploaded at once and deleted on the server; a cancelled camera changes nothing; a picture alone is a reply. */
    @Test
    public void replyPictureUploadDeleteAndCancelledCamera() throws Exception {
        login("zhangsan");
        open(ReplyForumActivity.class, extras("bbsId", "p03", "type", "0", "title", "回复楼主  王五  的帖子"));
        Activity a = host.current();
        // With no text and no picture the reply is refused.
        host.exec("click rllayout_submit");
        assertEquals("请输入正文内容或选择一张照片", ShadowToast.getTextOfLatestToast());
        takePhoto(a, true);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view("rl_photo").getVisibility());
        assertEquals(1, host.server.select("bbsImages", null).size());
        host.exec("click img_delete");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.server.select("bbsImages", null).isEmpty());
        assertEquals(View.VISIBLE, view("img_add").getVisibility());
        // A cancelled camera must neither upload a picture nor hide the add button.
        takePhoto(a, false);
        assertEquals(View.VISIBLE, view("img_add").getVisibility());
        assertTrue(host.server.select("bbsImages", null).isEmpty());
        takePhoto(a, true);
        host.exec("click rllayout_submit");
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        List<JSONObject> replies = host.server.select("bbsReplies", o -> o.optString("bbsId").equals("p03"));
        // A reply made of a picture alone is stored as just an img tag pointing at the uploaded
        // file.
        assertTrue(replies.get(0).optString("content").startsWith("<img src=\"http://service.example/files/"));
    }

    /** A refused comment closes the progress dialog; an expired session on the list goes to Login. */
    @Test
    public void commentFailureClosesDialogAndExpiredSessionLogsIn() throws Exception {
        login("lisi");
        open(CommentActivity.class, extras("itemId", "m1", "title", "t"));
        // The comment action now answers with code "1" and a message, which the screen shows as a
        // toast.
        host.server.on("addShykCommentAction.action", r -> StubServer.reply("1", "评论已关闭"));
        host.exec("type et_comment_content 好");
        host.exec("click btn_comment");
        assertEquals("评论已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // An unknown session id makes the list request fail as an ended session.
        host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).edit().putString("sessionid", "gone").commit();
        open(CommentActivity.class, extras("itemId", "m1", "title", "t"));
        assertEquals(LoginActivity.class, host.current().getClass());
        // getBoolean defaults to true here, so false proves the logged flag was written as false.
        assertFalse(host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).getBoolean(PrefKeys.keyHasLogged, true));
    }

    // ---- helpers

    void login(String loginCode) throws Exception {
        // Creates a server session for the user found by loginCode and commits it synchronously,
        // so the next screen opened reads it at once.
        JSONObject u = host.server.find("users", "loginCode", loginCode);
        host.current().getSharedPreferences(PrefKeys.prefFileName, Context.MODE_PRIVATE).edit()
                .putString("sessionid", host.server.newSession(u)).putBoolean(PrefKeys.keyHasLogged, true).commit();
    }

    Activity open(Class<? extends Activity> screen, Bundle extras) throws Exception {
        host.current().startActivity(new Intent(host.current(), screen).putExtras(extras));
        // wait 0 lets the started activity come up before host.current() is read.
        host.exec("wait 0");
        return host.current();
    }

    static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        // Takes keys and values in pairs; an odd count reads past the array end and throws.
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }

    /** The picker sheet's camera; the camera writes a photo (or is cancelled) and returns. */
    void takePhoto(Activity a, boolean ok) throws Exception {
        host.exec("click img_add");
        host.exec("click tv_cammer");
        if (ok) {
            // The result below carries no Intent, so the photo must already be on disk under this
            // name when it arrives.
            jpeg("cameraImage.jpg");
        }
        // Request code 18 is the camera, unlike 17 for the gallery.
        shadowOf(a).callOnActivityResult(18, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        host.exec("wait 0");
    }

    static File jpeg(String name) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A small 40 by 30 bitmap written as JPEG at quality 90 is enough for an upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    View view(String id) {
        Activity a = host.current();
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }

    ListView list(String id) {
        return (ListView) view(id);
    }

    /** Row n of the post screen's list. */
    View row(int n) {
        ListView l = list("list_myjoinacticle");
        // getView with a null convertView builds the row afresh, whether or not it is on screen.
        return l.getAdapter().getView(n, null, l);
    }

    String rowText(int n, String id) {
        return rowText("list_myjoinacticle", n, id);
    }

    String rowText(String listId, int n, String id) {
        ListView l = list(listId);
        View r = l.getAdapter().getView(n, null, l);
        // The id is resolved through the row's own resources and package rather than the current
        // activity's.
        return ((TextView) r.findViewById(r.getResources().getIdentifier(id, "id", r.getContext().getPackageName()))).getText().toString();
    }

    /** The first title text of each row of an (expandable) list, joined by "|"; checks the row count. */
    String rows(String id, int count) {
        ListView l = list(id);
        // The count includes every adapter row, group headers too.
        assertEquals(count, l.getAdapter().getCount());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            View r = l.getAdapter().getView(i, null, l);
            TextView t = r.findViewById(R.id.tv_title);
            // Rows without tv_title fall back to tv_title_one; a row with neither makes the cast
            // text lookup throw.
            sb.append(i > 0 ? "|" : "").append((t != null ? t : (TextView) r.findViewById(R.id.tv_title_one)).getText());
        }
        return sb.toString();
    }
}
