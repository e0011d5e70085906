/*
 * Handles the reply to a join request, reaching the detail activity through the click listener
 * that sent it. It hides loading and shows msg as a toast. It then finishes the activity on result
 * "0" or opens LoginActivity on "-1"; any other result leaves the screen open. A failed request
 * only hides loading.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

/**
 * 用于点击加入之后的回调函数，加入成功自动关闭，加入失败
 * 则显示提示消息！！
 */
class PartyDutyProvideJoinCallback extends a_2<Object> {
    final PartyDutyProvideDetailClickListener clickListener;
    PartyDutyProvideJoinCallback(PartyDutyProvideDetailClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void a() {
        super.a();


    }

    @Override
    public void a(i<?> rCode, String result, b headers) {
        super.a(rCode, result, headers);
        clickListener.activity.hideLoading();

        JsonNode node = JsonNode.parse(result);
        String code = node.getString("result");
        ToastUtils.show(clickListener.activity.context, node
                .getString("msg"));
        if (code.equals("0")) {
            clickListener.activity.finish();
        } else if (code.equals("-1")) {
            clickListener.activity.openActivity(LoginActivity.class);
        }
    }



    @Override
    public void b(String s) {
        super.b(s);
        clickListener.activity.hideLoading();
    }
}
