/*
 * Fills a ListView through TestListAdapter with fifteen rows of five placeholder strings, each
 * string suffixed with its row index from 0 to 14.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;

import java.util.ArrayList;
import java.util.List;

/**测试用演示Demo*/
public class TestActivity extends Activity {

    ListView listView;

    List<String[]> rows = new ArrayList<String[]>(); //列表数据，每行5个字符串

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tests);

        listView = (ListView) findViewById(R.id.lv_test);
        
        //在List里加入15行数据(每行5个字符串)
        for(int i = 0; i < 15; i++) {
        	String[] ss = {"蛮王" + i, "剑圣" + i, "赵信" + i, "小龙" + i, "大龙" + i};
        	rows.add(ss);
        }

        // The adapter is set only after all fifteen rows have been added to rows.
        listView.setAdapter(new TestListAdapter(this)); //与自定义的TestListAdapter相连
    }
}
