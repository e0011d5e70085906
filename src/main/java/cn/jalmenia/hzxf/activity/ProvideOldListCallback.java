/*
 * Fills the activity's adapter from a duty-list reply. The adapter is emptied first. For result 0,
 * the nostart, start and end arrays under info are then turned into DutyItem rows in that order,
 * each group given its own tag (1, 2 or 3) and every row given the activity's type. Any other
 * result only shows the server's msg and leaves the list empty. The b override just delegates to
 * the parent.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.DutyItem;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

class ProvideOldListCallback extends a_2<Object> {

    final PartyDutyProvideOldActivity activity;

    ProvideOldListCallback(PartyDutyProvideOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String responseString, b responseHeaders) {
        super.a(request, responseString, responseHeaders);
        // Clearing before parsing means a failed or empty reply leaves no stale rows from an
        // earlier load.
        activity.adapter.clearItems();
        JsonNode root = JsonNode.parse(responseString);
        String result = root.getString("result");
        if (result.equals("0")) {
            JsonNode info = root.getChild("info");
            JsonNode nostart = info.getChild("nostart");
            JsonNode start = info.getChild("start");
            JsonNode end = info.getChild("end");
            // A missing or empty group is skipped; for example, a reply with only two end entries
            // yields two rows, both tagged 3.
            if (nostart != null && nostart.length2() > 0) {
                for (int i = 0; i < nostart.length2(); i++) {
                    JsonNode dutyItem = nostart.getItem(i);
                    String uuid = dutyItem.getString("uuid");
                    String name = dutyItem.getString("name");
                    String serviceName = dutyItem.getString("serviceName");
                    String itemType = dutyItem.getString("itemType");
                    // The row's time comes from the issueDate key.
                    String startTime = dutyItem.getString("issueDate");
                    // Passes uuid, name, activity.type, the issue date and serviceName, followed
                    // by the tag 1 that marks nostart entries.
                    DutyItem item = new DutyItem(uuid, name, activity.type,
                            startTime, serviceName, "1");
                    activity.adapter.addItem(item);
                }
            }
            if (start != null && start.length2() > 0) {
                for (int i = 0; i < start.length2(); i++) {
                    JsonNode dutyItem = start.getItem(i);
                    String uuid = dutyItem.getString("uuid");
                    String name = dutyItem.getString("name");
                    String serviceName = dutyItem.getString("serviceName");
                    String itemType = dutyItem.getString("itemType");
                    String startTime = dutyItem.getString("issueDate");
                    DutyItem item = new DutyItem(uuid, name, activity.type,
                            startTime, serviceName, "2");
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
                            startTime, serviceName, "3");
                    activity.adapter.addItem(item);
                }
            }
        } else {
            // Every non-zero result, -1 included, only toasts msg here; this callback does not
            // open the login screen.
            ToastUtils.show(activity.context, root.getString("msg"));
        }
    }

    @Override
    public void b(String error) {
        super.b(error);
    }

}
