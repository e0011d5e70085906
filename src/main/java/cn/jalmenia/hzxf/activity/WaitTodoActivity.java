package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.adapter2.WaitTodoItem;
import cn.jalmenia.hzxf.model.TodoItem;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * 待办事项列表
 */
public class WaitTodoActivity extends BaseActivity {

    private ListView todoList;
    /**
     * Created once in initList and kept across reloads.
     */
    ListDataAdapter<TodoItem> todoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_todo);

        todoList = (ListView)findViewById(R.id.lv_wait_todo);

        // Runs after the ListView is found, because initList attaches the adapter to it.
        initList();

        TitleBar title = new TitleBar(this, "待办事项");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume keeps the list current after coming back from another screen.
        loadTodos();
    }

    /**
     * 读取待办事项列表
     */
    private void loadTodos() {
        // An empty string is sent when no session id is stored.
        String sessionId = PrefsUtil.getString(WaitTodoActivity.this, PrefKeys.prefFileName, "sessionid" ,"");
        ApiRequests.getInstance().getCssdjItem6(WaitTodoActivity.this, sessionId, new WaitTodoCallback(WaitTodoActivity.this));
    }

    /**
     * 设置待办事项列表
     */
    private void initList() {
        todoAdapter = new ListDataAdapter<TodoItem>();
        // Rows are built from the WaitTodoItem class.
        todoAdapter.setItemType(this, WaitTodoItem.class);
        todoList.setAdapter(todoAdapter);
    }
}
