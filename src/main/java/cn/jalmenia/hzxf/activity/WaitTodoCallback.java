package cn.jalmenia.hzxf.activity;

import android.content.Intent;

import com.c.a.a.b.b;
import com.c.a.a.i;

import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.TodoItem;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class WaitTodoCallback extends com.c.a.a.d.a_2<Object> {
    final WaitTodoActivity activity;

    WaitTodoCallback(WaitTodoActivity owner) {
        super();
        this.activity = owner;
    }

    @Override
    public void a(i<?> argRawRequest, String responseText, b headers) {
        super.a(argRawRequest, responseText, headers);
        JsonNode json = JsonNode.parse(responseText);
        // The adapter is cleared before the result is checked, so a "-1" or error response leaves
        // the list empty rather than showing stale items.
        this.activity.todoAdapter.clear();
        String result = json.getString("result");
        if (result.equals("0")) {
            JsonNode info = json.getChild("info");
            // On success info must be present, because length2 is called on it without a null
            // check.
            for (int i = 0; i < info.length2(); i++) {
                JsonNode array = info.getItem(i);
                String todoType = array.getString("type");
                String todoCount = array.getString("taskCount");
                String todoTitle = array.getString("title");
                TodoItem item = new TodoItem(todoType, todoTitle, todoCount);
                this.activity.todoAdapter.add(item);
            }
        } else if (result.equals("-1")) {
            PrefsUtil.putBoolean(this.activity.context, PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
            Intent intent = new Intent(this.activity, LoginActivity.class);
            this.activity.startActivity(intent);
        } else {
            ToastUtils.show2(this.activity.context, json.getString("msg"));
        }
    }

    @Override
    public void b(String strErrMsg) {
        super.b(strErrMsg);
    }
}
