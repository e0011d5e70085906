// Part of the server stand-in (see StubServer): area D endpoints (党员责任岗: services published by members and by
// organisations, masses' appeals, sign-ups and claims, evaluations shown in the details, finished services).
// Tables: dutyServiceTypes, dutyDistricts, dutyItems (itemtype "1" member post, "2" organisation post, "3" appeal),
// dutySignUps (itemId, userId, organCode, byOrgan "1" for an organisation's claim), dutyMassClaims (masses who took up
// a service), dutyEvaluations (itemId, kind "dy" member / "qzfu" masses on a service / "qz" masses, name, time, point,
// picUrl, description, qzpjStatus). An appeal's own masses evaluation is kept on its dutyItems record
// (evaluationStatus, evaluationPoint, evaluationDetail, picUrl, qzpjDate).
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class AreaD {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
    static final String[] TYPE_NAMES = {"", "党员发布", "党组织发布", "群众诉求"};

    public static void register(StubServer s) {
        s.on("getDyzrgUserStatus.action", AreaD::status);
        s.on("addAppServiceItemPreAction.action", AreaD::formOptions);
        s.on("getAppDyzrgServiceType.action", r -> StubServer.reply("0", "获取成功", s.table("dutyServiceTypes")));
        s.on("addAppServiceItemAction.action", r -> submit(r, false));
        s.on("addAppSqServiceItemAction.action", r -> submit(r, true));
        s.on("dirAppMyServiceAction.action", r -> myList(r, false));
        s.on("dirAppDzzServiceAction.action", r -> myList(r, true));
        s.on("closeAppServiceItem.action", r -> own(r, false));
        s.on("delAppServiceItem.action", r -> own(r, true));
        s.on("getAppMyServiceDetailAction.action", AreaD::myDetail);
        s.on("dirAppOthersServiceAction.action", AreaD::offerings);
        s.on("getAppOthersServiceDetailAction.action", r -> talk(r, false));
        s.on("getQzsuDetail.action", r -> talk(r, true));
        s.on("addAppUserServiceAction.action", r -> signUp(r, r.param("uuid"), false, false));
        s.on("dirAppQzsqList.action", r -> appeals(r, false));
        s.on("dirAppDzzQzsqList.action", r -> appeals(r, true));
        s.on("addAppServiceAttSq.action", r -> signUp(r, r.param("serviceId"), true, false));
        s.on("appDzzSignQzsq.action", r -> signUp(r, r.param("uuid"), true, true));
        s.on("appDySignXqrl.action", r -> signUp(r, r.param("serviceItemId"), true, false));
        s.on("dirXqrlDrfbList.action", AreaD::buckets);
        s.on("dirAppMyRlServiceAction.action", AreaD::myClaims);
        s.on("getAppXqrlDrfbDetail.action", AreaD::claimDetail);
        s.on("dirAppDrFinishedService.action", AreaD::finished);
        s.on("getAppDdbVerifyCode.action", AreaD::verifyCode);
    }

    // ---- helpers

    static JSONObject dy(JSONObject user) {
        JSONObject d = user == null ? null : user.optJSONObject("dyInfo");
        return d == null ? new JSONObject() : d;
    }

    static String orgName(StubServer s, String code) {
        JSONObject o = s.find("orgs", "organCode", code);
        return o == null ? "" : o.optString("orgName");
    }

    static LocalDate day(String text) {
        return LocalDate.parse(text.trim(), DAY);
    }

    /** "0" not started, "1" running, "2" ended (by its dates; a closed item has ended). */
    static String phase(JSONObject item) {
        LocalDate today = LocalDate.now();
        if (item.optString("closed").equals("1") || today.isAfter(day(item.optString("endDate")))) {
            return "2";
        }
        return today.isBefore(day(item.optString("startDate"))) ? "0" : "1";
    }

    static JSONObject item(Req r, String uuid) {
        JSONObject item = r.server.find("dutyItems", "uuid", uuid);
        if (item == null) {
            throw new StubServer.Reply("1", "该服务不存在");
        }
        return item;
    }

    static List<JSONObject> signUps(StubServer s, JSONObject item) {
        return s.select("dutySignUps", o -> o.optString("itemId").equals(item.optString("uuid")));
    }

    /** Whether the user (or, for an organisation, its organisation) has signed up for / claimed the item. */
    static boolean joined(StubServer s, JSONObject item, JSONObject user, boolean byOrgan) {
        for (JSONObject j : signUps(s, item)) {
            if (byOrgan ? j.optString("byOrgan").equals("1") && j.optString("organCode").equals(user.optString("organCode"))
                    : j.optString("userId").equals(user.optString("uuid"))) {
                return true;
            }
        }
        return false;
    }

    static List<JSONObject> evaluations(StubServer s, JSONObject item, String kind) {
        return s.select("dutyEvaluations", o -> o.optString("itemId").equals(item.optString("uuid")) && o.optString("kind").equals(kind));
    }

    /** The average rating of an item's rated evaluations, rounded ("0" when none). */
    static String score(StubServer s, JSONObject item) {
        int sum = 0, n = 0;
        for (JSONObject e : s.select("dutyEvaluations", o -> o.optString("itemId").equals(item.optString("uuid")) && !o.optString("point").isEmpty())) {
            sum += Integer.parseInt(e.optString("point"));
            n++;
        }
        return String.valueOf(n == 0 ? 0 : Math.round((float) sum / n));
    }

    static String serviceName(StubServer s, String code) {
        for (JSONObject t : s.select("dutyServiceTypes", null)) {
            for (int i = 0; i < t.optJSONArray("subTypes").length(); i++) {
                if (t.optJSONArray("subTypes").optJSONObject(i).optString("uuid").equals(code)) {
                    return t.optString("name") + "-" + t.optJSONArray("subTypes").optJSONObject(i).optString("name");
                }
            }
        }
        return "";
    }

    /** The publisher shown as source: the organisation of a post, or the member's organisation. */
    static String source(StubServer s, JSONObject item) {
        JSONObject publisher = s.find("users", "uuid", item.optString("userId"));
        return orgName(s, item.optString("organCode", publisher == null ? "" : publisher.optString("organCode")));
    }

    static JSONObject row(StubServer s, JSONObject item) throws Exception {
        return new JSONObject().put("uuid", item.optString("uuid")).put("name", item.optString("name"))
                .put("serviceName", serviceName(s, item.optString("serviceType"))).put("issueDate", item.optString("issueDate"))
                .put("itemType", item.optString("itemtype")).put("bmRs", String.valueOf(signUps(s, item).size()));
    }

    // ---- endpoints

    /** getDyzrgUserStatus.action: "2" for an organisation administrator (role 3), "0" for a member, "1" otherwise. */
    static Object status(Req r) throws Exception {
        JSONObject user = r.user();
        if (user.optString("currentRoleId").equals("3")) {
            return StubServer.reply("2", "");
        }
        return dy(user).optString("dyStatus").isEmpty() ? StubServer.reply("1", "您不是党员，不能使用党员责任岗")
                : StubServer.reply("0", "");
    }

    /** addAppServiceItemPreAction.action: the user's name and phone, the service types and the districts with streets. */
    static Object formOptions(Req r) throws Exception {
        JSONObject d = dy(r.user());
        return StubServer.reply("0", "获取成功", r.server.table("dutyServiceTypes")).put("organ", r.server.table("dutyDistricts"))
                .put("username", d.optString("realName")).put("phone", d.optString("mobile"));
    }

    /**
     * addAppServiceItemAction.action (a member's or an organisation's post) and addAppSqServiceItemAction.action (an
     * appeal; without a session from the public form): form jsonStr, sessionid.
     */
    static Object submit(Req r, boolean appeal) throws Exception {
        JSONObject user = r.server.sessionUser(r.param("sessionid"));
        if (user == null && !(appeal && r.param("sessionid").isEmpty())) {
            return StubServer.reply("-1", "登录已失效，请重新登录");
        }
        JSONObject in = new JSONObject(r.param("jsonStr"));
        for (String key : new String[]{"name", "content", "serviceType", "startDate", "endDate", "duration", "contactsName",
                "contactsPhone", "address", "addressPosition"}) {
            if (in.optString(key).trim().isEmpty()) {
                return StubServer.reply("1", "请填写完整信息：" + key);
            }
        }
        if (day(in.optString("startDate")).isAfter(day(in.optString("endDate")))) {
            return StubServer.reply("1", "开始时间必须早于结束时间");
        }
        String type = appeal ? "3" : in.optString("itemtype");
        if (type.equals("2") && !user.optString("currentRoleId").equals("3")) {
            return StubServer.reply("1", "只有党组织可以组织发布");
        }
        JSONObject item = new JSONObject(in.toString()).put("itemtype", type).put("closed", "0")
                .put("userId", user == null ? "" : user.optString("uuid")).put("issueDate", LocalDate.now().toString());
        if (type.equals("2")) {
            item.put("organCode", user.optString("organCode"));
        }
        String msg = "发布成功";
        if (appeal) {
            int n = r.server.select("dutyItems", o -> o.optString("itemtype").equals("3")).size() + 1;
            item.put("acceptanceNumber", "SQ" + LocalDate.now().toString().replace("-", "") + String.format("%04d", n));
            msg = "提交成功，受理编号：" + item.optString("acceptanceNumber");
        }
        r.server.insert("dutyItems", item);
        return StubServer.reply("0", msg);
    }

    /** dirAppMyServiceAction.action (the member's own posts) / dirAppDzzServiceAction.action (the organisation's posts), paged. */
    static Object myList(Req r, boolean organ) throws Exception {
        JSONObject user = r.user();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject item : r.server.select("dutyItems", o -> organ
                ? o.optString("itemtype").equals("2") && o.optString("organCode").equals(user.optString("organCode"))
                : o.optString("itemtype").equals("1") && o.optString("userId").equals(user.optString("uuid")))) {
            String id = item.optString("uuid");
            rows.add(row(r.server, item).put("startDate", item.optString("startDate")).put("endDate", item.optString("endDate"))
                    .put("offerNum", String.valueOf(signUps(r.server, item).size()))
                    .put("needNum", String.valueOf(r.server.select("dutyMassClaims", o -> o.optString("itemId").equals(id)).size()))
                    .put("score", score(r.server, item)));
        }
        return StubServer.page(r, rows);
    }

    /** closeAppServiceItem.action / delAppServiceItem.action: uuid; only the publisher (or its organisation) may. */
    static Object own(Req r, boolean delete) throws Exception {
        JSONObject user = r.user();
        JSONObject item = item(r, r.param("uuid"));
        boolean owner = item.optString("itemtype").equals("2") ? item.optString("organCode").equals(user.optString("organCode"))
                && user.optString("currentRoleId").equals("3") : item.optString("userId").equals(user.optString("uuid"));
        if (!owner) {
            return StubServer.reply("1", "只能操作自己发布的服务");
        }
        if (delete) {
            r.server.delete("dutyItems", item.optString("uuid"));
            for (JSONObject j : signUps(r.server, item)) {
                r.server.delete("dutySignUps", j.optString("uuid"));
            }
            return StubServer.reply("0", "删除成功");
        }
        item.put("closed", "1");
        return StubServer.reply("0", "关闭成功");
    }

    static JSONArray people(StubServer s, List<JSONObject> joins, String sexKey) throws Exception {
        JSONArray a = new JSONArray();
        for (JSONObject j : joins) {
            JSONObject u = s.find("users", "uuid", j.optString("userId"));
            String name = u == null ? orgName(s, j.optString("organCode")) : dy(u).optString("realName");
            a.put(new JSONObject().put("dyName", name).put("dyPhone", dy(u).optString("mobile"))
                    .put(sexKey, dy(u).optString("sexId").equals("2") ? "女" : dy(u).optString("sexId").equals("1") ? "男" : "")
                    .put("organName", u == null ? "" : orgName(s, u.optString("organCode"))));
        }
        return a;
    }

    static JSONArray evaluationRows(StubServer s, JSONObject item, String kind, String nameKey, String timeKey) throws Exception {
        JSONArray a = new JSONArray();
        for (JSONObject e : evaluations(s, item, kind)) {
            a.put(new JSONObject().put(nameKey, e.optString("name")).put(timeKey, e.optString("time")).put("point", e.optString("point"))
                    .put("picUrl", e.optString("picUrl")).put("description", e.optString("description"))
                    .put("qzpjStatus", e.optString("qzpjStatus")));
        }
        return a;
    }

    /**
     * getAppMyServiceDetailAction.action: uuid, type "1" (a published service: sign-ups, masses' claims and the three
     * kinds of evaluation) or "" (my appeal: the members who claimed it, their evaluations and the masses' evaluation).
     */
    static Object myDetail(Req r) throws Exception {
        r.user();
        StubServer s = r.server;
        JSONObject item = item(r, r.param("uuid"));
        String id = item.optString("uuid");
        JSONObject info = new JSONObject(item.toString()).put("serviceSource", source(s, item))
                .put("bmDyNum", String.valueOf(signUps(s, item).size())).put("bmDyDetail", people(s, signUps(s, item), "sex"))
                .put("fenshu", item.optString("evaluationPoint")).put("evaluationStatus", item.optString("evaluationStatus"))
                .put("evaluationDetail", item.optString("evaluationDetail")).put("picUrl", item.optString("picUrl"))
                .put("qzpjDate", item.optString("qzpjDate"));
        if (r.param("type").equals("1")) {
            JSONArray claims = new JSONArray();
            for (JSONObject c : s.select("dutyMassClaims", o -> o.optString("itemId").equals(id))) {
                claims.put(new JSONObject(c.toString()));
            }
            info.put("qzfurlDetail", claims).put("dyPjDetail", evaluationRows(s, item, "dy", "dyName", "fuwuTime"))
                    .put("qzfupjDetail", evaluationRows(s, item, "qzfu", "qzName", "fuwuTime"))
                    .put("qzpjDetail", evaluationRows(s, item, "qz", "qzName", "qzpjDate"));
        } else {
            info.put("bmDyPjDetail", evaluationRows(s, item, "dy", "dyName", "fuwuTime"));
        }
        return StubServer.reply("0", "获取成功", info);
    }

    /** dirAppOthersServiceAction.action: type "1" members' / "2" organisations' posts of others still open, paged. */
    static Object offerings(Req r) throws Exception {
        JSONObject user = r.user();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject item : r.server.select("dutyItems", o -> o.optString("itemtype").equals(r.param("type"))
                && !o.optString("userId").equals(user.optString("uuid")) && !phase(o).equals("2"))) {
            String mine = joined(r.server, item, user, false) ? "1" : "0";
            rows.add(row(r.server, item).put("contactsName", item.optString("contactsName"))
                    .put("contactsPhone", item.optString("contactsPhone")).put("fwStatus", mine).put("bmStatus", mine));
        }
        return StubServer.page(r, rows);
    }

    /** getAppOthersServiceDetailAction.action / getQzsuDetail.action: uuid; the item as info.talk[0]. */
    static Object talk(Req r, boolean appeal) throws Exception {
        JSONObject user = r.user();
        StubServer s = r.server;
        JSONObject item = item(r, r.param("uuid"));
        JSONArray claimers = people(s, signUps(s, item), "sex");
        String names = "", phones = "";
        for (int i = 0; i < claimers.length(); i++) {
            names += (i > 0 ? "、" : "") + claimers.getJSONObject(i).optString("dyName");
            phones += (i > 0 ? "、" : "") + claimers.getJSONObject(i).optString("dyPhone");
        }
        JSONObject t = row(s, item);
        for (String key : new String[]{"startDate", "endDate", "contactsName", "contactsPhone", "address", "duration", "content",
                "bmjzDate", "limitedOfferNum", "limitedNeedNum"}) {
            t.put(key, item.optString(key));
        }
        t.put("fwStatus", joined(s, item, user, appeal && user.optString("currentRoleId").equals("3")) ? "1" : "0")
                .put("rlrName", names).put("rlrPhone", phones).put("source", appeal ? TYPE_NAMES[3] : source(s, item));
        return StubServer.reply("0", "获取成功", new JSONObject().put("talk", new JSONArray().put(t)));
    }

    /**
     * addAppUserServiceAction.action (a member signs up for a post; the post must allow members, before its deadline
     * and within its quota), addAppServiceAttSq.action / appDySignXqrl.action (a member claims an appeal) and
     * appDzzSignQzsq.action (an organisation claims an appeal).
     */
    static Object signUp(Req r, String uuid, boolean appeal, boolean byOrgan) throws Exception {
        JSONObject user = r.user();
        JSONObject item = item(r, uuid);
        if (!item.optString("itemtype").equals("3") == appeal) {
            return StubServer.reply("1", appeal ? "该服务不是群众诉求" : "群众诉求请使用认领");
        }
        if (item.optString("userId").equals(user.optString("uuid"))) {
            return StubServer.reply("1", "不能报名自己发布的服务");
        }
        if (joined(r.server, item, user, byOrgan)) {
            return StubServer.reply("1", appeal ? "您已认领" : "您已报名");
        }
        if (phase(item).equals("2")) {
            return StubServer.reply("1", "服务已结束");
        }
        if (!appeal && !item.optString("sfyxdycj").equals("1")) {
            return StubServer.reply("1", "该服务不接受党员报名");
        }
        if (!appeal && !item.optString("bmjzDate").isEmpty() && LocalDate.now().isAfter(day(item.optString("bmjzDate")))) {
            return StubServer.reply("1", "报名已截止");
        }
        String quota = item.optString("limitedOfferNum");
        if (!quota.isEmpty() && signUps(r.server, item).size() >= Integer.parseInt(quota)) {
            return StubServer.reply("1", "名额已满");
        }
        r.server.insert("dutySignUps", new JSONObject().put("itemId", item.optString("uuid")).put("userId", user.optString("uuid"))
                .put("organCode", user.optString("organCode")).put("byOrgan", byOrgan ? "1" : "0").put("date", LocalDate.now().toString()));
        return StubServer.reply("0", appeal ? "认领成功" : "报名成功");
    }

    /** dirAppQzsqList.action (a member) / dirAppDzzQzsqList.action (an organisation): open appeals, paged. */
    static Object appeals(Req r, boolean organ) throws Exception {
        JSONObject user = r.user();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject item : r.server.select("dutyItems", o -> o.optString("itemtype").equals("3") && !phase(o).equals("2"))) {
            rows.add(row(r.server, item).put("fwStatus", joined(r.server, item, user, organ) ? "1" : "0"));
        }
        return StubServer.page(r, rows);
    }

    static JSONObject bucketsOf(StubServer s, List<JSONObject> items, String... names) throws Exception {
        JSONObject info = new JSONObject();
        for (String n : names) {
            info.put(n, new JSONArray());
        }
        for (JSONObject item : items) {
            String phase = phase(item);
            String bucket = phase.equals("2") ? "end" : phase.equals("0") ? names[0]
                    : names.length == 3 ? "start" : signUps(s, item).isEmpty() ? "startunclaimed" : "startclaimed";
            info.getJSONArray(bucket).put(row(s, item));
        }
        return info;
    }

    /** dirXqrlDrfbList.action: itemtype; its items by phase and claim state. */
    static Object buckets(Req r) throws Exception {
        r.user();
        return StubServer.reply("0", "", bucketsOf(r.server, r.server.select("dutyItems", o -> o.optString("itemtype")
                .equals(r.param("itemtype"))), "notstart", "startunclaimed", "startclaimed", "end"));
    }

    /** dirAppMyRlServiceAction.action: the items the user signed up for or claimed, by phase. */
    static Object myClaims(Req r) throws Exception {
        JSONObject user = r.user();
        return StubServer.reply("0", "", bucketsOf(r.server, r.server.select("dutyItems", o -> joined(r.server, o, user, false)),
                "nostart", "start", "end"));
    }

    /** getAppXqrlDrfbDetail.action: uuid; a need or appeal with its phase (ispast) and whether the user claimed it. */
    static Object claimDetail(Req r) throws Exception {
        JSONObject user = r.user();
        JSONObject item = item(r, r.param("uuid"));
        JSONObject info = row(r.server, item).put("signNum", String.valueOf(signUps(r.server, item).size()))
                .put("itemtype", item.optString("itemtype")).put("type", item.optString("itemtype"))
                .put("itemtypeStr", TYPE_NAMES[Integer.parseInt(item.optString("itemtype"))]).put("ispast", phase(item))
                .put("isattend", joined(r.server, item, user, false) ? "1" : "0");
        for (String key : new String[]{"startDate", "endDate", "duration", "address", "content", "contactsName", "contactsPhone"}) {
            info.put(key, item.optString(key));
        }
        return StubServer.reply("0", "", info);
    }

    /**
     * getAppDdbVerifyCode.action: phone, type; a new six-digit code for the phone (kept in verifyCodes; the SMS is printed
     * on the server's output; the public appeal form compares what is typed with the code it receives).
     */
    static Object verifyCode(Req r) throws Exception {
        if (!r.param("phone").matches("1\\d{10}")) {
            return StubServer.reply("1", "请输入正确的手机号");
        }
        JSONObject code = r.server.insert("verifyCodes", new JSONObject().put("phone", r.param("phone")).put("type", r.param("type"))
                .put("code", String.format("%06d", new java.util.Random().nextInt(1000000))));
        System.out.println("[短信 " + r.param("phone") + "] 验证码 " + code.optString("code"));
        return StubServer.reply("0", "验证码已发送", new JSONObject().put("code", code.optString("code"))
                .put("verifyCodeSessionId", code.optString("uuid")));
    }

    /** dirAppDrFinishedService.action: type ""/1/2/3 (publisher); ended services the user took part in, paged. */
    static Object finished(Req r) throws Exception {
        JSONObject user = r.user();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject item : r.server.select("dutyItems", o -> phase(o).equals("2") && joined(r.server, o, user, false)
                && (r.param("type").isEmpty() || o.optString("itemtype").equals(r.param("type"))))) {
            rows.add(row(r.server, item).put("itemtypeStr", TYPE_NAMES[Integer.parseInt(item.optString("itemtype"))])
                    .put("contactsName", item.optString("contactsName")).put("duration", item.optString("duration"))
                    .put("score", score(r.server, item)));
        }
        return StubServer.page(r, rows);
    }
}
