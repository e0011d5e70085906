// Part of the server stand-in (see StubServer): area E1 endpoints (stationed service: the visit form's dictionaries and
// sign-in place, the visit records with their photo, and the to-do counts).
// Tables: zdDictionaries (type mz nation / xl education / zd next-step focus, itemCode, itemName), zdLocations (organCode,
// longitude, latitude, precision in km), zdfwRecords (uuid, operId, zdtdId, zdtdcyId, organName, createDate, createUser,
// rhTimeYear, rhTimeMonth and the form's jsonStr keys, the photo as picurl). A user's team is the zdTeams record (area A)
// that has them among its members and whose period holds today.
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.List;

public class AreaE {
    public static void register(StubServer s) {
        s.on("dirAppNationalAction.action", AreaE::dictionary);
        s.on("getAppZdOrganLocation.action", AreaE::location);
        s.on("dirAppZdfwZfjlAction.action", AreaE::records);
        s.on("getAppZdfwZfjlDetailAction.action", AreaE::record);
        s.on("addAppZdfwZfjlAction.action", AreaE::add);
        s.on("updateAppZdfwZfjlAction.action", AreaE::update);
        s.on("uploadZdfwAppAction.action", AreaE::upload);
        s.on("dirAppTaskCountAction.action", AreaE::todos);
    }

    /** The user's team whose stationing period holds today; answers result "1" when there is none. */
    static JSONObject team(Req r, JSONObject user) {
        String today = LocalDate.now().toString();
        for (JSONObject t : r.server.select("zdTeams", t -> t.optJSONArray("members").toString().contains("\"" + user.optString("uuid") + "\""))) {
            if (t.optString("startDate").compareTo(today) <= 0 && t.optString("endDate").compareTo(today) >= 0) {
                return t;
            }
        }
        throw new StubServer.Reply("1", "您不在驻点期内的驻点团队中");
    }

    /** dirAppNationalAction.action: str = mz | xl | zd; info [{itemCode, itemName}] in stored order. */
    static Object dictionary(Req r) throws Exception {
        JSONArray info = new JSONArray();
        for (JSONObject d : r.server.select("zdDictionaries", d -> d.optString("type").equals(r.param("str")))) {
            info.put(new JSONObject().put("itemCode", d.optString("itemCode")).put("itemName", d.optString("itemName")));
        }
        return StubServer.reply("0", "", info);
    }

    /** getAppZdOrganLocation.action: the sign-in place of the user's team {longitude, latitude, precision (km)}. */
    static Object location(Req r) throws Exception {
        JSONObject place = r.server.find("zdLocations", "organCode", team(r, r.user()).optString("organCode"));
        if (place == null) {
            return StubServer.reply("1", "驻点单位未设置签到地点");
        }
        return StubServer.reply("0", "", new JSONObject().put("longitude", place.optString("longitude"))
                .put("latitude", place.optString("latitude")).put("precision", place.optString("precision")));
    }

    /** dirAppZdfwZfjlAction.action: the user's own visit records, latest visit first, paged. */
    static Object records(Req r) throws Exception {
        String me = r.user().optString("uuid");
        List<JSONObject> rows = r.server.select("zdfwRecords", o -> o.optString("operId").equals(me));
        rows.sort((a, b) -> (b.optString("rhTime") + b.optString("createDate")).compareTo(a.optString("rhTime") + a.optString("createDate")));
        return StubServer.page(r, rows);
    }

    /** The user's own record of that uuid; answers result "1" when there is none. */
    static JSONObject own(Req r) {
        JSONObject rec = r.server.find("zdfwRecords", "uuid", r.param("uuid"));
        if (rec == null || !rec.optString("operId").equals(r.user().optString("uuid"))) {
            throw new StubServer.Reply("1", "走访记录不存在");
        }
        return rec;
    }

    /** getAppZdfwZfjlDetailAction.action: uuid; info {zfjl (the photo as picurlStr), xtjjwt [{wtDetail}], wtjy [{yjjyDetail}]}. */
    static Object record(Req r) throws Exception {
        JSONObject zfjl = new JSONObject(own(r).toString());
        Object problems = zfjl.remove("xtjjwt"), opinions = zfjl.remove("wtjy");
        zfjl.put("picurlStr", zfjl.optString("picurl"));
        return StubServer.reply("0", "", new JSONObject().put("zfjl", zfjl)
                .put("xtjjwt", problems == null ? new JSONArray() : problems).put("wtjy", opinions == null ? new JSONArray() : opinions));
    }

    /** Copies the form's jsonStr keys into the record; a key not sent (e.g. picurl without a new photo) keeps its value. */
    static JSONObject fill(Req r, JSONObject rec) throws Exception {
        JSONObject form;
        try {
            form = new JSONObject(r.param("jsonStr"));
        } catch (JSONException e) {
            throw new StubServer.Reply("1", "提交的数据格式有误");
        }
        if (form.optString("name").trim().isEmpty()) {
            throw new StubServer.Reply("1", "请输入户主姓名");
        }
        for (java.util.Iterator<String> keys = form.keys(); keys.hasNext(); ) {
            String key = keys.next();
            rec.put(key, form.get(key));
        }
        return rec.put("rhTimeYear", form.optString("rhYear")).put("rhTimeMonth", form.optString("rhMonth"));
    }

    /** addAppZdfwZfjlAction.action: jsonStr; a new record of the user's team. */
    static Object add(Req r) throws Exception {
        JSONObject user = r.user(), team = team(r, user);
        JSONObject org = r.server.find("orgs", "organCode", team.optString("organCode"));
        JSONObject rec = fill(r, new JSONObject()).put("operId", user.optString("uuid")).put("zdtdcyId", user.optString("uuid"))
                .put("zdtdId", team.optString("uuid")).put("organName", org == null ? team.optString("name") : org.optString("orgName"))
                .put("createDate", StubServer.now()).put("createUser", user.getJSONObject("dyInfo").optString("realName"));
        r.server.insert("zdfwRecords", rec);
        return StubServer.reply("0", "走访记录已保存");
    }

    /** updateAppZdfwZfjlAction.action: uuid, jsonStr; the user's own record. */
    static Object update(Req r) throws Exception {
        fill(r, own(r));
        return StubServer.reply("0", "走访记录已修改");
    }

    /** uploadZdfwAppAction.action: multipart file pic; info.picUrl is where it is served. */
    static Object upload(Req r) throws Exception {
        r.user();
        StubServer.Upload pic = r.file("pic");
        if (pic == null) {
            return StubServer.reply("1", "请选择图片");
        }
        return StubServer.reply("0", "图片上传成功", new JSONObject().put("picUrl", r.server.saveFile(pic)));
    }

    /**
     * dirAppTaskCountAction.action: info [{type, title, taskCount}], one row per kind of work that has some waiting. A count
     * is the number of rows the kind's own list answers for this user (the endpoint its screen loads, asked here with this
     * request's session and the kind's type), so it follows that area's data: {type, title, endpoint, its type}. The dues
     * to pay (an object) count once.
     */
    static final String[][] TODOS = {
            {"1", "我的党费", "getAppPayMineAction.action", ""},
            {"2", "培养人意见", "dirAppMyCultivatorAction.action", "1"},
            {"3", "党费审核", "dirAppCheckPayAction.action", ""},
            {"4", "介绍人意见", "dirAppMyCultivatorAction.action", "2"},
            {"5", "指定培养人", "dirAppMember.action", "1"},
            {"6", "指定介绍人", "dirAppMember.action", "2"},
            {"7", "谈话记录", "dirAppMember.action", "7"},
            {"8", "转预备党委意见", "dirAppMember.action", "321"},
            {"9", "转预备总支意见", "dirAppMember.action", "311"},
            {"10", "转正党委意见", "dirAppMember.action", "454"},
            {"11", "转正总支意见", "dirAppMember.action", "455"},
            {"12", "转正支部意见", "dirAppMember.action", "453"}};

    static Object todos(Req r) throws Exception {
        r.user();
        JSONArray info = new JSONArray();
        for (String[] todo : TODOS) {
            r.params.remove("type");
            r.add("type", todo[3]);
            Object out;
            try {
                out = r.server.handlers.get(todo[2]).handle(r);
            } catch (StubServer.Reply reply) {
                out = reply.body;
            }
            Object rows = out instanceof JSONObject && ((JSONObject) out).optString("result").equals("0") ? ((JSONObject) out).opt("info") : null;
            int count = rows instanceof JSONArray ? ((JSONArray) rows).length()
                    : rows instanceof JSONObject && ((JSONObject) rows).optDouble("payAmount", 0) > 0 ? 1 : 0;
            if (count > 0) {
                info.put(new JSONObject().put("type", todo[0]).put("title", todo[1]).put("taskCount", String.valueOf(count)));
            }
        }
        return StubServer.reply("0", "", info);
    }
}
