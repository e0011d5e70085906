/*
 * Fills PartyDutyDetailActivity from the task-detail response. On result "0" it reads the task
 * fields from info and stores the evaluation detail, evaluation status and map coordinates on the
 * activity. It then shows the location and fills five lists through their own adapters. When a
 * list's array is missing or empty, that list is hidden and its placeholder text is shown instead.
 * Result "-1" opens LoginActivity, and every non-zero result toasts msg.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

/**
 * 临时任务详情的回调函数
 */
class PartyDutyDetailCallback extends a_2<Object> {

    final PartyDutyDetailActivity activity;

    PartyDutyDetailCallback(PartyDutyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(i<?> rCode, String result, b headers) {
        super.a(rCode, result, headers);
        // Loading is hidden before the body is parsed, so the indicator closes whatever the result
        // turns out to be.
        activity.hideLoading();

        JsonNode node = JsonNode.parse(result);
        String resultCode = node.getString("result");

        // These locals are assigned only in the success branch and are read at its end, where the
        // header text views are filled.
        String uuid, duration, contactsName, contactsPhone, address, serviceSource, bm_dy_num,
                content, startDate, endDate, acceptanceNumber;

        if (resultCode.equals("0")) {
            // 获取返回的数据
            JsonNode info = node.getNode("info");

            uuid = info.getString("uuid");
            duration = info.getString("duration");
            contactsName = info.getString("contactsName");
            contactsPhone = info.getString("contactsPhone");
            address = info.getString("address");
            serviceSource = info.getString("serviceSource");
            bm_dy_num = info.getString("bmDyNum");
            startDate = info.getString("startDate");
            endDate = info.getString("endDate");
            acceptanceNumber = info.getString("acceptanceNumber");

            // Both values are stored on the activity instead of being shown here; this callback
            // does not read them again.
            activity.evaluationDetail = info.getString("evaluationDetail");
            activity.evaluationStatus = info.getString("evaluationStatus");

            // Each of these nodes may be null or empty, and every section below checks both
            // conditions before iterating.
            JsonNode bmDyDetailInfo = info.getNode("bmDyDetail");
            JsonNode qzfurlDetail = info.getNode("qzfurlDetail");
            JsonNode qzfupjDetail = info.getNode("qzfupjDetail");
            JsonNode dyPjDetail = info.getNode("dyPjDetail");
            JsonNode qzpjDetail = info.getNode("qzpjDetail");

            String dyName = info.getString("dyName");
            String dyPhone = info.getString("dyPhone");
            String sex = info.getString("sex");
            String organName = info.getString("organName");
            String considerFen = info.getString("fenshu");
            String qzpijiaDate = info.getString("qzpjDate");
            String lo_la_jingweidu = info.getString("addressPosition");
            // addressPosition is split on a comma. With exactly two parts, the first becomes
            // latitude and the second longitude, so "30.5,114.3" gives latitude 30.5 and longitude
            // 114.3. Any other number of parts leaves both coordinates unchanged.
            String[] strings = lo_la_jingweidu.split(",");
            // 获得了中心点
            if (strings.length == 2) {
                try {
                    activity.latitude = Double.parseDouble(strings[0]);
                    activity.longitude = Double.parseDouble(strings[1]);
                }   catch (NumberFormatException e) {
                    activity.longitude = 116.397389;
                    activity.latitude = 39.903277;
                }
            }


            // Runs after latitude and longitude have been updated above, and receives the address
            // text.
            activity.showLocation(address);

            // 设置详情
            content = info.getString("content");
            // Null, empty or the literal text "null" all fall back to the placeholder 暂无内容.
            if (content != null && !content.equals("")
                    && !content.equals("null")) {
                activity.contentText.setText(content);
            } else {
                activity.contentText.setText("暂无内容");
            }

            // Read here but shown only at the end, together with the other header fields.
            final String title = info.getString("name");

            /************************* 报名党员信息 ***************************/
            // 如果接口返回数据为空，则不显示此块内容
            if (bmDyDetailInfo != null && bmDyDetailInfo.size() > 0) {
                for (int i = 0; i < bmDyDetailInfo.size(); i++) {
                    JsonNode infoItem = bmDyDetailInfo.get(i);

                    dyName = infoItem.getString("dyName");
                    dyPhone = infoItem.getString("dyPhone");
                    sex = infoItem.getString("sex");
                    organName = infoItem.getString("organName");

                    // The loop index, as a string, is used as the item id, so ids restart at "0"
                    // in each of the five lists.
                    cn.jalmenia.hzxf.model.PartyJoinInfo partyJoinInfo = new cn.jalmenia.hzxf.model
                            .PartyJoinInfo("" + i, dyName, sex, organName,
                            dyPhone);
                    activity.joinAdapter.addItem(partyJoinInfo);
                }
            } else {
                // Visibility changes only in this empty case; the non-empty branch above leaves
                // the list and placeholder as they were.
                activity.joinList.setVisibility(View.GONE);
                activity.joinNoneText.setVisibility(View.VISIBLE);
            }
            /************************** 报名群众信息部分 ****************************/
            // 如果接口返回数据为空，则不显示
            if (qzfurlDetail != null && qzfurlDetail.size() > 0) {
                for (int i = 0; i < qzfurlDetail.size(); i++) {
                    JsonNode infoItem = qzfurlDetail.get(i);
                    String qzName = infoItem.getString("qzName");
                    String qzPhone = infoItem.getString("qzPhone");
                    String qzSex = infoItem.getString("sex");
                    String qzAddress = infoItem.getString("address");
                    // Residents reuse PartyJoinInfo, with their address in the slot the member
                    // rows use for the organization name.
                    cn.jalmenia.hzxf.model.PartyJoinInfo partyJoinInfo = new cn.jalmenia.hzxf.model
                            .PartyJoinInfo("" + i, qzName, qzSex, qzAddress,
                            qzPhone);
                    activity.claimAdapter.addItem(partyJoinInfo);
                }
            } else {
                activity.claimList.setVisibility(View.GONE);
                activity.claimNoneText.setVisibility(View.VISIBLE);
            }
            /******************************** 服务党员评价 ***********************************/
            // 如果接口返回数据为空，则不显示
            if (dyPjDetail != null && dyPjDetail.size() > 0) {
                for (int i = 0; i < dyPjDetail.size(); i++) {
                    JsonNode infoItem = dyPjDetail.get(i);
                    String dyName2 = infoItem.getString("dyName");
                    String fuwuTime = infoItem.getString("fuwuTime");
                    String pic = infoItem.getString("picUrl");
                    String content2 = infoItem.getString("description");
                    // Member evaluations use the five-argument constructor, which takes no point
                    // value.
                    cn.jalmenia.hzxf.model.EvaluateInfo evaluateInfo = new cn.jalmenia.hzxf
                            .model.EvaluateInfo("" + i,
                            fuwuTime, dyName2, pic, content2);
                    activity.partyEvaluateAdapter.addItem(evaluateInfo);
                }
            } else {
                activity.partyEvaluateList.setVisibility(View.GONE);
                activity.partyEvaluateNoneText.setVisibility(View.VISIBLE);
            }
            /************************** 群众服务评价 ***********************************/
            if (qzfupjDetail != null && qzfupjDetail.size() > 0) {
                for (int i = 0; i < qzfupjDetail.size(); i++) {
                    JsonNode infoItem = qzfupjDetail.get(i);
                    String qzName = infoItem.getString("qzName");
                    String fuwuTime = infoItem.getString("fuwuTime");
                    String point2 = infoItem.getString("point");
                    String pic = infoItem.getString("picUrl");
                    String status = infoItem.getString("qzpjStatus");
                    String content2 = infoItem.getString("description");
                    // The six-argument constructor takes id, time, name, point, picture and
                    // description in that order. Here the time is fuwuTime, while the next section
                    // uses qzpjDate.
                    cn.jalmenia.hzxf.model.EvaluateInfo evaluateInfo = new cn.jalmenia.hzxf
                            .model.EvaluateInfo("" + i,
                            fuwuTime, qzName, point2, pic, content2);
                    activity.peopleEvaluateAdapter.addItem(evaluateInfo);
                }
            } else {
                activity.peopleEvaluateList.setVisibility(View.GONE);
                activity.peopleEvaluateNoneText.setVisibility(View.VISIBLE);
            }

            /*********************************** 群众评价 ************************************/
            // 如果接口返回数据为空，则不显示
            if (qzpjDetail != null && qzpjDetail.size() > 0) {
                for (int i = 0; i < qzpjDetail.size(); i++) {
                    JsonNode infoItem = qzpjDetail.get(i);
                    String qzName = infoItem.getString("qzName");
                    String point2 = infoItem.getString("point");
                    String pic = infoItem.getString("picUrl");
                    String time = infoItem.getString("qzpjDate");
                    String content2 = infoItem.getString("description");
                    cn.jalmenia.hzxf.model.EvaluateInfo evaluateInfo = new cn.jalmenia.hzxf
                            .model.EvaluateInfo("" + i,
                            time, qzName, point2, pic, content2);
                    // Resident evaluations go to a separate adapter, peopleEvaluateToAdapter, and
                    // are not mixed with the service evaluations above.
                    activity.peopleEvaluateToAdapter.addItem(evaluateInfo);
                }
            } else {
                activity.lvPeopleEvaluateTo.setVisibility(View.GONE);
                activity.tvPeopleEvaluateToNone.setVisibility(View.VISIBLE);
            }

            // The header is filled after all lists. serviceSource goes to provideText, duration to
            // timeText, bm_dy_num to numText and acceptanceNumber to numberText.
            activity.titleNameText.setText(title);
            activity.provideText.setText(serviceSource);
            activity.timeText.setText(duration);
            activity.personText.setText(contactsName);
            activity.startTimeText.setText(startDate);
            activity.addressText.setText(address);
            activity.numText.setText(bm_dy_num);
            activity.phoneText.setText(contactsPhone);
            activity.endTimeText.setText(endDate);
            activity.numberText.setText(acceptanceNumber);

        } else if (resultCode.equals("-1")) {
            // A "-1" result opens LoginActivity and still shows msg as a toast.
            activity.openActivity(LoginActivity.class);
            ToastUtils.show(activity.context, node
                    .getString("msg"));
        } else {
            ToastUtils.show(activity.context, node
                    .getString("msg"));
        }
    }

    @Override
    public void b(String s) {
        super.b(s);
        // A failed request only hides loading; the screen keeps whatever it showed before.
        activity.hideLoading();
    }
}
