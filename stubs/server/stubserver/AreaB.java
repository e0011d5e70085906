// Part of the server stand-in (see StubServer): area B endpoints (news, notices, private letters, system messages, the
// work garden's 组工信息/组工通讯 issues, meeting attachments), computed from the tables portalNews, partyNews, notices,
// systemNews, letters, zgxx, zgtx and meetingAttach of data.json.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

public class AreaB {
    public static void register(StubServer s) {
        s.on("dirAppPortalNewsAction.action", AreaB::portalNews);
        s.on("dirAppPartyNewsAction.action", AreaB::partyNews);
        s.on("newsPage.action", AreaB::page);
        s.on("newsPic.action", AreaB::picture);
        s.on("noticeCount.action", AreaB::counts);
        s.on("getNoticeList.action", AreaB::notices);
        s.on("getNotificationApp.action", AreaB::notice);
        s.on("systemNewsList.action", AreaB::systemNews);
        s.on("upSystemStatus.action", r -> forSystemNews(r, "infoId", true));
        s.on("delSystemNews.action", r -> forSystemNews(r, "uuid", false));
        s.on("receiveMessage.action", AreaB::letters);
        s.on("getReceiveMessageDetail.action", AreaB::letter);
        s.on("dirAppZgxxNewsAction.action", AreaB::zgxxIssues);
        s.on("getAppZgxxNewsInfoAction.action", AreaB::zgxxIssue);
        s.on("dirAppZgtxNewsAction.action", AreaB::zgtxIssues);
        s.on("getAppZgtxNewsInfoAction.action", AreaB::zgtxIssue);
        s.on("getAppZgtxNewsDetailAction.action", AreaB::zgtxArticle);
        s.on("dirMeetingAttachJsonForApp.action", AreaB::attachments);
        for (JSONObject a : s.select("meetingAttach", null)) {
            s.on(attachPath(a), r -> new StubServer.Upload("file", a.optString("fileName") + "." + a.optString("ext"),
                    "application/octet-stream", a.optString("content").getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** Records newest first by the date key. */
    static List<JSONObject> newest(List<JSONObject> rows, String dateKey) {
        rows.sort((a, b) -> b.optString(dateKey).compareTo(a.optString(dateKey)));
        return rows;
    }

    /** The article page of a record ("" when it has an outside link or no page of its own). */
    static String dirUrl(JSONObject o) {
        return o.optString("linkUrl").isEmpty() && o.optBoolean("hasPage", true) ? StubServer.BASE + "newsPage.action?uuid=" + o.optString("uuid") : "";
    }

    static String picUrl(JSONObject o) {
        return o.optBoolean("hasPic") ? StubServer.BASE + "newsPic.action?uuid=" + o.optString("uuid") : "";
    }

    /** dirAppPortalNewsAction.action: news of recordType, newest first, paged; isPic=1 keeps those with a picture. */
    static Object portalNews(Req r) throws Exception {
        boolean pics = r.param("isPic").equals("1");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : newest(r.server.select("portalNews", o -> o.optString("recordType").equals(r.param("recordType"))
                && (!pics || o.optBoolean("hasPic"))), "issueDate")) {
            rows.add(new JSONObject().put("uuid", n.optString("uuid")).put("title", n.optString("title"))
                    .put("issueDateShort", n.optString("issueDate").substring(0, 10)).put("linkUrl", n.optString("linkUrl"))
                    .put("dirUrl", dirUrl(n)).put("picUrl", picUrl(n)));
        }
        return StubServer.put(StubServer.page(r, rows), "msg", "查询成功");
    }

    /** dirAppPartyNewsAction.action: party news (newsType 2), higher-level news (3) or announcements (1), paged. */
    static Object partyNews(Req r) throws Exception {
        r.user();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : newest(r.server.select("partyNews", o -> o.optString("newsType").equals(r.param("newsType"))), "issueDate")) {
            rows.add(new JSONObject().put("uuid", n.optString("uuid")).put("title", n.optString("title"))
                    .put("issueDate", n.optString("issueDate").substring(0, 10)).put("organName", n.optString("organName"))
                    .put("linkUrl", n.optString("linkUrl")).put("dirUrl", dirUrl(n)));
        }
        return StubServer.page(r, rows);
    }

    /** newsPage.action?uuid: the page of a news, notice or issue article; flowMark=1 (data saving) leaves out images. */
    static Object page(Req r) throws Exception {
        JSONObject o = null;
        for (String t : new String[]{"portalNews", "partyNews", "notices", "zgxx"}) {
            o = o != null ? o : r.server.find(t, "uuid", r.param("uuid"));
        }
        for (JSONObject issue : r.server.select("zgtx", null)) {
            o = o != null ? o : zgtxArticle(issue, r.param("uuid"));
        }
        if (o == null) {
            return null;
        }
        String body = o.optString("content");
        for (int i = 0; o.has("articles") && i < o.getJSONArray("articles").length(); i++) {
            JSONObject a = o.getJSONArray("articles").getJSONObject(i);
            body += "<h4>" + a.optString("title") + "</h4>" + a.optString("content");
        }
        if (r.param("flowMark").equals("1")) {
            body = body.replaceAll("<img[^>]*>", "");
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + o.optString("title") + "</title></head><body><h3>"
                + o.optString("title") + "</h3><p>" + o.optString("issueDate", o.optString("createDate")) + "</p>" + body + "</body></html>";
    }

    /** newsPic.action?uuid: a picture for a news or issue cover (or an organisation's banner), coloured from its id. */
    static Object picture(Req r) throws Exception {
        BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((r.param("uuid").hashCode() & 0xff) / 255f, 0.6f, 0.9f);
        for (int x = 0; x < 320; x++) {
            for (int y = 0; y < 160; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new StubServer.Upload("pic", r.param("uuid") + ".png", "image/png", out.toByteArray());
    }

    static boolean noticeRead(JSONObject n, JSONObject user) {
        return n.optJSONArray("readBy") != null && n.optJSONArray("readBy").toString().contains("\"" + user.optString("uuid") + "\"");
    }

    /** noticeCount.action: the user's unread letters, notices and system messages, and their sum. */
    static Object counts(Req r) throws Exception {
        JSONObject user = r.user();
        String id = user.optString("uuid");
        int letter = r.server.select("letters", o -> o.optString("toOperId").equals(id) && o.optString("newFlag").equals("1")).size();
        int notice = r.server.select("notices", o -> !noticeRead(o, user)).size();
        int system = r.server.select("systemNews", o -> o.optString("userId").equals(id) && o.optString("isRead").equals("0")).size();
        return StubServer.reply("0", "", new JSONObject().put("letter", letter).put("notice", notice).put("totalinfo", system)
                .put("totalnew", letter + notice + system));
    }

    /** getNoticeList.action: notices, newest first, paged, with isRead2 "1" once this user has opened one. */
    static Object notices(Req r) throws Exception {
        JSONObject user = r.user();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : newest(r.server.select("notices", null), "issueDate")) {
            rows.add(new JSONObject().put("uuid", n.optString("uuid")).put("title", n.optString("title"))
                    .put("issueDate", n.optString("issueDate").substring(0, 10)).put("isRead2", noticeRead(n, user) ? "1" : "0"));
        }
        return StubServer.page(r, rows);
    }

    /** getNotificationApp.action?uuid: one notice, marked read for this user; its body page is contentPath. */
    static Object notice(Req r) throws Exception {
        JSONObject user = r.user();
        JSONObject n = r.server.find("notices", "uuid", r.param("uuid"));
        if (n == null) {
            return StubServer.reply("1", "通知不存在");
        }
        if (!noticeRead(n, user)) {
            n.append("readBy", user.optString("uuid"));
        }
        return StubServer.reply("0", "", new JSONObject().put("title", n.optString("title")).put("issueDate", n.optString("issueDate"))
                .put("orgName", n.optString("orgName")).put("content", n.optString("content")).put("contentPath", dirUrl(n)));
    }

    /** systemNewsList.action: the user's system messages, newest first, paged. */
    static Object systemNews(Req r) throws Exception {
        String id = r.user().optString("uuid");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : newest(r.server.select("systemNews", o -> o.optString("userId").equals(id)), "issueDate")) {
            rows.add(new JSONObject().put("uuid", n.optString("uuid")).put("remark", n.optString("remark"))
                    .put("issueDate", n.optString("issueDate")).put("isRead", n.optString("isRead")));
        }
        return StubServer.page(r, rows);
    }

    /** upSystemStatus.action?infoId=a,b (mark read) and delSystemNews.action?uuid=a,b (delete), on the user's own messages. */
    static Object forSystemNews(Req r, String key, boolean markRead) throws Exception {
        String id = r.user().optString("uuid");
        List<String> ids = Arrays.asList(r.param(key).split(","));
        for (JSONObject n : r.server.select("systemNews", o -> o.optString("userId").equals(id) && ids.contains(o.optString("uuid")))) {
            if (markRead) {
                n.put("isRead", "1");
            } else {
                r.server.delete("systemNews", n.optString("uuid"));
            }
        }
        return StubServer.reply("0", markRead ? "操作成功" : "删除成功");
    }

    /** receiveMessage.action: letters sent to the user, newest first, paged; newFlag "1" unread, "2" read. */
    static Object letters(Req r) throws Exception {
        String id = r.user().optString("uuid");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject l : newest(r.server.select("letters", o -> o.optString("toOperId").equals(id)), "issueDate")) {
            rows.add(new JSONObject(l.toString()).put("issueDate", l.optString("issueDate").substring(0, 16)));
        }
        return StubServer.page(r, rows);
    }

    /** getReceiveMessageDetail.action?noticeId: the letter as info.talk[], issueDate as a date object; marks it read. */
    static Object letter(Req r) throws Exception {
        String id = r.user().optString("uuid");
        JSONObject l = r.server.find("letters", "uuid", r.param("noticeId"));
        if (l == null || !l.optString("toOperId").equals(id)) {
            return StubServer.reply("1", "私信不存在");
        }
        l.put("newFlag", "2");
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(l.optString("issueDate")));
        JSONObject date = new JSONObject().put("year", c.get(Calendar.YEAR) - 1900).put("month", c.get(Calendar.MONTH))
                .put("date", c.get(Calendar.DAY_OF_MONTH)).put("day", c.get(Calendar.DAY_OF_WEEK) - 1)
                .put("hours", c.get(Calendar.HOUR_OF_DAY)).put("minutes", c.get(Calendar.MINUTE)).put("seconds", c.get(Calendar.SECOND))
                .put("time", c.getTimeInMillis());
        return StubServer.reply("0", "", new JSONObject().put("talk", new JSONArray().put(new JSONObject(l.toString()).put("issueDate", date))));
    }

    /** dirAppZgxxNewsAction.action: 组工信息 issues, newest first, paged. */
    static Object zgxxIssues(Req r) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : newest(r.server.select("zgxx", null), "createDate")) {
            rows.add(new JSONObject().put("uuid", n.optString("uuid")).put("qkinfo", n.optString("qkinfo")).put("title", n.optString("title"))
                    .put("createDate", n.optString("createDate").substring(0, 10)).put("dirUrl", dirUrl(n)));
        }
        return StubServer.page(r, rows);
    }

    /** getAppZgxxNewsInfoAction.action?zgnewsId&qkinfo: the articles of one 组工信息 issue. */
    static Object zgxxIssue(Req r) throws Exception {
        JSONObject n = r.server.find("zgxx", "uuid", r.param("zgnewsId"));
        if (n == null || !n.optString("qkinfo").equals(r.param("qkinfo"))) {
            return StubServer.reply("1", "该期组工信息不存在");
        }
        return StubServer.reply("0", "", new JSONObject().put("zgnewsId", n.optString("uuid")).put("qkinfo", n.optString("qkinfo"))
                .put("gportalNews", n.optJSONArray("articles")));
    }

    /** dirAppZgtxNewsAction.action: 组工通讯 issues (covers), newest first, paged by page.size. */
    static Object zgtxIssues(Req r) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : newest(r.server.select("zgtx", null), "createDate")) {
            rows.add(new JSONObject().put("uuid", n.optString("uuid")).put("qkNumber", n.optString("qkNumber"))
                    .put("number", n.optString("number")).put("picUrlPic", picUrl(n)).put("createDate", n.optString("createDate")));
        }
        return StubServer.page(r, rows);
    }

    /** getAppZgtxNewsInfoAction.action?zgnewsId: an issue's contents, grouped by column. */
    static Object zgtxIssue(Req r) throws Exception {
        JSONObject n = r.server.find("zgtx", "uuid", r.param("zgnewsId"));
        if (n == null) {
            return StubServer.reply("1", "该期组工通讯不存在");
        }
        JSONArray groups = new JSONArray();
        for (int i = 0; i < n.getJSONArray("groups").length(); i++) {
            JSONObject g = n.getJSONArray("groups").getJSONObject(i);
            JSONArray news = new JSONArray();
            for (int j = 0; j < g.getJSONArray("articles").length(); j++) {
                JSONObject a = g.getJSONArray("articles").getJSONObject(j);
                news.put(new JSONObject().put("zgnewsId", a.optString("uuid")).put("pagination", a.optString("pagination"))
                        .put("title", a.optString("title")).put("dirUrl", dirUrl(a)));
            }
            groups.put(new JSONObject().put("otherTypeStr", g.optString("otherTypeStr")).put("gPZgnews", news));
        }
        return StubServer.reply("0", "", issueHead(n).put("gPZgnewsInfo", groups));
    }

    static JSONObject issueHead(JSONObject n) throws Exception {
        return new JSONObject().put("number", n.optString("number")).put("totleNumber", n.optString("totleNumber"))
                .put("createDate", n.optString("createDate").substring(0, 10));
    }

    /** The article of that uuid in a 组工通讯 issue, or null. */
    static JSONObject zgtxArticle(JSONObject issue, String uuid) throws Exception {
        for (int i = 0; i < issue.getJSONArray("groups").length(); i++) {
            JSONArray articles = issue.getJSONArray("groups").getJSONObject(i).getJSONArray("articles");
            for (int j = 0; j < articles.length(); j++) {
                if (articles.getJSONObject(j).optString("uuid").equals(uuid)) {
                    return articles.getJSONObject(j);
                }
            }
        }
        return null;
    }

    /** getAppZgtxNewsDetailAction.action?uuid: one 组工通讯 article with its issue's number and date. */
    static Object zgtxArticle(Req r) throws Exception {
        for (JSONObject issue : r.server.select("zgtx", null)) {
            JSONObject a = zgtxArticle(issue, r.param("uuid"));
            if (a != null) {
                return StubServer.reply("0", "", issueHead(issue).put("zgnewsId", issue.optString("uuid")).put("title", a.optString("title"))
                        .put("author", a.optString("author")).put("content", a.optString("content")));
            }
        }
        return StubServer.reply("1", "文章不存在");
    }

    static String attachPath(JSONObject a) {
        return "meetingAttach/" + a.optString("uuid") + "." + a.optString("ext");
    }

    /** dirMeetingAttachJsonForApp.action?uuid: the attachments of one meeting, paged; fileUrl serves the file. */
    static Object attachments(Req r) throws Exception {
        r.user();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : r.server.select("meetingAttach", o -> o.optString("meetingId").equals(r.param("uuid")))) {
            rows.add(new JSONObject().put("uuid", a.optString("uuid")).put("fileName", a.optString("fileName"))
                    .put("createDate", a.optString("createDate")).put("fileUrl", StubServer.BASE + attachPath(a)));
        }
        return StubServer.page(r, rows);
    }
}
