/*
 * Handles the response to a detail request for TalkRecordDetailActivity. It parses the body as
 * JSON. When result is "0", it copies the info object into the activity's fields and into its
 * second set of views (objectView2, contentEdit3, departmentView2, timeEdit3), and appends the
 * zzqkItems entries to educationItems. Both result branches show the server's msg as a toast, and
 * both a and b close the progress dialog first.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class AuditDetailLoadCallback extends a_2<Object> {

    final TalkRecordDetailActivity activity;

    AuditDetailLoadCallback(TalkRecordDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String body, b statusInfo) {
        super.a(request, body, statusInfo);
        // The dialog is dismissed before the body is parsed, so it closes whatever the body
        // contains.
        activity.progressDialog.dismiss();
        JsonNode node = JsonNode.parse(body);
        if (node.getString("result").equals("0")) {
            JsonNode infoNode = node.getChild("info");
            String operId = infoNode.getString("operId");
            String operName = infoNode.getString("operName");
            String userName = infoNode.getString("username");
            String auditType = infoNode.getString("auditType");
            String auditTypeDetail = infoNode.getString("auditTypeDetail");
            // dyAuditId and operId are kept on the activity; TalkRecordDetailSubmitListener sends
            // both back in its parameter JSON.
            activity.dyAuditId = infoNode.getString("dyAuditId");
            String content = infoNode.getString("dyAuditContent");
            String auditDate = infoNode.getString("auditDate");
            JsonNode itemList = infoNode.getChild("zzqkItems");
            // When zzqkItems is absent or empty, educationItems is left as it was. Otherwise each
            // entry becomes an EducationItem built from (itemCode, itemName) and is added after
            // whatever the list already holds. TalkRecordDetailEducationListener shows that list
            // when its dialog opens.
            if (itemList != null && itemList.length2() > 0) {
                for (int i=0; i<itemList.length2(); i++) {
                    JsonNode itemItem = itemList.getItem(i);
                    String name = itemItem.getString("itemName");
                    String code = itemItem.getString("itemCode");
                    EducationItem item = new EducationItem(code, name);
                    activity.educationItems.add(item);
                }
            }
            activity.operId = operId;
            activity.objectView2.setText(operName);
            activity.contentEdit3.setText(content);
            activity.departmentView2.setText(userName);
            // The audit date goes to timeEdit3, the field the second date picker also writes.
            activity.timeEdit3.setText(auditDate);
            ToastUtils.show2(activity, node.getString("msg"));
        } else {
            ToastUtils.show2(activity, node.getString("msg"));
        }
    }

    /**
     * b, which is handed an error string, only closes the progress dialog; no toast is shown and
     * no view changes.
     */
    @Override
    public void b(String errorMsg) {
        super.b(errorMsg);
        activity.progressDialog.dismiss();
    }
}
