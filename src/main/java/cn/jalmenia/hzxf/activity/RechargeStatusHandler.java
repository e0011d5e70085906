/*
 * Shows or hides the online-payment option based on a status reply. Result "0" shows wxLayout; any
 * other result hides it and shows msg as a toast. Both a and b hide the loading indicator, but b
 * leaves the visibility of wxLayout unchanged.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class RechargeStatusHandler extends a_2<Object> {
    final RechargeActivity activity;

    RechargeStatusHandler(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b header) {
        super.a(request, response, header);
        activity.hideLoading();
        JsonNode root = JsonNode.parse(response);
        String result = root.getString("result");
        if (result.equals("0")) {
            activity.wxLayout.setVisibility(View.VISIBLE);
        } else {
            activity.wxLayout.setVisibility(View.GONE);
            ToastUtils.show(activity.context, root.getString("msg"));
        }

    }

    @Override
    public void b(String response) {
        super.b(response);
        activity.hideLoading();
    }
}
