/*
 * Fills the appeal completion screen from the server's detail response. On result "0" it takes the
 * first entry of info.talk, keeps its uuid on the activity and copies the text fields into the
 * activity's views. On "-1" it sends the user to the login screen. Loading is hidden on both the
 * success and failure paths, and the server message is shown for every reply.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 百姓诉求详情加载网络回调
 */

class AppealCompleteLoadCallback extends com.c.a.a.d.a_2<Object> {
    final PeopleAppealCompleteActivity activity;

    AppealCompleteLoadCallback(final PeopleAppealCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b extra) {
        super.a(request, response, extra);
        activity.hideLoading();
        final JsonNode root = JsonNode.parse(response);
        final String result = root.getString("result");
        final String msg = root.getString("msg");
        // The message is shown before the result is checked, so it appears on success and for
        // every error code.
        ToastUtils.show2(activity.context, msg);
        if (result.equals("0")) {
            final JsonNode talkNode = root.getChild("info")
                    .getChild("talk");
            // Only item 0 of the talk array is read, and any further entries are ignored.
            final JsonNode infoNode = talkNode.getItem(0);
            // Kept on the activity so that CompleteEvaluateClickListener can pass it to
            // PeopleEvaluateActivity.
            activity.uuid = infoNode.getString("uuid");
            final String name = infoNode.getString("name");
            final String startDate = infoNode.getString("startDate");
            final String endDate = infoNode.getString("endDate");
            final String bmjzDate = infoNode.getString("bmjzDate");
            final String contactsName = infoNode.getString("contactsName");
            final String contactsPhone = infoNode.getString("contactsPhone");
            final String address = infoNode.getString("address");
            final String duration = infoNode.getString("duration");
            final String content = infoNode.getString("content");
            final String bmRs = infoNode.getString("bmRs");
            infoNode.getString("fwStatus");
            final String serviceName = infoNode.getString("serviceName");
            final String issueDate = infoNode.getString("issueDate");
            final String rlrName = infoNode.getString("rlrName");
            final String rlrPhone = infoNode.getString("rlrPhone");
            final String source = infoNode.getString("source");
            activity.titleNameView.setText(serviceName);
            activity.titleView.setText(name);
            // Views and values do not pair up by name: typeView gets issueDate, providerView gets
            // source and numView gets the sign-up count bmRs.
            activity.typeView.setText(issueDate);
            activity.timeView.setText(duration);
            activity.personView.setText(contactsName);
            activity.startTimeView.setText(startDate);
            activity.addressView.setText(address);
            activity.contentView.setText(content);
            activity.providerView.setText(source);
            activity.numView.setText(bmRs);
            activity.phoneView.setText(contactsPhone);
            activity.endTimeView.setText(endDate);
            activity.joinEndTimeView.setText(bmjzDate);
            activity.claimNameView.setText(rlrName);
            activity.claimPhoneView.setText(rlrPhone);
        } else if (result.equals("-1")){
            // On "-1" the message is shown a second time, and then the login screen opens.
            ToastUtils.show2(activity.context, msg);
            activity.openActivity(LoginActivity.class);
        }
    }

    @Override
    public void b(String error) {
        super.b(error);
        // A network failure only hides loading, and the views keep whatever they showed before.
        activity.hideLoading();
    }
}
