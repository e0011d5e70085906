/*
 * Builds and fills one row of the finished-items list. createView inflates item_already_complete
 * and looks up its child views once, and bindData then writes an AlreadyCompleteInfo into them on
 * each bind. The name row gets a fresh AlreadyCompleteClickListener on every bind, so a recycled
 * row opens the item it currently shows rather than an earlier one.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.AlreadyCompleteInfo;

/**
 * 已办完毕的item
 */
public class AlreadyCompleteItem extends BaseViewHolder<AlreadyCompleteInfo> {

    /**
     * Package-private so AlreadyCompleteClickListener can reach a Context through it.
     */
    View rootView;

    private TextView nameView;
    private TextView classesView;
    private TextView sendNameView;
    private TextView serviceTimeView;
    private RatingBar ratingBar;
    private LinearLayout nameLayout;

    /**
     * Must run after rootView is inflated, since every lookup goes through it.
     */
    private void initViews(){
        nameView=rootView.findViewById(R.id.tv_name);
        classesView=rootView.findViewById(R.id.tv_classes);
        sendNameView=rootView.findViewById(R.id.tv_send_name);
        serviceTimeView=rootView.findViewById(R.id.tv_service_time);
        ratingBar = rootView.findViewById(R.id.ratingbar);
        nameLayout=rootView.findViewById(R.id.llayout_name);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        rootView=inflater.inflate(R.layout.item_already_complete,null);
        initViews();
        return rootView;
    }

    @Override
    public void bindData(int position, AlreadyCompleteInfo data) {
        nameView.setText(data.getName());
        classesView.setText(data.getClassType()+" "+data.getClassName());
        sendNameView.setText(data.getSendName());
        // Service time is shown with an hour suffix appended, e.g. a value of 3 is shown as 3小时.
        serviceTimeView.setText(data.getServiceTime()+"小时");
        ratingBar.setRating(data.getRating());
        nameLayout.setOnClickListener(new AlreadyCompleteClickListener(this, data));
    }
}
