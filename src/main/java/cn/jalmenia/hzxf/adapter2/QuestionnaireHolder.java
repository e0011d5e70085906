/*
 * Shows a questionnaire's title and time, and makes the row's root layout open its details through
 * QuestionnaireClickListener.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.QuestionnaireItem;

/**
 * 问卷
 */

public class QuestionnaireHolder extends BaseViewHolder<QuestionnaireItem> {
    private TextView titleView;
    private TextView timeView;
    private LinearLayout rootLayout;
    /**
     * Package-visible because the click listener starts the details activity from this context, so
     * createView must have run first.
     */
    Context context;
    @Override
    public View createView(LayoutInflater inflater) {
        context = inflater.getContext();
        View view = inflater.inflate(R.layout.item_questionnaire, null);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        rootLayout = (LinearLayout) view.findViewById(R.id.ll_root);
        return view;
    }

    @Override
    public void bindData(int position, QuestionnaireItem item) {
        titleView.setText(item.getTitle());
        timeView.setText(item.getTime());
        // A new listener on each bind keeps the tap tied to the item now shown, not the one this
        // row held before it was reused.
        rootLayout.setOnClickListener(new QuestionnaireClickListener(this, item));
    }
}
