/*
 * Fills PartyDutyProvideDetailActivity from a task-detail response. It hides loading and shows msg
 * as a toast before checking the result. On "0" it reads the first element of info.talk, keeps its
 * uuid on the activity for the join request, and writes the task fields into the activity's text
 * views. Result "-1" opens LoginActivity.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

/**
 * 用于获取网络上的数据，并解析展示
 */
class PartyDutyProvideDetailCallback extends a_2<Object> {

    final PartyDutyProvideDetailActivity activity;

    PartyDutyProvideDetailCallback(PartyDutyProvideDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(i<?> rCode, String result, b headers) {
        super.a(rCode, result, headers);
        activity.hideLoading();

        JsonNode node = JsonNode.parse(result);
        String code = node.getString("result");

        // The toast comes before the result check, so it appears on success as well as on failure.
        ToastUtils.show(activity.context, node
                .getString("msg"));

        if (code.equals("0")) {
            JsonNode info = node.getNode("info");
            JsonNode talk = info.getNode("talk");
            // Only the first talk entry is read; any further entries are ignored.
            JsonNode item = talk.get(0);

            // Stored on the activity so PartyDutyProvideDetailClickListener can send it with the
            // join request.
            activity.uuid = item.getString("uuid");
            String titie = item.getString("name");
            String startTime = item.getString("startDate");
            String endTime = item.getString("endDate");
            String person = item.getString("contactsName");
            String phone = item.getString("contactsPhone");
            String address = item.getString("address");
            String considTime = item.getString("duration");
            String detail = item.getString("content");
            String count = item.getString("bmRs");
            String status = item.getString("fwStatus");
            String type = item.getString("serviceName");
            String typetime = item.getString("issueDate");
            String issueName = item.getString("rlrName");
            String issuePhone = item.getString("rlrPhone");
            String mian = item.getString("source");
            String endSignTime = item.getString("bmjzDate");
            String textSend = item.getString("limitedOfferNum");
            String qiuPeric = item.getString("limitedNeedNum");

            // serviceName goes to titleNameView and name to titleView. issueDate fills typeView,
            // source fills provideView, bmjzDate fills allowEndTimeView, limitedOfferNum fills
            // allowCountView and limitedNeedNum fills peopleCountView.
            activity.titleNameView.setText(type);
            activity.titleView.setText(titie);
            activity.typeView.setText(typetime);
            activity.timeView.setText(considTime);
            activity.personView.setText(person);
            activity.startTimeView.setText(startTime);
            activity.addressView.setText(address);
            activity.contentView.setText(detail);
            activity.provideView.setText(mian);
            activity.numView.setText(count);
            activity.phoneView.setText(phone);
            activity.endTimeView.setText(endTime);
            activity.allowEndTimeView.setText(endSignTime);
            activity.allowCountView.setText(textSend);
            activity.peopleCountView.setText(qiuPeric);

        } else if (code.equals("-1")) {
            // A "-1" result opens LoginActivity after the toast above; other non-zero results only
            // leave that toast.
            activity.openActivity(LoginActivity.class);
        }

    }

    @Override
    public void b(String s) {
        super.b(s);
        activity.hideLoading();
    }
}
