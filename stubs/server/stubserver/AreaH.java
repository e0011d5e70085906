// Part of the server stand-in (see StubServer): area H endpoints (党代表工作室: studios of a district, their
// representatives, visit bookings and problem reports checked against an SMS code; my dues, cash payment and the
// WeChat prepay order, the dues review; meeting sign-in and remote-education points by QR scan).
// Tables: studios (uuid, localType = district id "1".."9", name), studioMembers (uuid, ddbStudioId, realName, sexId,
// duty, photoUrl), studioAppointments / studioConsultations (the forms as posted + acceptanceNumber), duesPayments
// (uuid = operId, userId, organCode, realName, month paid up to, samount due, amount paid, money balance after,
// payType 1 现金 / 2 微信, validFlag 0 待审核 / 1 已审核 / 4 已退回, payDate), duesWxPayOrgs (organCode, appid,
// partnerid: organisations that take WeChat pay), duesWxOrders (prepay orders; never paid: the billing stand-in),
// remoteEduActivities (uuid, title, score). SMS codes are AreaD's verifyCodes (uuid = verifyCodeSessionId, phone,
// type, code); members' dues (dfAmount a month, paidTo) are partyMembers; meetings are shykMeetings; points scoreRecords.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.TreeMap;

public class AreaH {
    static final String[] PAY_TYPES = {"", "现金", "微信"};

    public static void register(StubServer s) {
        s.on("dirAppStudio.action", r -> StubServer.reply("0", "", rows(s.select("studios", o -> o.optString("localType").equals(r.param("localType"))),
                "uuid", "name")));
        s.on("dirStudioMember.action", r -> StubServer.reply("0", "", rows(s.select("studioMembers",
                o -> o.optString("ddbStudioId").equals(r.param("ddbStudioId"))), "uuid", "realName", "sexId", "ddbStudioId", "duty", "photoUrl")));
        s.on("addMakeAppointmentToStudioInfo.action", AreaH::appointment);
        s.on("addMakeConsultationToDdbInfo.action", AreaH::consultation);
        s.on("getAppPayMineAction.action", AreaH::myDues);
        s.on("checkAuthForWxPay.action", r -> {
            wxOrg(r);
            return StubServer.reply("0", "");
        });
        s.on("addAppPayMine.action", AreaH::cash);
        s.on("getWxPayOrderNum.action", AreaH::wxOrder);
        s.on("dirAppCheckPayAction.action", AreaH::reviewList);
        s.on("changeAppCheckPayStateAction.action", AreaH::review);
        s.on("signInMeeting.action", AreaH::signIn);
        s.on("getScoreByScanEwmJoinmeeting.action", AreaH::eduScore);
    }

    static JSONArray rows(List<JSONObject> records, String... keys) throws Exception {
        JSONArray info = new JSONArray();
        for (JSONObject o : records) {
            JSONObject row = new JSONObject();
            for (String k : keys) {
                row.put(k, o.optString(k));
            }
            info.put(row);
        }
        return info;
    }

    // ---- studios

    /** The SMS code of that session, sent to that phone for that form type, matches; it is used up. */
    static void checkCode(Req r, String phone, String type) {
        JSONObject c = r.server.find("verifyCodes", "uuid", r.param("verifyCodeSessionId"));
        if (c == null || !c.optString("phone").equals(phone) || !c.optString("type").equals(type) || !c.optString("code").equals(r.param("code"))) {
            throw new StubServer.Reply("1", "验证码错误");
        }
        r.server.delete("verifyCodes", c.optString("uuid"));
    }

    static void required(Req r, String... names) {
        for (String n : names) {
            if (r.param(n).trim().isEmpty()) {
                throw new StubServer.Reply("1", "请填写完整信息");
            }
        }
    }

    /** Stores the posted form with a new acceptance number: prefix, date, the table's running number. */
    static Object store(Req r, String table, String prefix, String msg) throws Exception {
        JSONObject rec = new JSONObject();
        for (String n : r.params().keySet()) {
            if (!n.equals("code") && !n.equals("verifyCodeSessionId")) {
                rec.put(n, r.param(n));
            }
        }
        String number = prefix + LocalDate.now().toString().replace("-", "") + String.format("%04d", r.server.table(table).length() + 1);
        r.server.insert(table, rec.put("acceptanceNumber", number).put("createDate", StubServer.now()));
        return StubServer.put(StubServer.reply("0", msg), "acceptanceNumber", number);
    }

    /** addMakeAppointmentToStudioInfo.action: a visit to a studio on a date (SMS code type "1"). */
    static Object appointment(Req r) throws Exception {
        if (r.server.find("studios", "uuid", r.param("ddbStudioId")) == null) {
            return StubServer.reply("1", "工作室不存在");
        }
        required(r, "peopleName", "peoplePhone", "reason", "appointmentDate", "wtlx", "wtfl");
        if (LocalDate.parse(r.param("appointmentDate")).isBefore(LocalDate.now())) {
            return StubServer.reply("1", "预约时间不能早于今天");
        }
        checkCode(r, r.param("peoplePhone"), "1");
        return store(r, "studioAppointments", "YY", "预约成功");
    }

    /** addMakeConsultationToDdbInfo.action: a problem reported to a representative of the studio (SMS code type "2"). */
    static Object consultation(Req r) throws Exception {
        JSONObject rep = r.server.find("studioMembers", "uuid", r.param("ddbId"));
        if (rep == null || !rep.optString("ddbStudioId").equals(r.param("ddbStudioId"))) {
            return StubServer.reply("1", "党代表不存在");
        }
        required(r, "consultTheme", "peopleName", "peoplePhone", "consultContent");
        checkCode(r, r.param("peoplePhone"), "2");
        return store(r, "studioConsultations", "FY", "提交成功");
    }

    // ---- dues

    static JSONObject member(Req r) {
        JSONObject m = r.server.find("partyMembers", "uuid", r.user().optString("uuid"));
        if (m == null) {
            throw new StubServer.Reply("1", "未找到您的党员信息");
        }
        return m;
    }

    /** The approved payments' surplus over the dues: what the member has paid in advance. */
    static BigDecimal prestore(Req r, String userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject p : r.server.select("duesPayments", p -> p.optString("userId").equals(userId) && p.optString("validFlag").equals("1"))) {
            sum = sum.add(new BigDecimal(p.optString("amount"))).subtract(new BigDecimal(p.optString("samount")));
        }
        return sum;
    }

    /** The months from the one after paidTo to this month: {first, last, count}. */
    static Object[] due(JSONObject m) {
        YearMonth first = YearMonth.parse(m.optString("paidTo")).plusMonths(1), now = YearMonth.now();
        return new Object[]{first, now, Math.max(0, first.until(now, ChronoUnit.MONTHS) + 1)};
    }

    /** getAppPayMineAction.action: the months to pay (month shown, month2 the one paid up to), the sum due, the prestore. */
    static Object myDues(Req r) throws Exception {
        JSONObject m = member(r);
        if (!r.server.select("duesPayments", p -> p.optString("userId").equals(m.optString("uuid")) && p.optString("validFlag").equals("0")).isEmpty()) {
            return StubServer.reply("1", "您缴纳的党费正在审核中");
        }
        Object[] d = due(m);
        long n = (Long) d[2];
        BigDecimal pay = new BigDecimal(m.optString("dfAmount")).multiply(BigDecimal.valueOf(n));
        return StubServer.reply("0", "", new JSONObject().put("name", m.optString("realName"))
                .put("organname", AreaF.orgName(r.server, m.optString("organCode")))
                .put("month", n == 0 ? "" : n == 1 ? d[1].toString() : d[0] + "至" + d[1])
                .put("month2", n == 0 ? m.optString("paidTo") : d[1].toString())
                .put("prestoreAmount", prestore(r, m.optString("uuid")).toPlainString()).put("payAmount", pay.toPlainString()));
    }

    /** The checks of a payment: month is the month2 due now, money a positive amount that with the prestore covers the dues. */
    static BigDecimal[] checkPay(Req r, JSONObject m, String money) {
        Object[] d = due(m);
        if ((Long) d[2] == 0 || !r.param("month").equals(d[1].toString())) {
            throw new StubServer.Reply("1", "没有需要缴纳的党费");
        }
        BigDecimal paid;
        try {
            paid = new BigDecimal(money);
        } catch (NumberFormatException e) {
            throw new StubServer.Reply("1", "请输入正确的金额");
        }
        BigDecimal samount = new BigDecimal(m.optString("dfAmount")).multiply(BigDecimal.valueOf((Long) d[2]));
        if (paid.signum() <= 0 || paid.add(prestore(r, m.optString("uuid"))).compareTo(samount) < 0) {
            throw new StubServer.Reply("1", "实缴金额不足应缴党费");
        }
        return new BigDecimal[]{samount, paid};
    }

    /** addAppPayMine.action: month, realamount; a cash payment waiting for the organisation's review. */
    static Object cash(Req r) throws Exception {
        JSONObject m = member(r);
        BigDecimal[] p = checkPay(r, m, r.param("realamount"));
        r.server.insert("duesPayments", new JSONObject().put("userId", m.optString("uuid")).put("organCode", m.optString("organCode"))
                .put("realName", m.optString("realName")).put("month", r.param("month")).put("samount", p[0].toPlainString())
                .put("amount", p[1].toPlainString()).put("money", prestore(r, m.optString("uuid")).add(p[1]).subtract(p[0]).toPlainString())
                .put("payType", "1").put("validFlag", "0").put("payDate", StubServer.now()));
        return StubServer.reply("0", "提交成功，请等待党组织审核");
    }

    /** The WeChat pay account of the user's organisation, or a reply "1". */
    static JSONObject wxOrg(Req r) {
        JSONObject o = r.server.find("duesWxPayOrgs", "organCode", r.user().optString("organCode"));
        if (o == null) {
            throw new StubServer.Reply("1", "您所在的党组织未开通微信缴费");
        }
        return o;
    }

    /**
     * getWxPayOrderNum.action: month, money; stores a prepay order (status NOTPAY: the billing stand-in never pays) and
     * answers the app's pay request fields, signed as an MD5 of the sorted fields (the stand-in holds no merchant key).
     */
    static Object wxOrder(Req r) throws Exception {
        JSONObject org = wxOrg(r);
        JSONObject m = member(r);
        BigDecimal[] p = checkPay(r, m, r.param("money"));
        JSONObject order = r.server.insert("duesWxOrders", new JSONObject().put("userId", m.optString("uuid")).put("month", r.param("month"))
                .put("samount", p[0].toPlainString()).put("money", p[1].toPlainString()).put("status", "NOTPAY").put("createDate", StubServer.now()));
        TreeMap<String, String> f = new TreeMap<>();
        f.put("appid", org.optString("appid"));
        f.put("partnerid", org.optString("partnerid"));
        f.put("prepayid", "wx" + order.optString("uuid"));
        f.put("noncestr", StubServer.newId());
        f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        f.put("package", "Sign=WXPay");
        StringBuilder text = new StringBuilder();
        for (String k : f.keySet()) {
            text.append(text.length() == 0 ? "" : "&").append(k).append('=').append(f.get(k));
        }
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"))) {
            sign.append(String.format("%02X", b));
        }
        order.put("prepayid", f.get("prepayid"));
        return StubServer.reply("0", "", new JSONObject(f).put("paySign", sign.toString()));
    }

    /** A reviewer is a user acting in a role other than 党员 (1); the payments under review are those of their subtree. */
    static List<JSONObject> pending(Req r) {
        JSONObject u = r.user();
        if (u.optString("currentRoleId").equals("1")) {
            throw new StubServer.Reply("1", "您没有党费审核权限");
        }
        return r.server.select("duesPayments", p -> p.optString("validFlag").equals("0") && p.optString("organCode").startsWith(u.optString("organCode")));
    }

    /** dirAppCheckPayAction.action: the payments waiting for review, pay type and state as text. */
    static Object reviewList(Req r) throws Exception {
        JSONArray info = new JSONArray();
        for (JSONObject p : pending(r)) {
            info.put(new JSONObject().put("operId", p.optString("uuid")).put("realName", p.optString("realName")).put("payDate", p.optString("payDate"))
                    .put("samount", p.optString("samount")).put("amount", p.optString("amount")).put("money", p.optString("money"))
                    .put("payType", PAY_TYPES[Integer.parseInt(p.optString("payType"))]).put("validFlag", "待审核"));
        }
        return StubServer.reply("0", "", info);
    }

    /** changeAppCheckPayStateAction.action: uuid = operIds joined by ","; typeId 1 approves (the member is paid up to the month), 4 returns. */
    static Object review(Req r) throws Exception {
        String type = r.param("typeId");
        if (!type.equals("1") && !type.equals("4")) {
            return StubServer.reply("1", "审核类型错误");
        }
        List<JSONObject> pending = pending(r);
        String[] ids = r.param("uuid").split(",");
        for (String id : ids) {
            if (pending.stream().noneMatch(p -> p.optString("uuid").equals(id))) {
                return StubServer.reply("1", "缴费记录不存在或已审核");
            }
        }
        for (String id : ids) {
            JSONObject p = r.server.find("duesPayments", "uuid", id);
            p.put("validFlag", type);
            JSONObject m = r.server.find("partyMembers", "uuid", p.optString("userId"));
            if (type.equals("1") && m != null && m.optString("paidTo").compareTo(p.optString("month")) < 0) {
                m.put("paidTo", p.optString("month"));
            }
        }
        return StubServer.reply("0", type.equals("1") ? "审核成功" : "退回成功");
    }

    // ---- scans

    /** signInMeeting.action: uuid of the meeting; the user joins its attendees (and leaves its absentees). */
    static Object signIn(Req r) throws Exception {
        String user = r.user().optString("uuid");
        JSONObject m = r.server.find("shykMeetings", "uuid", r.param("uuid"));
        if (m == null) {
            return StubServer.reply("1", "会议不存在");
        }
        JSONArray attendees = m.optJSONArray("attendees");
        for (int i = 0; i < attendees.length(); i++) {
            if (attendees.optString(i).equals(user)) {
                return StubServer.reply("1", "您已签到过该会议");
            }
        }
        attendees.put(user);
        JSONArray absentees = m.optJSONArray("absentees");
        for (int i = absentees.length() - 1; i >= 0; i--) {
            if (absentees.optJSONObject(i).optString("userId").equals(user)) {
                absentees.remove(i);
            }
        }
        return StubServer.reply("0", "签到成功：" + m.optString("title"));
    }

    /** getScoreByScanEwmJoinmeeting.action: ycjyhdId; joining a remote-education activity adds its points once. */
    static Object eduScore(Req r) throws Exception {
        String user = r.user().optString("uuid");
        JSONObject a = r.server.find("remoteEduActivities", "uuid", r.param("ycjyhdId"));
        if (a == null) {
            return StubServer.reply("1", "活动不存在");
        }
        if (!r.server.select("scoreRecords", o -> o.optString("userUuid").equals(user) && o.optString("ycjyhdId").equals(a.optString("uuid"))).isEmpty()) {
            return StubServer.reply("1", "您已参加过该活动");
        }
        r.server.insert("scoreRecords", new JSONObject().put("userUuid", user).put("score", a.optString("score"))
                .put("date", LocalDate.now().toString()).put("title", a.optString("title")).put("ycjyhdId", a.optString("uuid")));
        return StubServer.reply("0", "签到成功，获得" + a.optString("score") + "积分");
    }
}
