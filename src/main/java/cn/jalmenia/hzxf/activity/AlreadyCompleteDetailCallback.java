/*
 * Fills the completed-service detail screen from the first element of info.talk, copying each
 * string field into its TextView. A "-1" result opens LoginActivity, and any other result except
 * "0" shows the server's message. Both overrides hide the loading view before anything else.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

/**
 * 已完成服务详情的回调，字段与 PartyDutyProvideDetailCallback 相同
 */
class AlreadyCompleteDetailCallback extends a_2<Object> {

    final AlreadyCompleteDetailActivity activity;

    AlreadyCompleteDetailCallback(AlreadyCompleteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String result, b headers) {
        super.a(request, result, headers);
        activity.hideLoading();
        JsonNode node = JsonNode.parse(result);
        String code = node.getString("result");
        if (code.equals("0")) {
            // Only the first talk entry is read; any further entries are ignored.
            JsonNode item = node.getNode("info").getNode("talk").get(0);
            activity.titleNameView.setText(item.getString("serviceName"));
            activity.titleView.setText(item.getString("name"));
            // Each view takes the key on its own line, so typeView shows issueDate; changing which
            // field a view shows means changing only that line.
            activity.typeView.setText(item.getString("issueDate"));
            activity.timeView.setText(item.getString("duration"));
            activity.personView.setText(item.getString("contactsName"));
            activity.startTimeView.setText(item.getString("startDate"));
            activity.addressView.setText(item.getString("address"));
            activity.contentView.setText(item.getString("content"));
            activity.provideView.setText(item.getString("source"));
            activity.numView.setText(item.getString("bmRs"));
            activity.phoneView.setText(item.getString("contactsPhone"));
            activity.endTimeView.setText(item.getString("endDate"));
            activity.allowEndTimeView.setText(item.getString("bmjzDate"));
            activity.allowCountView.setText(item.getString("limitedOfferNum"));
            activity.peopleCountView.setText(item.getString("limitedNeedNum"));
        } else if (code.equals("-1")) {
            activity.openActivity(LoginActivity.class);
        } else {
            ToastUtils.show(activity.context, node.getString("msg"));
        }
    }

    /**
     * This override of b only hides the loading view, so the text views keep whatever they already
     * show.
     */
    @Override
    public void b(String s) {
        super.b(s);
        activity.hideLoading();
    }
}
