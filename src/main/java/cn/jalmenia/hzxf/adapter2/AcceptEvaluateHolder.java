/*
 * Row holder for an AppealItem list. createView inflates the row and looks up its child views
 * once, and bindData, which must run after it, fills them for each item. The completion status
 * decides whether the rating bar shows, and a tap on the name area goes to an AppealClickListener
 * built from this holder and the item.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.AppealItem;

public class AcceptEvaluateHolder extends BaseViewHolder<AppealItem>{

    /**
     * Root of the inflated row, set by createView; initViews looks up every child view through it.
     */
    View itemView;
    private TextView nameView,classesView,phoneView,providerView,statusView;
    private RatingBar ratingBar;
    private LinearLayout layout;
    private CheckBox checkBox;

    private void initViews(){
        layout = (LinearLayout) itemView.findViewById(R.id.llayout_name);
        checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        classesView = (TextView) itemView.findViewById(R.id.tv_classes);
        phoneView = (TextView) itemView.findViewById(R.id.tv_phone);
        providerView = (TextView) itemView.findViewById(R.id.tv_service_provider);
        statusView = (TextView) itemView.findViewById(R.id.tv_complete_status);
        ratingBar = (RatingBar) itemView.findViewById(R.id.ratingbar);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated with a null parent, so the row is not attached here; initViews needs itemView
        // to be set first.
        itemView = inflater.inflate(R.layout.item_accecp_evaluate_list,null);
        initViews();
        return itemView;
    }

    @Override
    public void bindData(int position, final AppealItem info) {
        nameView.setText(info.getName());
        classesView.setText(info.getClasses() + "   " + info.getHours() + "小时");
        phoneView.setText(info.getPhone());
        providerView.setText(info.getServiceProvider());
        // getCompleteStatus must be non-null. "0" hides the rating bar and shows the not-completed
        // label; "1" shows the item's rating and the completed label.
        if (info.getCompleteStatus().equals("0"))
        {
            ratingBar.setVisibility(View.GONE);
            statusView.setText("未完成");
        }
        else if (info.getCompleteStatus().equals("1"))
        {
            ratingBar.setRating(info.getRating());
            ratingBar.setVisibility(View.VISIBLE);
            statusView.setText("已完成");
        }

        layout.setOnClickListener(new AppealClickListener(this,info));
    }


}
