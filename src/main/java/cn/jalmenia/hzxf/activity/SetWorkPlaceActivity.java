/*
 * Work-unit editing screen. Its only rule is that the trimmed text must not be empty:
 * validateWorkPlace shows a toast otherwise, and the save listener is created with this activity.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;

public class SetWorkPlaceActivity extends BaseActivity {
    EditText workPlaceInput;

    private Button saveButton;

    private void initView() {
        workPlaceInput = (EditText) findViewById(R.id.et_work_place);
        saveButton = (Button) findViewById(R.id.btn_save);

    }

    /**
     * Input made only of spaces trims to empty and is rejected. Any other text passes, with no
     * length limit.
     */
    boolean validateWorkPlace() {
        boolean flag = false;
        String workplace = workPlaceInput.getText().toString().trim();
        if (StringUtil.isEmpty(workplace)) {
            ToastUtils.show2(this, "请输入工作单位");
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setworkplace);
        new TitleBar(this, "工作单位");
        initView();
        // This line must follow initView, where saveButton is found; otherwise saveButton is still
        // null here.
        saveButton.setOnClickListener(new SetWorkPlaceClickListener(this));
    }

}
