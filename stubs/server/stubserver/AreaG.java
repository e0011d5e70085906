// Part of the server stand-in (see StubServer): area G1 endpoints (party development: cultivators and introducers with
// their inspection opinions, talk records, the committees' 转预备 / 转正 opinions, organisation relation transfer).
// People come from area F's tables: partyCandidates (stage by AreaF.type: 1 申请人 / 2 积极分子 / 3 发展对象) and
// partyMembers (预备党员 await 转正; present 正式党员 may be cultivators or introducers of people in their organisation or
// below it). A user sees the people of their organisation's subtree. Own tables: devAssignments (operId, typeId 1 培养人 /
// 2 介绍人, firCultivatorId, secCultivatorId, issueDate), devAudits (type 1 培养人 / 2 介绍人 / pdo 转预备 / ppm 转正,
// operId, auditType, auditDate, content, zzqk, userId), devTalkNotes (the talk record's jsonStr keys), devZzqkItems (转正情况
// choices), organTransfers (one row per application, userId), relationProfiles (userId, identityCard, address).
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class AreaG {
    static final String[] STAGES = {"", "申请人", "积极分子", "发展对象"};
    static final List<String> PDO = Arrays.asList("321", "311"), PPM = Arrays.asList("454", "455", "453");

    public static void register(StubServer s) {
        s.on("dirAppMember.action", AreaG::waiting);
        s.on("getAppActIntroducerAction.action", AreaG::candidates);
        s.on("addAppActIntroducerAction.action", AreaG::assign);
        s.on("dirAppMyCultivatorAction.action", AreaG::mine);
        s.on("getAppActCulAudit.action", r -> inspection(r, "1"));
        s.on("getAppPpmIntInspect.action", r -> inspection(r, "2"));
        s.on("saveOrUpdateActCulAudit.action", AreaG::saveInspection);
        s.on("addAppTalkNotesAction.action", AreaG::talk);
        s.on("getAppPdoPartyCommunityView.action", r -> audit(r, PDO));
        s.on("getAppPpmPartyCommunityInspect.action", r -> audit(r, PPM));
        s.on("saveOrUpdateAppPdoPartyCommunityView.action", r -> saveAudit(r, PDO));
        s.on("saveOrUpdateAppPpmPartyCommunityInspect.action", r -> saveAudit(r, PPM));
        s.on("organTransferApp.action", AreaG::transfers);
        s.on("getCreateOrganDyInfo.action", AreaG::applyInfo);
        s.on("addOrganTransferApp.action", AreaG::apply);
    }

    // ---- people

    /** A candidate or member by uuid, or null. */
    static JSONObject person(StubServer s, String uuid) {
        JSONObject p = s.find("partyCandidates", "uuid", uuid);
        return p != null ? p : s.find("partyMembers", "uuid", uuid);
    }

    static String stage(JSONObject p) {
        return p.has("applyDate") ? STAGES[Integer.parseInt(AreaF.type(p))] : p.optString("status");
    }

    static String name(StubServer s, String uuid) {
        JSONObject p = person(s, uuid);
        return p == null ? "" : p.optString("realName");
    }

    static JSONObject assignment(StubServer s, String operId, String typeId) {
        List<JSONObject> a = s.select("devAssignments", o -> o.optString("operId").equals(operId) && o.optString("typeId").equals(typeId));
        return a.isEmpty() ? null : a.get(0);
    }

    static boolean audited(StubServer s, String operId, String auditType) {
        return !s.select("devAudits", o -> o.optString("operId").equals(operId) && o.optString("auditType").equals(auditType)).isEmpty();
    }

    /** Who waits for a step: 1 / 2 activists / development objects with no cultivators / introducers, 7 applicants with
     *  no talk record, 321 / 311 development objects and 454 / 455 / 453 probationers without that opinion. */
    static Predicate<JSONObject> waitsFor(StubServer s, String type) {
        switch (type) {
            case "1": case "2":
                return p -> p.has("applyDate") && AreaF.type(p).equals(type.equals("1") ? "2" : "3") && assignment(s, p.optString("uuid"), type) == null;
            case "7":
                return p -> p.has("applyDate") && AreaF.type(p).equals("1") && s.find("devTalkNotes", "operId", p.optString("uuid")) == null;
            default:
                if (PDO.contains(type)) {
                    return p -> p.has("applyDate") && AreaF.type(p).equals("3") && !audited(s, p.optString("uuid"), type);
                }
                if (PPM.contains(type)) {
                    return p -> p.optString("status").equals("预备党员") && p.optString("leftKind").isEmpty() && !audited(s, p.optString("uuid"), type);
                }
                throw new StubServer.Reply("1", "类型错误");
        }
    }

    /** The person of operId when they are in the user's subtree and wait for that step; else result "1". */
    static JSONObject pending(Req r, String operId, String type) {
        JSONObject p = person(r.server, operId);
        if (p == null || !p.optString("organCode").startsWith(r.user().optString("organCode")) || !waitsFor(r.server, type).test(p)) {
            throw new StubServer.Reply("1", "该人员不在待办之列");
        }
        return p;
    }

    /** dirAppMember.action: cssdj, type → info [{operId, realName, organCode, organName, userTypeItem}]. */
    static Object waiting(Req r) throws Exception {
        String org = r.user().optString("organCode");
        Predicate<JSONObject> waits = waitsFor(r.server, r.param("type"));
        JSONArray info = new JSONArray();
        for (String table : new String[]{"partyCandidates", "partyMembers"}) {
            for (JSONObject p : r.server.select(table, p -> p.optString("organCode").startsWith(org) && waits.test(p))) {
                info.put(new JSONObject().put("operId", p.optString("uuid")).put("realName", p.optString("realName"))
                        .put("organCode", p.optString("organCode")).put("organName", AreaF.orgName(r.server, p.optString("organCode")))
                        .put("userTypeItem", stage(p)));
            }
        }
        return StubServer.reply("0", "", info);
    }

    // ---- cultivators and introducers

    /** Present 正式党员 of the person's organisation or one above it. */
    static List<JSONObject> pool(StubServer s, JSONObject p) {
        return s.select("partyMembers", m -> p.optString("organCode").startsWith(m.optString("organCode"))
                && m.optString("status").equals("正式党员") && m.optString("leftKind").isEmpty());
    }

    /** getAppActIntroducerAction.action: cssdj, operId, culType → info {culType, targetName, operId, dyInfoList [{uuid, realName}]}. */
    static Object candidates(Req r) throws Exception {
        JSONObject p = pending(r, r.param("operId"), r.param("culType"));
        JSONArray list = new JSONArray();
        for (JSONObject m : pool(r.server, p)) {
            list.put(new JSONObject().put("uuid", m.optString("uuid")).put("realName", m.optString("realName")));
        }
        return StubServer.reply("0", "加载成功", new JSONObject().put("culType", r.param("culType")).put("targetName", p.optString("realName"))
                .put("operId", p.optString("uuid")).put("dyInfoList", list));
    }

    /** addAppActIntroducerAction.action: cssdj, jsonStr {firCultivatorId, secCultivatorId, operId, operName, typeId, issueDate}. */
    static Object assign(Req r) throws Exception {
        JSONObject j = new JSONObject(r.param("jsonStr"));
        String typeId = j.optString("typeId"), fir = j.optString("firCultivatorId"), sec = j.optString("secCultivatorId");
        if (!typeId.matches("[12]")) {
            return StubServer.reply("1", "类型错误");
        }
        JSONObject p = pending(r, j.optString("operId"), typeId);
        String who = typeId.equals("1") ? "培养人" : "介绍人";
        if (fir.equals(sec)) {
            return StubServer.reply("1", "两名" + who + "不能是同一人");
        }
        boolean firFromPool = false, secFromPool = false;
        for (JSONObject m : pool(r.server, p)) {
            firFromPool |= m.optString("uuid").equals(fir);
            secFromPool |= m.optString("uuid").equals(sec);
        }
        if (!firFromPool || !secFromPool || !j.optString("issueDate").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return StubServer.reply("1", "请选择" + who + "和日期");
        }
        r.server.insert("devAssignments", new JSONObject().put("operId", p.optString("uuid")).put("typeId", typeId)
                .put("firCultivatorId", fir).put("secCultivatorId", sec).put("issueDate", j.optString("issueDate")));
        return StubServer.reply("0", "指定" + who + "成功");
    }

    /** dirAppMyCultivatorAction.action: cssdj, type → the people the user cultivates (1) / introduces (2):
     *  info [{operId, operName, firCultivatorName, secCultivatorName, issueDate, developStage, userType}]. */
    static Object mine(Req r) throws Exception {
        String me = r.user().optString("uuid");
        JSONArray info = new JSONArray();
        for (JSONObject a : r.server.select("devAssignments", a -> a.optString("typeId").equals(r.param("type"))
                && (a.optString("firCultivatorId").equals(me) || a.optString("secCultivatorId").equals(me)))) {
            JSONObject p = person(r.server, a.optString("operId"));
            info.put(new JSONObject().put("operId", a.optString("operId")).put("operName", p.optString("realName"))
                    .put("firCultivatorName", name(r.server, a.optString("firCultivatorId")))
                    .put("secCultivatorName", name(r.server, a.optString("secCultivatorId")))
                    .put("issueDate", a.optString("issueDate")).put("developStage", stage(p)).put("userType", stage(p)));
        }
        return StubServer.reply("0", "", info);
    }

    /** The user's assignment of that kind for the person; result "1" when the user is not one of the pair. */
    static JSONObject myAssignment(Req r, String operId, String typeId) {
        String me = r.user().optString("uuid");
        JSONObject a = assignment(r.server, operId, typeId);
        if (a == null || !(a.optString("firCultivatorId").equals(me) || a.optString("secCultivatorId").equals(me))) {
            throw new StubServer.Reply("1", "您不是该同志的" + (typeId.equals("1") ? "培养人" : "介绍人"));
        }
        return a;
    }

    static JSONObject stored(StubServer s, String type, String operId, String auditType) {
        List<JSONObject> a = s.select("devAudits", o -> o.optString("type").equals(type) && o.optString("operId").equals(operId)
                && o.optString("auditType").equals(auditType));
        return a.isEmpty() ? new JSONObject() : a.get(0);
    }

    /** getAppActCulAudit.action / getAppPpmIntInspect.action: cssdj, operId, auditType (1..4) → info {operId,
     *  firCultivatorName, secCultivatorName, auditType, auditDate, dyAuditContent, dyAuditId} ("" when none saved). */
    static Object inspection(Req r, String typeId) throws Exception {
        JSONObject a = myAssignment(r, r.param("operId"), typeId);
        JSONObject o = stored(r.server, typeId, r.param("operId"), r.param("auditType"));
        return StubServer.reply("0", "", new JSONObject().put("operId", r.param("operId"))
                .put("firCultivatorName", name(r.server, a.optString("firCultivatorId")))
                .put("secCultivatorName", name(r.server, a.optString("secCultivatorId")))
                .put("auditType", r.param("auditType")).put("auditDate", o.optString("auditDate"))
                .put("dyAuditContent", o.optString("content")).put("dyAuditId", o.optString("uuid")));
    }

    /** Stores an opinion: a new one when dyAuditId is "", else the record of that id. */
    static JSONObject upsert(Req r, JSONObject j, String type) throws Exception {
        if (j.optString("content").trim().isEmpty() || !j.optString("auditDate").matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new StubServer.Reply("1", "请填写意见和日期");
        }
        JSONObject o = j.optString("dyAuditId").isEmpty() ? r.server.insert("devAudits", new JSONObject())
                : r.server.find("devAudits", "uuid", j.optString("dyAuditId"));
        if (o == null || !o.optString("operId", j.optString("operId")).equals(j.optString("operId"))) {
            throw new StubServer.Reply("1", "意见不存在");
        }
        return o.put("type", type).put("operId", j.optString("operId")).put("auditType", j.optString("auditType"))
                .put("auditDate", j.optString("auditDate")).put("content", j.optString("content")).put("userId", r.user().optString("uuid"));
    }

    /** saveOrUpdateActCulAudit.action: cssdj, parameter {operId, type 1/2, auditType 1..4, auditDate, dyAuditId, content}. */
    static Object saveInspection(Req r) throws Exception {
        JSONObject j = new JSONObject(r.param("parameter"));
        myAssignment(r, j.optString("operId"), j.optString("type"));
        if (!j.optString("auditType").matches("[1-4]")) {
            return StubServer.reply("1", "考察意见序号错误");
        }
        upsert(r, j, j.optString("type"));
        return StubServer.reply("0", "提交成功");
    }

    // ---- talk records and the committees' opinions

    /** addAppTalkNotesAction.action: cssdj, jsonStr {operId, talkerId, talkerName, developLevel 1..5, title, content, issueDate}. */
    static Object talk(Req r) throws Exception {
        JSONObject j = new JSONObject(r.param("jsonStr"));
        pending(r, j.optString("operId"), "7");
        if (j.optString("title").isEmpty() || j.optString("content").isEmpty() || !j.optString("developLevel").matches("[1-5]")
                || !j.optString("issueDate").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return StubServer.reply("1", "请填写完整的谈话记录");
        }
        r.server.insert("devTalkNotes", j.put("talkerId", r.user().optString("uuid")).put("createDate", StubServer.now()));
        return StubServer.reply("0", "保存成功");
    }

    static final String[][] AUDIT_NAMES = {{"321", "转预备党委意见"}, {"311", "转预备总支意见"}, {"454", "转正党委意见"},
            {"455", "转正总支意见"}, {"453", "转正支部意见"}};

    /** getAppPdoPartyCommunityView.action / getAppPpmPartyCommunityInspect.action: cssdj, operId, auditType → info {operId,
     *  operName, username (the person's organisation), auditType, auditTypeDetail, dyAuditId, dyAuditContent, auditDate}
     *  (+ zzqkItems [{itemCode, itemName}] for 转正). */
    static Object audit(Req r, List<String> types) throws Exception {
        String auditType = r.param("auditType");
        if (!types.contains(auditType)) {
            return StubServer.reply("1", "类型错误");
        }
        JSONObject p = pending(r, r.param("operId"), auditType);
        JSONObject o = stored(r.server, types == PDO ? "pdo" : "ppm", p.optString("uuid"), auditType);
        String detail = "";
        for (String[] n : AUDIT_NAMES) {
            detail = n[0].equals(auditType) ? n[1] : detail;
        }
        JSONObject info = new JSONObject().put("operId", p.optString("uuid")).put("operName", p.optString("realName"))
                .put("username", AreaF.orgName(r.server, p.optString("organCode"))).put("auditType", auditType)
                .put("auditTypeDetail", detail).put("dyAuditId", o.optString("uuid")).put("dyAuditContent", o.optString("content"))
                .put("auditDate", o.optString("auditDate"));
        if (types == PPM) {
            info.put("zzqkItems", r.server.table("devZzqkItems"));
        }
        return StubServer.reply("0", "加载成功", info);
    }

    /** saveOrUpdateAppPdoPartyCommunityView.action / saveOrUpdateAppPpmPartyCommunityInspect.action: cssdj, parameter
     *  {operId, dyAuditId, content, auditDate, auditType (+ zzqk, an itemCode of devZzqkItems, for 转正)}. */
    static Object saveAudit(Req r, List<String> types) throws Exception {
        JSONObject j = new JSONObject(r.param("parameter"));
        if (!types.contains(j.optString("auditType"))) {
            return StubServer.reply("1", "类型错误");
        }
        pending(r, j.optString("operId"), j.optString("auditType"));
        if (types == PPM && r.server.find("devZzqkItems", "itemCode", j.optString("zzqk")) == null) {
            return StubServer.reply("1", "请选择转正情况");
        }
        JSONObject o = upsert(r, j, types == PDO ? "pdo" : "ppm");
        if (types == PPM) {
            o.put("zzqk", j.optString("zzqk"));
        }
        return StubServer.reply("0", "提交成功");
    }

    // ---- organisation relation transfer

    /** organTransferApp.action: cssdj, page.currentPage, page.size → the user's applications, newest first. */
    static Object transfers(Req r) throws Exception {
        List<JSONObject> mine = r.server.select("organTransfers", t -> t.optString("userId").equals(r.user().optString("uuid")));
        Collections.reverse(mine);
        return StubServer.page(r, mine);
    }

    /** getCreateOrganDyInfo.action: cssdj → info {uuid, realName, userType, sex, age, identityCard, birthday, chargeDate (the
     *  last month of dues paid), organName, address, mobile}. */
    static Object applyInfo(Req r) throws Exception {
        JSONObject u = r.user(), dy = u.optJSONObject("dyInfo");
        JSONObject member = r.server.find("partyMembers", "uuid", u.optString("uuid"));
        JSONObject profile = r.server.find("relationProfiles", "userId", u.optString("uuid"));
        String birthday = dy.optString("birthday");
        return StubServer.reply("0", "", new JSONObject().put("uuid", u.optString("uuid")).put("realName", dy.optString("realName"))
                .put("userType", dy.optString("dyStatus")).put("sex", dy.optString("sexId").equals("2") ? "女" : "男")
                .put("age", birthday.isEmpty() ? "" : String.valueOf(java.time.Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears()))
                .put("identityCard", profile == null ? "" : profile.optString("identityCard")).put("birthday", birthday)
                .put("chargeDate", member == null ? "" : member.optString("paidTo"))
                .put("organName", AreaF.orgName(r.server, u.optString("organCode")))
                .put("address", profile == null ? "" : profile.optString("address")).put("mobile", dy.optString("mobile")));
    }

    /** addOrganTransferApp.action: cssdj + form Sessionid, chargeDate, toOrganName, Description, linkAddr, LinkPhone. */
    static Object apply(Req r) throws Exception {
        JSONObject u = r.user();
        String to = r.param("toOrganName").trim();
        if (to.isEmpty()) {
            return StubServer.reply("1", "还未填写目标党支部!");
        }
        boolean inside = !r.server.select("orgs", o -> o.optString("orgName").equals(to)).isEmpty();
        r.server.insert("organTransfers", new JSONObject().put("userId", u.optString("uuid"))
                .put("submitStatus", "1").put("submitStatusName", "已提交").put("isFinish", "0").put("isFinishName", "未办结")
                .put("chargeDate", r.param("chargeDate")).put("issueDate", StubServer.now().substring(0, 10))
                .put("fromOrganName", AreaF.orgName(r.server, u.optString("organCode"))).put("toOrganName", to)
                .put("shiftTypeName", inside ? "系统内转接" : "转出本系统").put("linkAddr", r.param("linkAddr"))
                .put("linkPhone", r.param("LinkPhone")).put("description", r.param("Description")));
        return StubServer.reply("0", "申请已提交");
    }
}
