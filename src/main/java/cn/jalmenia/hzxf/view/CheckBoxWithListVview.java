/*
 * Builds a horizontal row of a CheckBox and a label in code and routes clicks on either, or on the
 * row, through one listener to handleClick. selectAll holds the state; setChecked changes it
 * quietly, while handleClick flips it and then reports it.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表的全选框：一个 CheckBox 加“全选”文字，点击任意部分切换全选状态并通知监听
 */
public class CheckBoxWithListVview extends LinearLayout {

    private CheckBox checkBox;
    /** 是否全选 */
    private boolean selectAll = false;
    private OnCheckBoxChangeListener listener;

    public CheckBoxWithListVview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new CheckBox(context);
        TextView labelText = new TextView(context);
        labelText.setText("全选");
        addView(checkBox);
        addView(labelText);
        CheckBoxClickListener clickListener = new CheckBoxClickListener(this);
        checkBox.setOnClickListener(clickListener);
        labelText.setOnClickListener(clickListener);
        setOnClickListener(clickListener);
    }

    public void setOnCheckedChangeListener(OnCheckBoxChangeListener listener) {
        this.listener = listener;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    /**
     * 设置选中状态，不通知监听
     */
    public void setChecked(boolean checked) {
        selectAll = checked;
        checkBox.setChecked(checked);
    }

    /**
     * 点击后切换全选状态并通知监听
     */
    void handleClick() {
        // A tap on the box toggles the box first, but this sets it to the negation of the old
        // selectAll, so box and field agree.
        setChecked(!selectAll);
        // The listener is called without a null check, so set it before the first click.
        listener.onCheckChanged(this, selectAll);
    }
}
