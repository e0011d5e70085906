/*
 * Row holder for WorkConnectItem notifications that shows a title and a time. createView inflates
 * the row and caches its two text views. bindData, which must run after it, fills them and gives
 * the whole row a NotificationClickListener for the current item.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.WorkConnectItem;

public class NotificationHolder extends BaseViewHolder<WorkConnectItem>{

    View itemView;
    private TextView titleView,timeView;

    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_notification,null);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);

        return itemView;
    }

    @Override
    public void bindData(int position, final WorkConnectItem info) {
        titleView.setText(info.getTitle());
        timeView.setText(info.getTime());

        // A new listener is set on each bind, so a rebound row opens the item it now shows.
        itemView.setOnClickListener(new NotificationClickListener(this,info));
    }


}
