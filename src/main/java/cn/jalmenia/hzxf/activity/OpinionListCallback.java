/*
 * Appends one OpinionItem per element of the response's info array when result is "0"; otherwise
 * it toasts the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.OpinionItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class OpinionListCallback extends a_2<Object> {
    final IntroduceOpinionActivity activity;

    OpinionListCallback(IntroduceOpinionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String msg, b response) {
        super.a(request, msg, response);
        JsonNode root = JsonNode.parse(msg);
        String result = root.getString("result");
        if(result.equals("0")) {
            // info is not null-checked here, so a success result needs an info array.
            JsonNode info = root.getChild("info");

            // The adapter is not cleared first, so each response adds rows after those already
            // shown.
            for(int index = 0; index < info.length2(); ++index) {
                JsonNode entry = info.getItem(index);
                String operId = entry.getString("operId");
                String firCultivatorName = entry.getString("firCultivatorName");
                String secCultivatorName = entry.getString("secCultivatorName");
                String issueDate = entry.getString("issueDate");
                String developStage = entry.getString("developStage");
                String operName = entry.getString("operName");
                String userType = entry.getString("userType");
                // The two cultivator names are joined with one space, so "A" and "B" give "A B".
                // The other fields pass through as strings in the constructor's order.
                OpinionItem item = new OpinionItem(operId, operName, firCultivatorName + " " + secCultivatorName, issueDate, developStage, userType);
                activity.opinionAdapter.addItem(item);
            }
        } else {
            ToastUtils.show2(activity.context, root.getString("msg"));
        }

    }

    @Override
    public void b(String string) {
        super.b(string);
    }
}
