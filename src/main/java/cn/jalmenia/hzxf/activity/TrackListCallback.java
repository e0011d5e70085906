/*
 * Appends one page of duty-track rows to PartyDutyTrackActivity's adapter and tells its list view
 * whether more pages remain. The reply's totalPages becomes activity.total, falling back to 1 when
 * it is not a number. On result 0, each info entry becomes a DutyTrackItem, and the current page
 * is compared with total to choose loadMoreComplete or loadAllComplete. Result -1 opens the login
 * screen and toasts msg; other results only toast msg.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.DutyTrackItem;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

class TrackListCallback extends a_2<Object> {

    final PartyDutyTrackActivity activity;

    TrackListCallback(PartyDutyTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String responseString,
                  b responseHeaders) {
        super.a(request, responseString, responseHeaders);
        // The loading view is hidden before parsing, so it goes away on every reply whatever the
        // result.
        activity.hideLoading();
        JsonNode root = JsonNode.parse(responseString);
        String result = root.getString("result");
        try {
            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text,
            // so a missing totalPages still leaves total at 1.
            activity.total = Integer.parseInt(root.getString("totalPages"));
        } catch (NumberFormatException e) {
            activity.total = 1;
        }
        if (result.equals("0")) {
            JsonNode list = root.getChild("info");
            if (list != null && list.length2() > 0) {
                // Rows are appended without clearing, so each page adds to the earlier ones; a
                // refresh must clear the adapter first, as TrackRequestCallback does.
                for (int position = 0; position < list.length2(); position++) {
                    JsonNode node = list.getItem(position);
                    final String uuid = node.getString("uuid");
                    final String name = node.getString("name");
                    final String itemname = node.getString("serviceName");
                    final String startTime = node.getString("startDate");
                    final String endTime = node.getString("endDate");
                    final String submitTime = node.getString("issueDate");
                    final String checkNum = node.getString("offerNum");
                    final String checkedNum = node.getString("needNum");
                    String dutyScore = node.getString("score");
                    // A missing, empty or literal "null" score is shown as 0.
                    if (dutyScore == null || dutyScore.equals("")
                            || dutyScore.equals("null")) {
                        dutyScore = "0";
                    }
                    DutyTrackItem item = new DutyTrackItem(uuid, name,
                            itemname, itemname, submitTime, checkNum,
                            checkedNum, dutyScore);
                    activity.adapter.addItem(item);
                }
                // For example, page 2 of a total of 3 allows more loading, while page 3 of 3 marks
                // everything loaded; if info is empty, neither is called.
                if (activity.page < activity.total) {
                    activity.listView.loadMoreComplete();
                } else {
                    activity.listView.loadAllComplete();
                }
            }
        } else if (result.equals("-1")) {
            activity.openActivity(LoginActivity.class);
            String msg = root.getString("msg");
            ToastUtils.show(activity.context, msg);

        } else {
            String msg = root.getString("msg");
            ToastUtils.show(activity.context, msg);
        }
    }

    @Override
    public void b(String error) {
        super.b(error);
        activity.hideLoading();
    }

}
