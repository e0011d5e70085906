// Part of the server stand-in (see StubServer): area G2 endpoints (三会一课 meetings by kind, a meeting's content, its
// attendees and absentees; the organisation tree of the org chooser). Own table: shykMeetings (uuid, typeId 1 支部党员大会 /
// 2 支委会 / 3 党小组会 / 4 党课, organCode, title, topic, beginTime, address, content, attendees [member uuid],
// absentees [{userId, reason}]); people from partyMembers, organisations from orgs. A user sees the meetings of their
// organisation and those below it. Comments on a meeting (shykComments) are served by AreaC, attachments by AreaB.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class AreaG2 {
    public static void register(StubServer s) {
        s.on("dirAppShykListAction.action", AreaG2::meetings);
        s.on("getAppshykAction.action", AreaG2::meeting);
        s.on("dirAppShykLxryListAction.action", r -> people(r, false));
        s.on("dirAppShykQxryListAction.action", r -> people(r, true));
        s.on("dirAppOrganTree.action", AreaG2::organs);
    }

    /** The meeting of that uuid, or a reply "1". */
    static JSONObject find(Req r, String uuid) {
        JSONObject m = r.server.find("shykMeetings", "uuid", uuid);
        if (m == null) {
            throw new StubServer.Reply("1", "会议不存在");
        }
        return m;
    }

    /** dirAppShykListAction.action: typeId; the meetings of that kind in the user's organisation subtree, newest first. */
    static Object meetings(Req r) throws Exception {
        String root = r.user().optString("organCode");
        List<JSONObject> rows = r.server.select("shykMeetings", m -> m.optString("typeId").equals(r.param("typeId")) && m.optString("organCode").startsWith(root));
        rows.sort((a, b) -> b.optString("beginTime").compareTo(a.optString("beginTime")));
        JSONArray info = new JSONArray();
        for (JSONObject m : rows) {
            info.put(new JSONObject().put("uuid", m.optString("uuid")).put("title", m.optString("title")).put("topic", m.optString("topic"))
                    .put("organName", AreaF.orgName(r.server, m.optString("organCode"))).put("beginTime", m.optString("beginTime")));
        }
        return StubServer.reply("0", "", info);
    }

    /** getAppshykAction.action: uuid; one meeting (begintime in lower case, as the app reads it). */
    static Object meeting(Req r) throws Exception {
        r.user();
        JSONObject m = find(r, r.param("uuid"));
        return StubServer.reply("0", "", new JSONObject().put("uuid", m.optString("uuid")).put("begintime", m.optString("beginTime"))
                .put("title", m.optString("title")).put("content", m.optString("content")).put("address", m.optString("address"))
                .put("topic", m.optString("topic")));
    }

    /** dirAppShykLxryListAction / QxryListAction.action: mainId; the meeting's attendees, or its absentees with their reason. */
    static Object people(Req r, boolean absent) throws Exception {
        r.user();
        JSONArray ids = find(r, r.param("mainId")).optJSONArray(absent ? "absentees" : "attendees");
        JSONArray info = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String id = absent ? ids.getJSONObject(i).optString("userId") : ids.optString(i);
            JSONObject p = new JSONObject().put("uuid", id).put("username", AreaG.name(r.server, id));
            info.put(absent ? p.put("reason", ids.getJSONObject(i).optString("reason")) : p);
        }
        return StubServer.reply("0", "", info);
    }

    /** dirAppOrganTree.action: organCode; "" gives the user's own organisation, a code its child organisations. */
    static Object organs(Req r) throws Exception {
        JSONObject user = r.user();
        String code = r.param("organCode");
        if (!code.isEmpty() && r.server.find("orgs", "organCode", code) == null) {
            return StubServer.reply("1", "组织机构不存在");
        }
        List<JSONObject> rows = r.server.select("orgs", o -> code.isEmpty() ? o.optString("organCode").equals(user.optString("organCode"))
                : o.optString("parentCode").equals(code));
        JSONArray info = new JSONArray();
        for (JSONObject o : rows) {
            info.put(new JSONObject().put("id", o.optString("organCode")).put("name", o.optString("orgName"))
                    .put("isParent", String.valueOf(!AreaF.isBranch(r.server, o.optString("organCode")))));
        }
        return StubServer.reply("0", "查询成功", info);
    }
}
