/*
 * Loads one service detail into PeopleAppealDetailActivity. On result "0" it keeps the item's uuid
 * as appealId, copies the text fields into the views, and then sets the status label and the
 * status button from two server flags. Any other result, and any network failure, leave the screen
 * unchanged.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.R;

/**
 * 服务详情加载网络回调方法
 */

class DetailLoadCallback extends com.c.a.a.d.a_2<Object> {
    final PeopleAppealDetailActivity activity;

    DetailLoadCallback(final PeopleAppealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b extra) {
        super.a(request, response, extra);
        final JsonNode rootNode = JsonNode.parse(response);
        final String result = rootNode.getString("result");
        if (result.equals("0")) {
            final JsonNode infoNode = rootNode.getChild("info");
            // appealId is what DetailCancelClickListener sends with the service-item request, so
            // that request refers to the item loaded here.
            activity.appealId = infoNode.getString("uuid");
            final String name = infoNode.getString("name");
            final String serviceName = infoNode.getString("serviceName");
            final String signNum = infoNode.getString("signNum");
            final String startDate = infoNode.getString("startDate");
            final String endDate = infoNode.getString("endDate");
            infoNode.getString("type");
            infoNode.getString("itemtype");
            final String itemtypeStr = infoNode.getString("itemtypeStr");
            final String issueDate = infoNode.getString("issueDate");
            final String duration = infoNode.getString("duration");
            final String address = infoNode.getString("address");
            final String isPast = infoNode.getString("ispast");
            infoNode.getString("content");
            final String contactsName = infoNode.getString("contactsName");
            final String isAttend = infoNode.getString("isattend");
            final String contactsPhone = infoNode.getString("contactsPhone");
            activity.titleNameView.setText(serviceName);
            activity.titleView.setText(name);
            activity.typeView.setText(issueDate);
            activity.timeView.setText(duration);
            activity.personView.setText(contactsName);
            activity.startTimeView.setText(startDate);
            activity.addressView.setText(address);
            // providerView shows the item type text (itemtypeStr), and numView shows the sign
            // count.
            activity.providerView.setText(itemtypeStr);
            activity.numView.setText(signNum);
            activity.phoneView.setText(contactsPhone);
            activity.endTimeView.setText(endDate);
            // ispast selects the phase: "2" means ended, "0" not started and "1" in progress. An
            // ended item hides the button whatever isattend holds, and any other ispast value
            // changes neither view.
            if (isPast.equals("2")) {
                activity.statusView.setVisibility(View.VISIBLE);
                activity.statusButton.setVisibility(View.GONE);
                // Orange marks the ended state, while both live phases use green.
                activity.statusView.setTextColor(activity.getResources().getColor(R.color.orange));
                activity.statusView.setText("服务已结束");
            } else if (isPast.equals("0")) {
                // Within a live phase, isattend "0" (unclaimed) shows statusButton and "1"
                // (claimed) hides it. Any other isattend value leaves both views as they were.
                if (isAttend.equals("0")) {
                    activity.statusView.setVisibility(View.VISIBLE);
                    activity.statusButton.setVisibility(View.VISIBLE);
                    activity.statusView.setTextColor(activity.getResources().getColor(R.color.green));
                    activity.statusView.setText("服务未开始(未认领)");
                } else if (isAttend.equals("1")) {
                    activity.statusView.setVisibility(View.VISIBLE);
                    activity.statusButton.setVisibility(View.GONE);
                    activity.statusView.setTextColor(activity.getResources().getColor(R.color.green));
                    activity.statusView.setText("服务未开始(已认领)");
                }
            } else if (isPast.equals("1")) {
                if (isAttend.equals("0")) {
                    activity.statusView.setVisibility(View.VISIBLE);
                    activity.statusButton.setVisibility(View.VISIBLE);
                    activity.statusView.setTextColor(activity.getResources().getColor(R.color.green));
                    activity.statusView.setText("服务进行中(未认领)");
                } else if (isAttend.equals("1")) {
                    activity.statusView.setVisibility(View.VISIBLE);
                    activity.statusButton.setVisibility(View.GONE);
                    activity.statusView.setTextColor(activity.getResources().getColor(R.color.green));
                    activity.statusView.setText("服务进行中(已认领)");
                }
            }
        }
    }

    @Override
    public void b(String error) {
        // No message is shown on failure, and the views keep whatever they showed before.
        super.b(error);
    }
}
