/*
 * Loads one audit record into GrowTestActivity: on result "0" it stores auditType, auditDate,
 * dyAuditContent, dyAuditId and operId in activity fields and fills the form views from them.
 * SubmitClickListener reads those same fields when it builds its request. Both a and b close the
 * progress dialog.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 加载数据回调函数
 */
class GrowTestDataCallback extends com.c.a.a.d.a_2<Object> {

    final GrowTestActivity activity;

    GrowTestDataCallback(GrowTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> iVar, String s, com.c.a.a.b.b bVar) {
        super.a(iVar, s, bVar);
        activity.progressDialog.dismiss();
        JsonNode jsonNode = JsonNode.parse(s);
        String res = jsonNode.getString("result");
        if (res.equals("0")) {
            JsonNode info = jsonNode.getNode("info");
            String op1 = info.getString("firCultivatorName");
            String op2 = info.getString("secCultivatorName");
            activity.auditType = info.getString("auditType");
            activity.selectedTime = info.getString("auditDate");
            // cachedTime receives dyAuditContent and cachedFlag receives dyAuditId, which
            // SubmitClickListener sends back under the key dyAuditId.
            activity.cachedTime = info.getString("dyAuditContent");
            activity.cachedFlag = info.getString("dyAuditId");
            activity.growId = info.getString("operId");

            if (!activity.cachedTime.equals("")) {
                activity.opinionEdit.setText(activity.cachedTime);
            } else {
                activity.opinionEdit.setHint("请输入意见");
            }
            activity.growText.setText(op1);
            activity.growTextSecond.setText(op2);


            // An empty auditDate leaves selectedTime empty and shows a grey placeholder instead;
            // EvaluateDismissListener fills selectedTime once a date is picked.
            if (!activity.selectedTime.equals("")) {
                activity.timeText.setText(activity.selectedTime);
            } else {
                activity.timeText.setTextColor(activity.getResources().getColor(R.color.grey));
                activity.timeText.setText("请选择时间");
            }

            activity.opinionEdit.setText(activity.cachedTime);
        } else {
            ToastUtils.show(activity.context, jsonNode.getString("msg"));
        }
    }

    @Override
    public void b(String s) {
        super.b(s);
        activity.progressDialog.dismiss();
    }
}
