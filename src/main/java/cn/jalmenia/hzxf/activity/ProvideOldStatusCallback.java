/*
 * Rebuilds the adapter's rows from a duty reply grouped by status. After the adapter is cleared, a
 * result of 0 walks four arrays under info (notstart, startunclaimed, startclaimed and end) in
 * that order. Each entry becomes one DutyItem carrying the activity's type, the entry's issueDate
 * and a tag from 1 to 4 that marks its group. Any other result shows the server's msg and leaves
 * the list empty. ProvideOldListCallback reads nostart, start and end with tags 1 to 3; this reply
 * instead splits started entries by claim state.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.DutyItem;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

class ProvideOldStatusCallback extends a_2<Object> {

    final PartyDutyProvideOldActivity activity;

    ProvideOldStatusCallback(PartyDutyProvideOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String responseString, b responseHeaders) {
        super.a(request, responseString, responseHeaders);
        // Clearing first keeps rows from a previous response out of this one, and means a failed
        // reply shows an empty list.
        activity.adapter.clearItems();
        JsonNode root = JsonNode.parse(responseString);
        String result = root.getString("result");
        if (result.equals("0")) {
            JsonNode info = root.getChild("info");
            // The key read here is notstart, not the nostart key that ProvideOldListCallback
            // reads, so each callback needs the matching reply shape.
            JsonNode notstart = info.getChild("notstart");
            JsonNode startUnclaimed = info.getChild("startunclaimed");
            JsonNode startClaimed = info.getChild("startclaimed");
            JsonNode end = info.getChild("end");
            // A null or empty array is skipped; for example, notstart with 2 entries and end with
            // 1 gives three rows, tagged 1, 1 and 4, in that order.
            if (notstart != null && notstart.length2() > 0) {
                for (int i = 0; i < notstart.length2(); i++) {
                    JsonNode dutyItem = notstart.getItem(i);
                    String uuid = dutyItem.getString("uuid");
                    String name = dutyItem.getString("name");
                    String serviceName = dutyItem.getString("serviceName");
                    String itemType = dutyItem.getString("itemType");
                    String startTime = dutyItem.getString("issueDate");
                    // notstart entries are tagged "1", and end entries are tagged "4".
                    DutyItem item = new DutyItem(uuid, name, activity.type,
                            startTime, serviceName, "1");
                    activity.adapter.addItem(item);
                }
            }
            if (startUnclaimed != null && startUnclaimed.length2() > 0) {
                for (int i = 0; i < startUnclaimed.length2(); i++) {
                    JsonNode dutyItem = startUnclaimed.getItem(i);
                    String uuid = dutyItem.getString("uuid");
                    String name = dutyItem.getString("name");
                    String serviceName = dutyItem.getString("serviceName");
                    String itemType = dutyItem.getString("itemType");
                    String startTime = dutyItem.getString("issueDate");
                    // Started entries are tagged "2" when unclaimed and "3" when claimed, the
                    // codes PartyDutyTrackHolder reads for types 1-3.
                    DutyItem item = new DutyItem(uuid, name, activity.type,
                            startTime, serviceName, "2");
                    activity.adapter.addItem(item);
                }
            }
            // Claimed entries are added after all unclaimed ones, so rows follow group order first
            // and the server's order within each group.
            if (startClaimed != null && startClaimed.length2() > 0) {
                for (int i = 0; i < startClaimed.length2(); i++) {
                    JsonNode dutyItem = startClaimed.getItem(i);
                    String uuid = dutyItem.getString("uuid");
                    String name = dutyItem.getString("name");
                    String serviceName = dutyItem.getString("serviceName");
                    String itemType = dutyItem.getString("itemType");
                    String startTime = dutyItem.getString("issueDate");
                    DutyItem item = new DutyItem(uuid, name, activity.type,
                            startTime, serviceName, "3");
                    activity.adapter.addItem(item);
                }
            }
            if (end != null && end.length2() > 0) {
                for (int i = 0; i < end.length2(); i++) {
                    JsonNode dutyItem = end.getItem(i);
                    String uuid = dutyItem.getString("uuid");
                    String name = dutyItem.getString("name");
                    String serviceName = dutyItem.getString("serviceName");
                    String itemType = dutyItem.getString("itemType");
                    String startTime = dutyItem.getString("issueDate");
                    DutyItem item = new DutyItem(uuid, name, activity.type,
                            startTime, serviceName, "4");
                    activity.adapter.addItem(item);
                }
            }
        } else {
            // Every non-zero result, -1 included, only toasts msg; this callback does not open the
            // login screen.
            ToastUtils.show(activity.context, root.getString("msg"));
        }
    }

    @Override
    public void b(String error) {
        // On error nothing here clears or refreshes the adapter; only the parent's b runs.
        super.b(error);
    }

}
