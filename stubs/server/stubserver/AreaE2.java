// Part of the server stand-in (see StubServer): area E2 endpoints (evaluations of a service's participants, a member's
// report on an appeal, the masses' appeal lookup and evaluation, the photo upload they share, questionnaires).
// Evaluations go where area D's details read them: dutyEvaluations (itemId, kind "dy" member / "qzfu" masses on a
// service, personId, name, time, point, picUrl, description) and, for an appeal's own evaluation, its dutyItems record
// (evaluationStatus, evaluationPoint, evaluationDetail, picUrl, qzpjDate). picUrl is a JSON string {"pic1":url,...}.
// Tables: questionnaires (uuid, subject, kssj, jssj, isfabu, xz, nrsm), questionnaireQuestions (uuid, wjid, tm, lx 1
// single / 2 multiple / 3 text), questionnaireOptions (uuid, tmid, content), questionnaireAnswers (wjid, dtrname, dtrdh,
// xxms, userId, options [xxid], date).
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AreaE2 {
    public static void register(StubServer s) {
        s.on("uploadPicForDrzrg.action", AreaE2::upload);
        s.on("updateZyzTypeStateAppAction.action", AreaE2::evaluateParticipants);
        s.on("confirmSqrlQzsq.action", AreaE2::reportAppeal);
        s.on("getQzsqAcceptedDetail.action", AreaE2::acceptance);
        s.on("saveQzEvaluation.action", AreaE2::evaluateAppeal);
        s.on("dirAppWjdcListAction.action", AreaE2::questionnaires);
        s.on("getAppWjdcAction.action", AreaE2::questionnaire);
        s.on("addAppWjdcAction.action", AreaE2::answer);
    }

    /** The uploaded picture URLs picUrl, picUrl2..picUrl5 as the JSON string {"pic1":..} the details parse ("" when none). */
    static String pictures(Req r) throws Exception {
        JSONObject pics = new JSONObject();
        for (int i = 1; i <= 5; i++) {
            String url = r.param(i == 1 ? "picUrl" : "picUrl" + i);
            if (!url.isEmpty()) {
                pics.put("pic" + (pics.length() + 1), url);
            }
        }
        return pics.length() == 0 ? "" : pics.toString();
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** uploadPicForDrzrg.action: multipart file pic (also from the masses, who have no session); info.picUrl is where it is served. */
    static Object upload(Req r) throws Exception {
        StubServer.Upload pic = r.file("pic");
        if (pic == null) {
            return StubServer.reply("1", "请选择图片");
        }
        return StubServer.reply("0", "上传成功", new JSONObject().put("picUrl", r.server.saveFile(pic)));
    }

    /**
     * updateZyzTypeStateAppAction.action: serviceId (the publisher's service), form ids (members' user ids or masses'
     * claim ids), fuwuTime, description, picUrl..; one evaluation per participant.
     */
    static Object evaluateParticipants(Req r) throws Exception {
        JSONObject user = r.user();
        StubServer s = r.server;
        JSONObject item = AreaD.item(r, r.param("serviceId"));
        boolean owner = item.optString("itemtype").equals("2") ? item.optString("organCode").equals(user.optString("organCode"))
                : item.optString("userId").equals(user.optString("uuid"));
        if (!owner) {
            return StubServer.reply("1", "只能评价自己发布的服务");
        }
        if (r.param("fuwuTime").isEmpty()) {
            return StubServer.reply("1", "请选择服务时间");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (String id : r.param("ids").split(",")) {
            JSONObject person = s.find("users", "uuid", id);
            JSONObject claim = person == null ? s.find("dutyMassClaims", "uuid", id) : null;
            if (person == null && claim == null) {
                return StubServer.reply("1", "评价对象不存在");
            }
            rows.add(new JSONObject().put("itemId", item.optString("uuid")).put("kind", person != null ? "dy" : "qzfu")
                    .put("personId", id).put("name", person != null ? AreaD.dy(person).optString("realName") : claim.optString("qzName"))
                    .put("time", r.param("fuwuTime")).put("point", "").put("picUrl", pictures(r))
                    .put("description", r.param("description")));
        }
        for (JSONObject row : rows) {
            s.insert("dutyEvaluations", row);
        }
        return StubServer.reply("0", "评价成功");
    }

    /** confirmSqrlQzsq.action: serviceId (an appeal the member or its organisation claimed), serviceBeginDate, description, picUrl... */
    static Object reportAppeal(Req r) throws Exception {
        JSONObject user = r.user();
        StubServer s = r.server;
        JSONObject item = AreaD.item(r, r.param("serviceId"));
        if (!item.optString("itemtype").equals("3")) {
            return StubServer.reply("1", "该服务不是群众诉求");
        }
        if (!AreaD.joined(s, item, user, false) && !AreaD.joined(s, item, user, true)) {
            return StubServer.reply("1", "您未认领该诉求");
        }
        if (r.param("serviceBeginDate").isEmpty()) {
            return StubServer.reply("1", "请选择开始时间");
        }
        s.insert("dutyEvaluations", new JSONObject().put("itemId", item.optString("uuid")).put("kind", "dy")
                .put("personId", user.optString("uuid")).put("name", AreaD.dy(user).optString("realName"))
                .put("time", r.param("serviceBeginDate")).put("point", "").put("picUrl", pictures(r))
                .put("description", r.param("description")));
        return StubServer.reply("0", "提交成功");
    }

    /** The appeal with that acceptance number, contact name and phone (all three must match), or null. */
    static JSONObject appeal(Req r, String number) {
        List<JSONObject> found = r.server.select("dutyItems", o -> o.optString("itemtype").equals("3")
                && o.optString("acceptanceNumber").equals(number) && o.optString("contactsName").equals(r.param("contactsName"))
                && o.optString("contactsPhone").equals(r.param("contactsPhone")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** getQzsqAcceptedDetail.action: form contactsName, contactsPhone, acceptanceNumber; the appeal as one object. */
    static Object acceptance(Req r) throws Exception {
        JSONObject item = appeal(r, r.param("acceptanceNumber"));
        if (item == null) {
            return StubServer.reply("1", "未查询到该诉求");
        }
        boolean evaluated = !item.optString("evaluationStatus").isEmpty();
        return StubServer.reply("0", "查询成功", new JSONObject().put("uuid", item.optString("uuid"))
                .put("serviceitemName", item.optString("name")).put("contactsName", item.optString("contactsName"))
                .put("contactsPhone", item.optString("contactsPhone")).put("duration", item.optString("duration"))
                .put("joinedDyNum", String.valueOf(AreaD.signUps(r.server, item).size()))
                .put("isfinished", evaluated ? "1" : "0")
                .put("point", evaluated ? item.optString("evaluationPoint", "0") : "0"));
    }

    /** saveQzEvaluation.action: uuid (an appeal), evaluationStatus "1"/"0", evaluationPoint, evaluationDetail, picUrl...; once. */
    static Object evaluateAppeal(Req r) throws Exception {
        JSONObject item = AreaD.item(r, r.param("uuid"));
        if (!item.optString("itemtype").equals("3")) {
            return StubServer.reply("1", "该服务不是群众诉求");
        }
        if (!item.optString("evaluationStatus").isEmpty()) {
            return StubServer.reply("1", "该诉求已评价");
        }
        String status = r.param("evaluationStatus");
        int point = Req.toInt(r.param("evaluationPoint"), -1);
        if (!status.matches("[01]") || point < 0 || point > 5) {
            return StubServer.reply("1", "评价内容有误");
        }
        if (status.equals("1") && point == 0) {
            return StubServer.reply("1", "请选择星级");
        }
        if (r.param("evaluationDetail").trim().isEmpty()) {
            return StubServer.reply("1", "请输入描述");
        }
        item.put("evaluationStatus", status).put("evaluationPoint", String.valueOf(point))
                .put("evaluationDetail", r.param("evaluationDetail")).put("picUrl", pictures(r)).put("qzpjDate", today());
        return StubServer.reply("0", "评价成功");
    }

    /** Whether today lies within the questionnaire's kssj..jssj. */
    static boolean open(JSONObject q) {
        String t = today();
        return q.optString("kssj").compareTo(t) <= 0 && t.compareTo(q.optString("jssj")) <= 0;
    }

    static JSONObject head(JSONObject q) throws Exception {
        boolean open = open(q);
        return new JSONObject().put("uuid", q.optString("uuid")).put("subject", q.optString("subject"))
                .put("kssj", q.optString("kssj")).put("jssj", q.optString("jssj")).put("isopen", open ? "1" : "0")
                .put("isopenString", open ? "进行中" : "已结束").put("isfabu", q.optString("isfabu"))
                .put("isfabuString", q.optString("isfabu").equals("1") ? "已发布" : "未发布");
    }

    static List<JSONObject> questions(StubServer s, String wjid) {
        return s.select("questionnaireQuestions", o -> o.optString("wjid").equals(wjid));
    }

    static List<JSONObject> options(StubServer s, String tmid) {
        return s.select("questionnaireOptions", o -> o.optString("tmid").equals(tmid));
    }

    /** dirAppWjdcListAction.action: the published questionnaires, newest first, paged. */
    static Object questionnaires(Req r) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> published = r.server.select("questionnaires", o -> o.optString("isfabu").equals("1"));
        published.sort((a, b) -> b.optString("kssj").compareTo(a.optString("kssj")));
        for (JSONObject q : published) {
            rows.add(head(q));
        }
        return StubServer.page(r, rows);
    }

    /** getAppWjdcAction.action: uuid; the questionnaire, its questions and, per choice question, its options with their counts. */
    static Object questionnaire(Req r) throws Exception {
        StubServer s = r.server;
        JSONObject q = s.find("questionnaires", "uuid", r.param("uuid"));
        if (q == null || !q.optString("isfabu").equals("1")) {
            return StubServer.reply("1", "问卷不存在");
        }
        JSONArray listTm = new JSONArray(), listXxList = new JSONArray();
        for (JSONObject tm : questions(s, q.optString("uuid"))) {
            listTm.put(new JSONObject().put("uuid", tm.optString("uuid")).put("tm", tm.optString("tm"))
                    .put("lx", tm.optInt("lx")).put("wjid", tm.optString("wjid")));
            if (tm.optInt("lx") == 3) {
                continue;
            }
            JSONArray xx = new JSONArray();
            for (JSONObject o : options(s, tm.optString("uuid"))) {
                String id = o.optString("uuid");
                int n = s.select("questionnaireAnswers", a -> a.optJSONArray("options").toString().contains("\"" + id + "\"")).size();
                xx.put(new JSONObject().put("uuid", id).put("content", o.optString("content")).put("tmid", o.optString("tmid"))
                        .put("xzcs", String.valueOf(n)));
            }
            listXxList.put(xx);
        }
        JSONObject wjdc = head(q).put("xz", q.optString("xz")).put("nrsm", q.optString("nrsm"));
        return StubServer.reply("0", "获取成功", new JSONObject().put("xxdyWjdc", wjdc).put("listTm", listTm).put("listXxList", listXxList));
    }

    /**
     * addAppWjdcAction.action: jsonString {uuid, xxms, dtrname, dtrdh, sessionid, xqlist:[[{xxid}]...]}; the options must
     * be the questionnaire's, each single-choice question answered once, the questionnaire open.
     */
    static Object answer(Req r) throws Exception {
        StubServer s = r.server;
        JSONObject in = new JSONObject(r.param("jsonString"));
        JSONObject q = s.find("questionnaires", "uuid", in.optString("uuid"));
        if (q == null || !q.optString("isfabu").equals("1")) {
            return StubServer.reply("1", "问卷不存在");
        }
        if (!open(q)) {
            return StubServer.reply("1", "问卷调查已结束");
        }
        if (in.optString("dtrname").trim().isEmpty() || in.optString("dtrdh").trim().isEmpty()) {
            return StubServer.reply("1", "请填写姓名和联系方式");
        }
        Set<String> chosen = new HashSet<>();
        JSONArray list = in.optJSONArray("xqlist");
        for (int i = 0; list != null && i < list.length(); i++) {
            for (int j = 0; j < list.getJSONArray(i).length(); j++) {
                chosen.add(list.getJSONArray(i).getJSONObject(j).optString("xxid"));
            }
        }
        Set<String> known = new HashSet<>();
        for (JSONObject tm : questions(s, q.optString("uuid"))) {
            int picked = 0;
            for (JSONObject o : options(s, tm.optString("uuid"))) {
                known.add(o.optString("uuid"));
                picked += chosen.contains(o.optString("uuid")) ? 1 : 0;
            }
            if (tm.optInt("lx") == 1 && picked != 1) {
                return StubServer.reply("1", "单选题“" + tm.optString("tm") + "”须选一项");
            }
        }
        if (!known.containsAll(chosen)) {
            return StubServer.reply("1", "选项不属于该问卷");
        }
        JSONObject user = s.sessionUser(in.optString("sessionid"));
        s.insert("questionnaireAnswers", new JSONObject().put("wjid", q.optString("uuid")).put("dtrname", in.optString("dtrname"))
                .put("dtrdh", in.optString("dtrdh")).put("xxms", in.optString("xxms"))
                .put("userId", user == null ? "" : user.optString("uuid")).put("options", new JSONArray(chosen)).put("date", today()));
        return StubServer.reply("0", "提交成功");
    }
}
