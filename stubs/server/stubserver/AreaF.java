// Part of the server stand-in (see StubServer): area F endpoints (statistics hub, dues statistics, member statistics by
// age/education/nation/join date, training objects, inflow members, development, membership change, grassroots
// organisations, meeting member lists, sign-ups of a service, my dues). Everything is counted from the tables:
// partyMembers (uuid = the user's uuid for users; organCode, realName, sex, birthday, nation, eduLevel, job, joinDate,
// status 正式党员/预备党员, cameKind 1 发展 / 2 恢复 / 3 转入 with cameMonth, leftKind 4 出党 / 5 死亡 / 6 停止党籍 / 7 转出
// with leftMonth ("" while a member), dfAmount a month, paidTo the last month paid), partyCandidates (applyDate,
// activistDate, devDate: type 1 applicant / 2 activist / 3 development object), flowInMembers (origin 1 跨省 / 2 省内跨市 /
// 3 市内跨县, work 1 工作固定 / 2 自我创业 / 3 停业失业 / 4 其他), statTiles (type, title), orgs (a subtree is the codes
// that start with the organisation's code). Tables with a 合计 row send it last.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class AreaF {
    static final String[] JOBS = {"党政机关工作人员", "企事业单位管理人员", "专业技术人员", "工人", "农牧渔民", "学生", "离退休人员", "其他"};
    static final String[] COUNT13 = {"nsumone", "nsumtwo", "nsumthree", "nsumfour", "nsumfive", "nsumsix", "yjs",
            "nsumnine", "nsumten", "nsumeleven", "nsumtwelve", "nsumthirteen"};

    public static void register(StubServer s) {
        s.on("getAppStatistcs.action", AreaF::tiles);
        s.on("getAppPartyMoneyStatistcsType.action", r -> StubServer.reply("0", "", isBranch(r.server, r.user().optString("organCode")) ? "1" : "2"));
        s.on("dirAppPayManage.action", AreaF::dues);
        s.on("dirAppCheckOutReport.action", AreaF::duesYear);
        s.on("dirAppAgeStatistcs.action", r -> byJob(members(r), new String[]{"nsumone", "nsumtwo", "nsumthree", "nsumfour", "nsumfive", "total"},
                m -> one(6, band(age(m), 35, 45, 54, 59), 5)));
        s.on("dirAppDegreeStatistcs.action", r -> byJob(members(r), new String[]{"yjs", "nsumthree", "nsumfour", "nsumfive", "nsumsix", "nsumseven", "total"},
                m -> one(7, edu(m), 6)));
        s.on("dirAppNationalStatistcs.action", AreaF::nations);
        s.on("dirAppYBBeginDateStatistcs.action", r -> byJob(members(r), new String[]{"nsumone", "nsumtwo", "nsumthree", "nsumfour", "nsumfive",
                "nsumsix", "nsumseven", "nsumeight", "nsumnine", "total"}, m -> one(10, joinPeriod(m.optString("joinDate")), 9)));
        s.on("dirAppPydxStatistcsAction.action", r -> byJob(candidates(r, c -> type(c).equals(r.param("type"))), COUNT13, AreaF::count13));
        s.on("dirAppDevPydxStatistcsAction.action", r -> byJob(candidates(r, c -> inRange(r, c.optString("devDate"))), COUNT13, AreaF::count13));
        s.on("dirAppDevMemStatistcsAction.action", r -> byJob(select(r, "partyMembers",
                m -> m.optString("cameKind").equals("1") && inRange(r, m.optString("joinDate"))), COUNT13, AreaF::count13));
        s.on("dirAppFlowInStatistcsAction.action", AreaF::flowIn);
        s.on("dirAppMemberChangeStatistcs.action", AreaF::memberChange);
        s.on("dirAppOrganStatic.action", AreaF::organs);
        s.on("dirAppShykQtdyListAction.action", r -> meetingMembers(r, false));
        s.on("dirAppShykQtybdyListAction.action", r -> meetingMembers(r, true));
        s.on("getfwrlList.action", AreaF::serviceSignUps);
        s.on("partyCostApp.action", AreaF::myDues);
    }

    // ---- organisations and members

    static String orgName(StubServer s, String code) {
        JSONObject o = s.find("orgs", "organCode", code);
        return o == null ? "" : o.optString("orgName");
    }

    static boolean isBranch(StubServer s, String code) {
        return s.select("orgs", o -> o.optString("parentCode").equals(code)).isEmpty();
    }

    /** The organisation asked for (partyOrganCode), or the user's own when none is sent. */
    static String org(Req r) {
        String own = r.user().optString("organCode"), code = r.param("partyOrganCode").isEmpty() ? own : r.param("partyOrganCode");
        if (r.server.find("orgs", "organCode", code) == null) {
            throw new StubServer.Reply("1", "组织机构不存在");
        }
        return code;
    }

    /** Records of a table in the organisation's subtree that match. */
    static List<JSONObject> select(Req r, String table, java.util.function.Predicate<JSONObject> match) {
        String root = org(r);
        return r.server.select(table, o -> o.optString("organCode").startsWith(root) && match.test(o));
    }

    /** Present members of the subtree. */
    static List<JSONObject> members(Req r) {
        return select(r, "partyMembers", m -> m.optString("leftKind").isEmpty());
    }

    static List<JSONObject> candidates(Req r, java.util.function.Predicate<JSONObject> match) {
        return select(r, "partyCandidates", match);
    }

    /** "1" applicant, "2" activist, "3" development object. */
    static String type(JSONObject c) {
        return !c.optString("devDate").isEmpty() ? "3" : !c.optString("activistDate").isEmpty() ? "2" : "1";
    }

    static int age(JSONObject m) {
        return Period.between(LocalDate.parse(m.optString("birthday")), LocalDate.now()).getYears();
    }

    /** Index of the first upper bound the value does not exceed (bounds.length when above all). */
    static int band(int value, int... bounds) {
        int i = 0;
        while (i < bounds.length && value > bounds[i]) {
            i++;
        }
        return i;
    }

    /** 0 研究生, 1 大学本科, 2 大学专科, 3 中专, 4 高中中技, 5 初中及以下. */
    static int edu(JSONObject m) {
        String e = m.optString("eduLevel");
        return e.contains("研究生") || e.contains("硕士") || e.contains("博士") ? 0 : e.contains("本科") ? 1 : e.contains("专科") || e.contains("大专") ? 2
                : e.contains("中专") ? 3 : e.contains("高中") || e.contains("中技") ? 4 : 5;
    }

    /** The nine join periods of the join-date statistics (dates yyyy-MM-dd). */
    static int joinPeriod(String d) {
        String[] starts = {"1937-07-07", "1945-09-03", "1949-10", "1966-05", "1976-11", "1979-01", "2002-11", "2007-11"};
        int i = 0;
        while (i < starts.length && d.compareTo(starts[i]) >= 0) {
            i++;
        }
        return i;
    }

    /** Counts with 1 at index i and at the total's index. */
    static int[] one(int n, int i, int total) {
        int[] c = new int[n];
        c[i]++;
        c[total]++;
        return c;
    }

    /** 合计, 女, 少数民族, 35岁及以下, 36至45岁, 46岁及以上, then the six education levels. */
    static int[] count13(JSONObject p) {
        int[] c = new int[12];
        c[0] = 1;
        c[1] = p.optString("sex").equals("女") ? 1 : 0;
        c[2] = p.optString("nation").equals("汉族") ? 0 : 1;
        c[3 + band(age(p), 35, 45)] = 1;
        c[6 + edu(p)] = 1;
        return c;
    }

    /** One row per job (in JOBS order) with the summed counts, then the 合计 row. */
    static JSONObject byJob(List<JSONObject> people, String[] fields, Function<JSONObject, int[]> counts) {
        Map<String, int[]> rows = new LinkedHashMap<>();
        for (String job : JOBS) {
            rows.put(job, null);
        }
        int[] total = new int[fields.length];
        for (JSONObject p : people) {
            String job = rows.containsKey(p.optString("job")) ? p.optString("job") : "其他";
            int[] c = counts.apply(p);
            rows.put(job, add(rows.get(job) == null ? new int[fields.length] : rows.get(job), c));
            add(total, c);
        }
        rows.values().removeIf(c -> c == null);
        rows.put("合计", total);
        JSONArray info = new JSONArray();
        for (Map.Entry<String, int[]> e : rows.entrySet()) {
            info.put(row("job", e.getKey(), fields, e.getValue()));
        }
        return StubServer.reply("0", "", info);
    }

    static int[] add(int[] sum, int[] c) {
        for (int i = 0; i < c.length; i++) {
            sum[i] += c[i];
        }
        return sum;
    }

    static JSONObject row(String titleKey, String title, String[] fields, int[] c) {
        JSONObject o = StubServer.put(new JSONObject(), titleKey, title);
        for (int i = 0; i < fields.length; i++) {
            StubServer.put(o, fields[i], String.valueOf(c[i]));
        }
        return o;
    }

    /** Whether a date (yyyy-MM...) lies in the month range startDateMonth..endDateMonth ("" = open). */
    static boolean inRange(Req r, String date) {
        String start = r.param("startDateMonth"), end = r.param("endDateMonth");
        if (!start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) {
            throw new StubServer.Reply("1", "开始时间不能晚于结束时间");
        }
        String month = date.length() >= 7 ? date.substring(0, 7) : "";
        return !month.isEmpty() && (start.isEmpty() || month.compareTo(start) >= 0) && (end.isEmpty() || month.compareTo(end) <= 0);
    }

    // ---- endpoints

    /** getAppStatistcs.action: the statistics the user may open. */
    static Object tiles(Req r) throws Exception {
        if (!r.user().optString("hasStaticsFun").equals("1")) {
            return StubServer.reply("1", "您无操作权限");
        }
        return StubServer.reply("0", "获取成功", r.server.table("statTiles"));
    }

    /** Whether the member was on the roll in that month and has paid it. */
    static boolean onRoll(JSONObject m, String month) {
        return m.optString("cameMonth").compareTo(month) <= 0 && (m.optString("leftMonth").isEmpty() || m.optString("leftMonth").compareTo(month) > 0);
    }

    /**
     * dirAppPayManage.action: without year, the members of the user's organisation with the month paid to and whether it
     * reaches this month (是/否); with year and month, per organisation of the subtree the members due, paid and unpaid.
     */
    static Object dues(Req r) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        String now = YearMonth.now().toString();
        if (!r.has("year")) {
            for (JSONObject m : members(r)) {
                rows.add(new JSONObject().put("realName", m.optString("realName")).put("lastPayDate", m.optString("paidTo"))
                        .put("state", m.optString("paidTo").compareTo(now) >= 0 ? "是" : "否"));
            }
            return StubServer.page(r, rows);
        }
        String month = r.param("year") + "-" + r.param("month");
        if (!month.matches("\\d{4}-\\d{2}")) {
            return StubServer.put(StubServer.reply("1", "请选择统计时间"), "totalPages", 0);
        }
        String root = org(r);
        for (JSONObject o : r.server.select("orgs", o -> o.optString("organCode").startsWith(root))) {
            int plan = 0, paid = 0;
            for (JSONObject m : r.server.select("partyMembers", m -> m.optString("organCode").equals(o.optString("organCode")) && onRoll(m, month))) {
                plan++;
                paid += m.optString("paidTo").compareTo(month) >= 0 ? 1 : 0;
            }
            rows.add(new JSONObject().put("org", o.optString("orgName")).put("payMonth", month).put("planCount", String.valueOf(plan))
                    .put("actualCount", String.valueOf(paid)).put("nopayCount", String.valueOf(plan - paid)));
        }
        return StubServer.page(r, rows);
    }

    /** dirAppCheckOutReport.action: year; per month of the year the subtree's members paid, unpaid and due. */
    static Object duesYear(Req r) throws Exception {
        JSONArray info = new JSONArray();
        for (int i = 1; i <= 12; i++) {
            String month = String.format("%s-%02d", r.param("year"), i);
            int plan = 0, paid = 0;
            for (JSONObject m : select(r, "partyMembers", m -> onRoll(m, month))) {
                plan++;
                paid += m.optString("paidTo").compareTo(month) >= 0 ? 1 : 0;
            }
            info.put(new JSONObject().put("month", month).put("already", String.valueOf(paid)).put("wait", String.valueOf(plan - paid))
                    .put("total", String.valueOf(plan)));
        }
        return StubServer.reply("0", "", info);
    }

    /** dirAppNationalStatistcs.action: members per nation, most first. */
    static Object nations(Req r) throws Exception {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (JSONObject m : members(r)) {
            n.merge(m.optString("nation"), 1, Integer::sum);
        }
        JSONArray info = new JSONArray();
        n.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> info.put(StubServer.put(StubServer.put(new JSONObject(), "national", e.getKey()), "num", String.valueOf(e.getValue()))));
        return StubServer.reply("0", "", info);
    }

    /** dirAppFlowInStatistcsAction.action: inflow members per organisation of the subtree by origin and by work. */
    static Object flowIn(Req r) throws Exception {
        Map<String, int[]> rows = new LinkedHashMap<>();
        for (JSONObject f : select(r, "flowInMembers", f -> true)) {
            int[] c = rows.computeIfAbsent(f.optString("organCode"), k -> new int[8]);
            c[Integer.parseInt(f.optString("origin")) - 1]++;
            c[2 + Integer.parseInt(f.optString("work"))]++;
            c[7]++;
        }
        JSONArray info = new JSONArray();
        for (Map.Entry<String, int[]> e : rows.entrySet()) {
            info.put(row("title", orgName(r.server, e.getKey()), new String[]{"sheng", "shi", "xian", "guding", "chuangye", "daiye", "qita", "total"}, e.getValue()));
        }
        return StubServer.reply("0", "", info);
    }

    /**
     * dirAppMemberChangeStatistcs.action: per organisation of the subtree (then 合计) the members at the start month, those who
     * came (发展, 恢复, 转入) and left (出党, 死亡, 停止党籍, 转出) within the range, and the members at its end.
     */
    static Object memberChange(Req r) throws Exception {
        Map<String, int[]> rows = new LinkedHashMap<>();
        int[] total = new int[9];
        String start = r.param("startDateMonth");
        for (JSONObject m : select(r, "partyMembers", m -> true)) {
            int[] c = new int[9];
            if (!start.isEmpty() && onRoll(m, YearMonth.parse(start).minusMonths(1).toString())) {
                c[0]++;
            }
            if (inRange(r, m.optString("cameMonth"))) {
                c[Integer.parseInt(m.optString("cameKind"))]++;
            }
            if (inRange(r, m.optString("leftMonth"))) {
                c[Integer.parseInt(m.optString("leftKind"))]++;
            }
            c[8] = c[0] + c[1] + c[2] + c[3] - c[4] - c[5] - c[6] - c[7];
            add(rows.computeIfAbsent(m.optString("organCode"), k -> new int[9]), c);
            add(total, c);
        }
        String[] fields = {"beginDatesum", "nsumone", "nsumtwo", "nsumthree", "nsumfour", "nsumfive", "nsumsix", "nsumseven", "endDatesum"};
        JSONArray info = new JSONArray();
        for (Map.Entry<String, int[]> e : rows.entrySet()) {
            info.put(row("title", orgName(r.server, e.getKey()), fields, e.getValue()));
        }
        info.put(row("title", "合计", fields, total));
        return StubServer.reply("0", "", info);
    }

    /** dirAppOrganStatic.action: the organisation's name and the 党委, 党总支 and 党支部 in its subtree (by name) with their sum. */
    static Object organs(Req r) throws Exception {
        String root = org(r);
        int[] c = new int[4];
        for (JSONObject o : r.server.select("orgs", o -> o.optString("organCode").startsWith(root))) {
            String name = o.optString("orgName");
            int kind = name.endsWith("党委") || name.endsWith("党工委") ? 0 : name.endsWith("党总支") ? 1 : name.endsWith("支部") ? 2 : -1;
            if (kind >= 0) {
                c[kind]++;
                c[3]++;
            }
        }
        return StubServer.reply("0", "", row("title", orgName(r.server, root), new String[]{"nsumone", "nsumtwo", "nsumthree", "total"}, c));
    }

    /** dirAppShykQtdyListAction / QtybdyListAction.action: mainId; the (probationary) members of the meeting's organisation. */
    static Object meetingMembers(Req r, boolean probationary) throws Exception {
        r.user();
        String org = AreaG2.find(r, r.param("mainId")).optString("organCode");
        JSONArray info = new JSONArray();
        for (JSONObject m : r.server.select("partyMembers", m -> m.optString("organCode").startsWith(org) && m.optString("leftKind").isEmpty()
                && m.optString("status").startsWith(probationary ? "预备党员" : ""))) {
            info.put(new JSONObject().put("uuid", m.optString("uuid")).put("username", m.optString("realName")));
        }
        return StubServer.reply("0", "", info);
    }

    /**
     * getfwrlList.action: uuid (a service), type 1 the members who signed up / 3 the masses who claimed it; status "1" not
     * yet evaluated, "2" evaluated (dutyEvaluations), fuwuTime the evaluated service time or the sign-up date.
     */
    static Object serviceSignUps(Req r) throws Exception {
        r.user();
        StubServer s = r.server;
        String item = r.param("uuid");
        boolean members = r.param("type").equals("1");
        JSONArray info = new JSONArray();
        for (JSONObject j : s.select(members ? "dutySignUps" : "dutyMassClaims", o -> o.optString("itemId").equals(item) && !o.optString("byOrgan").equals("1"))) {
            String id = members ? j.optString("userId") : j.optString("uuid");
            List<JSONObject> done = s.select("dutyEvaluations", e -> e.optString("itemId").equals(item) && e.optString("personId").equals(id));
            info.put(new JSONObject().put("uuid", id).put("userName", members ? AreaD.dy(s.find("users", "uuid", id)).optString("realName") : j.optString("qzName"))
                    .put("status", done.isEmpty() ? "1" : "2").put("fuwuTime", done.isEmpty() ? j.optString("date") : done.get(0).optString("time")));
        }
        return StubServer.reply("0", "", info);
    }

    /** partyCostApp.action: the user's monthly dues, the month paid to, and the unpaid months up to this month with their sum. */
    static Object myDues(Req r) throws Exception {
        JSONObject m = r.server.find("partyMembers", "uuid", r.user().optString("uuid"));
        if (m == null) {
            return StubServer.reply("1", "未找到您的党员信息");
        }
        YearMonth first = YearMonth.parse(m.optString("paidTo")).plusMonths(1), now = YearMonth.now();
        long unpaid = Math.max(0, first.until(now, java.time.temporal.ChronoUnit.MONTHS) + 1);
        String months = unpaid == 0 ? "" : unpaid == 1 ? now.toString() : first + "至" + now;
        JSONObject talk = new JSONObject().put("realName", m.optString("realName")).put("organName", orgName(r.server, m.optString("organCode")))
                .put("dfAmount", m.optString("dfAmount")).put("lastPayDate", m.optString("paidTo"))
                .put("pay", String.valueOf(unpaid * Integer.parseInt(m.optString("dfAmount")))).put("month", months);
        return StubServer.reply("0", "", new JSONObject().put("talk", new JSONArray(Arrays.asList(talk))));
    }
}
