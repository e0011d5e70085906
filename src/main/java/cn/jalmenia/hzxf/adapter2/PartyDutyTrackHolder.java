/*
 * Row holder for DutyItem entries that shows a name, the service date and time, and a coloured
 * status text. createView inflates the row, and initViews caches its views and hides the type view
 * and the divider. bindData, which runs after it, maps the item's type and status codes to a label
 * and a colour, then attaches a PartyDutyTrackClickListener.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.DutyItem;

public class PartyDutyTrackHolder extends BaseViewHolder<DutyItem>{

    View itemView;
    private TextView nameView,classesView,typeView,statusView;
    private View divider;

    private void initViews(){
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        classesView = (TextView) itemView.findViewById(R.id.tv_classes);
        typeView = (TextView) itemView.findViewById(R.id.tv_type);
        statusView = (TextView) itemView.findViewById(R.id.tv_status);
        divider = itemView.findViewById(R.id.view);

        // Hidden once at creation; bindData never shows them again.
        typeView.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_party_duty_track,null);
        initViews();
        return itemView;
    }

    @Override
    public void bindData(int position, DutyItem info) {
        nameView.setText(info.getName());
        classesView.setText(info.getServiceDate() + " " + info.getServiceTime());

        // getType and getStatus must be non-null. Type "4" has three states: "1" is not started
        // (grey), "2" is in progress (green) and "3" is ended (orange).
        if (info.getType().equals("4"))
        {
            if (info.getStatus().equals("1"))
            {
                statusView.setTextColor(itemView.getContext().getResources().getColor(R.color.grey));
                statusView.setText("服务未开始");
            }
            else if(info.getStatus().equals("2"))
            {
                statusView.setTextColor(itemView.getContext().getResources().getColor(R.color.green));
                statusView.setText("服务进行中");
            }
            else if (info.getStatus().equals("3"))
            {
                statusView.setTextColor(itemView.getContext().getResources().getColor(R.color.orange));
                statusView.setText("服务已结束");
            }
        }
        else
        {
            // Every other type adds a claim step. "2" is in progress and unclaimed, "3" is in
            // progress and claimed, both green, and "4" is ended, in orange. So status "3" means
            // ended only for type "4".
            if (info.getStatus().equals("1"))
            {
                statusView.setTextColor(itemView.getContext().getResources().getColor(R.color.grey));
                statusView.setText("服务未开始");
            }
            else if(info.getStatus().equals("2"))
            {
                statusView.setTextColor(itemView.getContext().getResources().getColor(R.color.green));
                statusView.setText("服务进行中 未认领");
            }
            else if (info.getStatus().equals("3"))
            {
                statusView.setTextColor(itemView.getContext().getResources().getColor(R.color.green));
                statusView.setText("服务进行中 已认领");
            }
            else if (info.getStatus().equals("4"))
            {
                statusView.setTextColor(itemView.getContext().getResources().getColor(R.color.orange));
                statusView.setText("服务已结束");
            }
        }

        itemView.setOnClickListener(new PartyDutyTrackClickListener(this,info));
    }


}
