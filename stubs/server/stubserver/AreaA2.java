// Part of the server stand-in (see StubServer): area A2 endpoints (my branch, personal centre edits, help, version,
// probationary-to-full statistics), computed from the tables users, orgs, branchMembers, devTalks, probationers,
// appHelp and appVersions of data.json.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AreaA2 {
    public static void register(StubServer s) {
        s.on("dirAppZbcyListAction.action", AreaA2::branchMembers);
        s.on("developDy.action", AreaA2::talks);
        s.on("detail.action", r -> StubServer.reply("0", "", new JSONArray().put(AreaA.userRecord(r.server, r.user(), r.sessionId()))));
        s.on("setAppDy.action", AreaA2::setContact);
        s.on("uploadAppPic.action", AreaA2::uploadPic);
        s.on("setpassword.action", AreaA2::setPassword);
        s.on("getAppHelpUrl.action", r -> r.server.data.has("appHelp")
                ? StubServer.reply("0", "获取成功", StubServer.BASE + "appHelp.html") : StubServer.reply("1", "暂无帮助信息"));
        s.on("appHelp.html", AreaA2::helpPage);
        s.on("getAppVersionInfo.action", AreaA2::version);
        for (JSONObject v : s.select("appVersions", null)) {
            s.on("download/" + v.optString("fileName"), r -> new StubServer.Upload("file", v.optString("fileName"),
                    "application/vnd.android.package-archive", v.toString().getBytes(StandardCharsets.UTF_8)));
        }
        s.on("dirAppZzqkStatistcsAction.action", AreaA2::readyToMain);
    }

    /** The members of the user's branch (app users of that organisation and branchMembers), filtered by userType ("" all). */
    static Object branchMembers(Req r) throws Exception {
        String org = r.user().optString("organCode"), type = r.param("userType");
        JSONArray rows = new JSONArray();
        for (JSONObject u : r.server.select("users", o -> o.optString("organCode").equals(org))) {
            JSONObject d = u.optJSONObject("dyInfo");
            if (type.isEmpty() || d.optString("userType").equals(type)) {
                rows.put(member(u.optString("uuid"), d.optString("realName"), d.optString("mobile"), d.optString("partyDuty"), u.optString("pic120")));
            }
        }
        for (JSONObject m : r.server.select("branchMembers", o -> o.optString("organCode").equals(org))) {
            if (type.isEmpty() || m.optString("userType").equals(type)) {
                rows.put(member(m.optString("uuid"), m.optString("realName"), m.optString("mobile"), m.optString("partyDuty"), m.optString("picture")));
            }
        }
        return StubServer.reply("0", "", rows);
    }

    static JSONObject member(String uuid, String name, String mobile, String duty, String picture) throws Exception {
        return new JSONObject().put("uuid", uuid).put("realName", name).put("mobile", mobile.isEmpty() ? "--" : mobile)
                .put("partyDuty", duty.isEmpty() ? "--" : duty).put("picture", picture);
    }

    /** The user's development-status messages. */
    static Object talks(Req r) throws Exception {
        String id = r.user().optString("uuid");
        JSONArray talk = new JSONArray();
        for (JSONObject t : r.server.select("devTalks", o -> o.optString("userUuid").equals(id))) {
            talk.put(t.optString("content"));
        }
        return StubServer.reply("0", "", new JSONObject().put("talk", talk));
    }

    /** Stores the user's mobile and email. */
    static Object setContact(Req r) throws Exception {
        r.user().optJSONObject("dyInfo").put("mobile", r.param("mobile")).put("email", r.param("email"));
        return StubServer.reply("0", "保存成功");
    }

    /** Stores the uploaded head picture (field pic) and makes it the user's pic120/pic50. */
    static Object uploadPic(Req r) throws Exception {
        JSONObject user = r.user();
        StubServer.Upload pic = r.file("pic");
        if (pic == null || pic.data.length == 0) {
            return StubServer.reply("1", "请选择图片");
        }
        String url = r.server.saveFile(pic);
        user.put("pic120", url).optJSONObject("dyInfo").put("pic50", url);
        return StubServer.reply("0", "头像上传成功");
    }

    /** Checks the old password (password) and stores the new one (pass). */
    static Object setPassword(Req r) throws Exception {
        JSONObject user = r.user();
        if (!user.optString("password").equals(r.param("password"))) {
            return StubServer.reply("1", "原密码错误");
        }
        if (r.param("pass").isEmpty()) {
            return StubServer.reply("1", "新密码不能为空");
        }
        user.put("password", r.param("pass"));
        return StubServer.reply("0", "密码修改成功");
    }

    /** The help page, from appHelp {title, sections:[{q, a}]}. */
    static Object helpPage(Req r) throws Exception {
        JSONObject help = r.server.data.getJSONObject("appHelp");
        StringBuilder html = new StringBuilder("<html><body><h3>" + help.optString("title") + "</h3>");
        JSONArray sections = help.optJSONArray("sections");
        for (int i = 0; sections != null && i < sections.length(); i++) {
            html.append("<p><b>").append(sections.getJSONObject(i).optString("q")).append("</b><br>")
                    .append(sections.getJSONObject(i).optString("a")).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    /** The newest build of the platform asked for (type, 2 = Android): its versionCode and download URL. */
    static Object version(Req r) throws Exception {
        JSONObject newest = null;
        for (JSONObject v : r.server.select("appVersions", o -> o.optString("type").equals(r.param("type")))) {
            if (newest == null || v.optInt("version") > newest.optInt("version")) {
                newest = v;
            }
        }
        if (newest == null) {
            return StubServer.reply("1", "暂无版本信息");
        }
        return StubServer.reply("0", "", new JSONObject().put("version", newest.optInt("version"))
                .put("downloadPath", StubServer.BASE + "download/" + newest.optString("fileName")));
    }

    /**
     * Probationary members whose probation ends between startDateMonth and endDateMonth ("yyyy-MM"), one row per
     * organisation under the one asked for (partyOrganCode, else the user's; itself when it has none): total, subTotal
     * (discussed) and the count of each outcome "1".."6" as nsumone..nsumsix.
     */
    static Object readyToMain(Req r) throws Exception {
        String org = AreaF.org(r), from = r.param("startDateMonth"), to = r.param("endDateMonth");
        List<JSONObject> orgs = r.server.select("orgs", o -> o.optString("parentCode").equals(org));
        if (orgs.isEmpty()) {
            orgs = r.server.select("orgs", o -> o.optString("organCode").equals(org));
        }
        String[] keys = {"nsumone", "nsumtwo", "nsumthree", "nsumfour", "nsumfive", "nsumsix"};
        JSONArray rows = new JSONArray();
        for (JSONObject o : orgs) {
            String code = o.optString("organCode");
            int[] n = new int[keys.length];
            int total = 0;
            for (JSONObject p : r.server.select("probationers", p -> p.optString("organCode").startsWith(code))) {
                String due = p.optString("dueMonth");
                if (due.compareTo(from) >= 0 && due.compareTo(to) <= 0) {
                    total++;
                    n[Integer.parseInt(p.optString("outcome")) - 1]++;
                }
            }
            JSONObject row = new JSONObject().put("title", o.optString("orgName")).put("total", "" + total)
                    .put("subTotal", "" + (total - n[4]));
            for (int i = 0; i < keys.length; i++) {
                row.put(keys[i], "" + n[i]);
            }
            rows.put(row);
        }
        return StubServer.reply("0", "", rows);
    }
}
