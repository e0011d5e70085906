package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.TodoItem;

/**
 * 待办事项的item
 */
public class WaitTodoItem extends BaseViewHolder<TodoItem> {

    /**
     * Package-private so WaitTodoClickListener can get its Context from this view.
     */
    View rootView;

    private TextView titleView;
    private TextView numberView;

    @Override
    public View createView(LayoutInflater inflater) {
        rootView=inflater.inflate(R.layout.item_wiat_todo, null);
        titleView=rootView.findViewById(R.id.tv_title);
        numberView=rootView.findViewById(R.id.tv_number);
        return rootView;
    }

    @Override
    public void bindData(int position, TodoItem data) {
        titleView.setText(data.getTitle());
        numberView.setText(data.getNumber());
        rootView.setOnClickListener(new WaitTodoClickListener(this, data));
    }

}
