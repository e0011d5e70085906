/*
 * Fills a row of the three-and-one list with a message's title, name and time, and gives two of
 * its text views separate targets. Tapping the name opens participant management, and tapping the
 * title opens the list detail.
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

public class ParticipantsHolder extends BaseViewHolder<MessageItem> {
    private TextView titleView;
    private TextView nameView;
    private TextView timeView;
    private LinearLayout rootLayout;
    /**
     * Set in createView and read by both click listeners to start their activities.
     */
    Context context;
    @Override
    public View createView(LayoutInflater inflater) {
        context = inflater.getContext();
        View view = inflater.inflate(R.layout.item_threeandone, null);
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
        // Both listeners are replaced on every bind, so a reused row opens the screens of the
        // message it now shows.
        nameView.setOnClickListener(new ParticipantsClickListener(this, item));
        titleView.setOnClickListener(new ThreeAndOneClickListener(this,item));
    }
}
