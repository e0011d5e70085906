// Part of the server stand-in (see StubServer): area A endpoints (start-up, login, personal centre).
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

public class AreaA {
    public static void register(StubServer s) {
        s.on("loginApp.action", AreaA::login);
        s.on("appFirstLogin.action", AreaA::firstLogin);
        s.on("personalCentre.action", r -> StubServer.reply("0", "", new JSONArray().put(userRecord(r.server, r.user(), r.sessionId()))));
        s.on("getAppUserScore.action", AreaA::score);
        s.on("changeRoleApp.action", AreaA::changeRole);
        s.on("cheakZdcyAppAction.action", AreaA::stationed);
    }

    /** loginApp.action (ApiUrls.loginAppUrl): loginCode, passWord. */
    static Object login(Req r) throws Exception {
        JSONObject user = r.server.find("users", "loginCode", r.param("loginCode"));
        if (user == null || !user.optString("password").equals(r.param("passWord"))) {
            return StubServer.reply("1", "用户名或密码错误");
        }
        String sessionId = r.server.newSession(user);
        r.addHeader("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/");
        return StubServer.reply("0", "登录成功", new JSONArray().put(userRecord(r.server, user, sessionId)));
    }

    /**
     * appFirstLogin.action (ApiUrls.firstLoginUrl): cssdj, verifyCodeSessionId, code, mobile. Binds the phone the SMS code
     * (getAppDdbVerifyCode.action, table verifyCodes) was sent to; the next login is no longer a first one.
     */
    static Object firstLogin(Req r) throws Exception {
        JSONObject user = r.user();
        JSONObject code = r.server.find("verifyCodes", "uuid", r.param("verifyCodeSessionId"));
        if (code == null || !code.optString("code").equals(r.param("code")) || !code.optString("phone").equals(r.param("mobile"))) {
            return StubServer.reply("1", "验证码错误");
        }
        user.getJSONObject("dyInfo").put("mobile", r.param("mobile"));
        user.put("isfirstLogin", "1");
        return StubServer.reply("0", "手机号绑定成功");
    }

    /**
     * getAppUserScore.action (ApiUrls.userScoreUrl): cssdj. The user's total score and this year's, each with its rank among
     * all users, summed from table scoreRecords {userUuid, score, date yyyy-MM-dd}; "" for a user with no record.
     */
    static Object score(Req r) throws Exception {
        String me = r.user().optString("uuid");
        String year = String.valueOf(java.time.LocalDate.now().getYear());
        java.util.Map<String, Double> total = new java.util.HashMap<>(), thisYear = new java.util.HashMap<>();
        for (JSONObject rec : r.server.select("scoreRecords", null)) {
            total.merge(rec.optString("userUuid"), rec.optDouble("score", 0), Double::sum);
            if (rec.optString("date").startsWith(year)) {
                thisYear.merge(rec.optString("userUuid"), rec.optDouble("score", 0), Double::sum);
            }
        }
        return StubServer.reply("0", "", new JSONObject()
                .put("dyGrjf", number(total.get(me))).put("dyjfpm", rank(total, me))
                .put("yearScore", number(thisYear.get(me))).put("YearScoreRanking", rank(thisYear, me)));
    }

    static String number(Double d) {
        return d == null ? "" : d == Math.floor(d) ? String.valueOf(d.longValue()) : String.valueOf(d);
    }

    /** 1 + the number of users with a higher sum; "" when the user has none. */
    static String rank(java.util.Map<String, Double> sums, String me) {
        Double mine = sums.get(me);
        return mine == null ? "" : String.valueOf(1 + sums.values().stream().filter(v -> v > mine).count());
    }

    /** changeRoleApp.action (ApiUrls.changeRoleUrl): cssdj, currentRoleId. A new session (and cookie) for the user in that role. */
    static Object changeRole(Req r) throws Exception {
        JSONObject user = r.user();
        JSONArray roleIds = user.optJSONArray("roleIds");
        boolean has = false;
        for (int i = 0; roleIds != null && i < roleIds.length(); i++) {
            has |= roleIds.optString(i).equals(r.param("currentRoleId"));
        }
        if (!has) {
            return StubServer.reply("1", "您没有该角色");
        }
        user.put("currentRoleId", r.param("currentRoleId"));
        r.server.endSession(r.sessionId());
        String sessionId = r.server.newSession(user);
        r.addHeader("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/");
        return StubServer.reply("0", "切换角色成功", new JSONArray().put(userRecord(r.server, user, sessionId)));
    }

    /**
     * cheakZdcyAppAction.action (ApiUrls.cheakZdcyUrl): cssdj. "0" when the user is a member of a 驻点 team (table zdTeams
     * {uuid, name, organCode, startDate, endDate, members:[user uuid]}) whose period includes today, "2" when the user's
     * teams are all outside their period, "1" when the user is in no team.
     */
    static Object stationed(Req r) throws Exception {
        String me = r.user().optString("uuid");
        String today = java.time.LocalDate.now().toString();
        String result = "1";
        for (JSONObject team : r.server.select("zdTeams", t -> t.optJSONArray("members").toString().contains("\"" + me + "\""))) {
            boolean now = team.optString("startDate").compareTo(today) <= 0 && team.optString("endDate").compareTo(today) >= 0;
            result = now ? "0" : result.equals("0") ? "0" : "2";
        }
        return StubServer.reply(result, result.equals("0") ? "欢迎进入驻点服务" : result.equals("2") ? "您所在的驻点团队不在驻点期内" : "您不是驻点团队成员");
    }

    /** The user record that login, role switch and the personal centre answer (LoginScreenCallback reads it). */
    public static JSONObject userRecord(StubServer s, JSONObject user, String sessionId) throws Exception {
        JSONObject org = s.find("orgs", "organCode", user.optString("organCode"));
        JSONObject role = s.find("roles", "roleId", user.optString("currentRoleId"));
        String orgName = org == null ? "" : org.optString("orgName");
        String roleName = role == null ? "" : role.optString("roleName");
        JSONArray roles = new JSONArray();
        JSONArray roleIds = user.optJSONArray("roleIds");
        for (int i = 0; roleIds != null && i < roleIds.length(); i++) {
            JSONObject ro = s.find("roles", "roleId", roleIds.optString(i));
            if (ro != null) {
                roles.put(new JSONObject().put("roleId", ro.optString("roleId")).put("roleName", ro.optString("roleName")));
            }
        }
        JSONObject dyInfo = new JSONObject(user.optJSONObject("dyInfo").toString())
                .put("currentRoleName", roleName).put("organName", orgName);
        boolean hasChildren = !s.select("orgs", o -> o.optString("parentCode").equals(user.optString("organCode"))).isEmpty();
        return new JSONObject()
                .put("sessionid", sessionId)
                .put("isfirstLogin", user.optString("isfirstLogin"))
                .put("approleid", user.optString("approleid"))
                .put("hasStaticsFun", user.optString("hasStaticsFun"))
                .put("uuid", user.optString("uuid"))
                .put("userName", user.optString("loginCode"))
                .put("nickName", dyInfo.optString("realName"))
                .put("password", "******")
                .put("organCode", user.optString("organCode"))
                .put("orgName", orgName)
                .put("orgType", hasChildren ? "0" : "1")
                .put("currentRoleId", user.optString("currentRoleId"))
                .put("currentRoleName", roleName)
                .put("getRoleNameList", roles)
                .put("portalPic", org == null ? "" : org.optString("portalPic"))
                .put("pic120", user.optString("pic120"))
                .put("dyInfo", dyInfo);
    }
}
