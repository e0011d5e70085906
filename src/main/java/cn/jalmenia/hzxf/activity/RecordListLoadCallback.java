/*
 * Rebuilds the list of TalkRecordListActivity from a response body. Each element of info becomes
 * one AuditRecordItem added to the activity's adapter. When result is not "0", the server's msg is
 * toasted instead.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.model.AuditRecordItem;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class RecordListLoadCallback extends a_2<Object> {

    final TalkRecordListActivity activity;

    RecordListLoadCallback(TalkRecordListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String body, b statusInfo) {
        super.a(request, body, statusInfo);
        JsonNode node = JsonNode.parse(body);
        // The adapter is cleared before result is checked, so a failed load leaves the list empty
        // rather than showing rows from an earlier load.
        activity.adapter.clear();
        if (node.getString("result").equals("0")) {
            JsonNode infoNode = node.getChild("info");
            for (int i=0; i<infoNode.length2(); i++)
            {
                JsonNode child = infoNode.getItem(i);
                String operId = child.getString("operId");
                String operName = child.getString("realName");
                String organCode = child.getString("organCode");
                String organName = child.getString("organName");
                // Every row gets the fixed label 填写 and the activity's current type.
                AuditRecordItem item = new AuditRecordItem(operId, "填写", operName, organName, activity.type);
                activity.adapter.add(item);
            }
        } else {
            ToastUtils.show2(activity.context, node.getString("msg"));
        }
    }

    /**
     * b leaves the adapter as it was and shows nothing, so earlier rows stay on screen.
     */
    @Override
    public void b(String errorMsg) {
        super.b(errorMsg);
    }
}
