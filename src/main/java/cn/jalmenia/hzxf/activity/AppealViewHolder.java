/*
 * Caches a row's TextViews, found once when the row layout is inflated.
 * PeopleAppealAdapter.getView stores it as the row's tag and rebinds recycled rows through it
 * without repeating findViewById.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

/**
 * 百姓报名列表项视图缓存
 */

class AppealViewHolder {
    final PeopleAppealActivity activity;
    /**
     * These fields are package-visible so that the adapter writes to them directly.
     */
    TextView nameView;
    TextView classesView;
    TextView serviceCountView;
    TextView serviceStatusView;
    private LinearLayout nameLayout;

    public AppealViewHolder(final PeopleAppealActivity activity, final View view) {
        this.activity = activity;
        nameLayout = (LinearLayout) view.findViewById(R.id.llayout_name);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        classesView = (TextView) view.findViewById(R.id.tv_classes);
        serviceCountView = (TextView) view.findViewById(R.id.tv_service_count);
        serviceStatusView = (TextView) view.findViewById(R.id.tv_service_status);
    }
}
