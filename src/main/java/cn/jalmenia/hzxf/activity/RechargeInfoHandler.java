/*
 * Fills the recharge screen from the fee-info response. On result "0" it shows the month, the due
 * amount and the prestored amount, keeps month2 as the order id and prefills the editable amount.
 * Any other result shows msg as a toast.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class RechargeInfoHandler extends a_2<Object> {
    final RechargeActivity activity;

    RechargeInfoHandler(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b header) {
        super.a(request, response, header);
        JsonNode root = JsonNode.parse(response);
        String result = root.getString("result");
        if (result.equals("0")) {
            JsonNode info = root.getChild("info");

            String name = info.getString("name");
            String organname = info.getString("organname");
            String month = info.getString("month");
            String month2 = info.getString("month2");
            String prestoreAmount = info.getString("prestoreAmount");
            String payAmount = info.getString("payAmount");
            // RechargeCashConfirmListener later sends orderId along with a cash payment.
            activity.orderId = month2;
            activity.timeText.setText(month);
            double money = 0;
            // An unparsable payAmount leaves money at 0, so the edit shows "0.0", the exact text
            // RechargeSubmitListener treats as nothing to pay. "12" becomes "12.0" in the edit,
            // while shouldPayText keeps the raw "12".
            try {
                money = Double.parseDouble(payAmount);
            } catch (NumberFormatException e) {
            }
            activity.shouldPayText.setText(payAmount);
            activity.haveMoneyText.setText(prestoreAmount);
            activity.realMoneyEdit.setText("" + money);

        } else {
            ToastUtils.show(activity.context, root.getString("msg"));
        }

    }

    /**
     * b only defers to the superclass.
     */
    @Override
    public void b(String response) {
        super.b(response);
    }
}
