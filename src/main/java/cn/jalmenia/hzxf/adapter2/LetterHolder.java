/*
 * Binds a message's title, sender name and time into a private-letter row and colors all three by
 * the message's state. createView must run before bindData, because it stores the inflater's
 * context and the text views that bindData uses. Tapping the row's root layout opens the letter
 * detail through LetterClickListener.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.MessageItem;

/**
 * 私信
 */

public class LetterHolder extends BaseViewHolder<MessageItem> {
    private TextView titleView;
    private TextView nameView;
    private TextView timeView;
    private LinearLayout rootLayout;
    /**
     * Package-visible so LetterClickListener can start its activity from it.
     */
    Context context;
    @Override
    public View createView(LayoutInflater inflater) {
        context = inflater.getContext();
        View view = inflater.inflate(R.layout.item_privateletter, null);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        rootLayout = (LinearLayout) view.findViewById(R.id.ll_root);
        return view;
    }

    @Override
    public void bindData(int position, MessageItem item) {
        titleView.setText(item.getTitle());
        nameView.setText(item.getName());
        timeView.setText(item.getTime());
        // State "1" draws all three texts black and "2" draws them grey. Any other value sets no
        // color, so the views keep the colors from their previous bind or from the layout.
        if (item.getState().equals("1")) {
            titleView.setTextColor(context.getResources().getColor(R.color.black));
            nameView.setTextColor(context.getResources().getColor(R.color.black));
            timeView.setTextColor(context.getResources().getColor(R.color.black));
        } else if (item.getState().equals("2")) {
            titleView.setTextColor(context.getResources().getColor(R.color.grey));
            nameView.setTextColor(context.getResources().getColor(R.color.grey));
            timeView.setTextColor(context.getResources().getColor(R.color.grey));
        }
        rootLayout.setOnClickListener(new LetterClickListener(this, item));
    }

}
