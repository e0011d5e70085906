/*
 * Fills the first set of views on TalkRecordDetailActivity from a response. After the progress
 * dialog is dismissed, a body whose result is "0" has its info object copied into operId,
 * dyAuditId, objectView, contentEdit2, departmentView and timeEdit2. Unlike
 * AuditDetailLoadCallback, it reads no item list. The server's msg is toasted on both branches.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class AuditInfoLoadCallback extends a_2<Object> {

    final TalkRecordDetailActivity activity;

    AuditInfoLoadCallback(TalkRecordDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String body, b statusInfo) {
        super.a(request, body, statusInfo);
        activity.progressDialog.dismiss();
        JsonNode node = JsonNode.parse(body);
        if (node.getString("result").equals("0")) {
            JsonNode infoNode = node.getChild("info");
            String operId = infoNode.getString("operId");
            String operName = infoNode.getString("operName");
            String userName = infoNode.getString("username");
            String auditType = infoNode.getString("auditType");
            String auditTypeDetail = infoNode.getString("auditTypeDetail");
            // These ids, together with the text of contentEdit2 and timeEdit2, are what
            // TalkRecordDetailSubmitListener packs into its request. A submit made before this
            // load finishes sends whatever those fields held earlier.
            activity.dyAuditId = infoNode.getString("dyAuditId");
            String content = infoNode.getString("dyAuditContent");
            String auditDate = infoNode.getString("auditDate");
            activity.operId = operId;
            activity.objectView.setText(operName);
            activity.contentEdit2.setText(content);
            activity.departmentView.setText(userName);
            activity.timeEdit2.setText(auditDate);
            ToastUtils.show2(activity, node.getString("msg"));
        } else {
            ToastUtils.show2(activity, node.getString("msg"));
        }
    }

    /**
     * Only the dialog is closed; every view keeps its earlier text.
     */
    @Override
    public void b(String errorMsg) {
        super.b(errorMsg);
        activity.progressDialog.dismiss();
    }
}
