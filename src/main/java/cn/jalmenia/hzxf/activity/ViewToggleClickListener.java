/*
 * Switches between the chart and the list. The button's text always names the view that a tap will
 * show next.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

// 基层组织数量统计-统计图/列表切换
class ViewToggleClickListener implements View.OnClickListener {
    final BottomCountActivity activity;

    ViewToggleClickListener(BottomCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // While the chart is showing, the text reads "列表". Text other than "列表" or "统计图" makes a
        // tap do nothing.
        if (activity.changeView.getText().toString().equals("列表")) {
            activity.listLayout.setVisibility(View.VISIBLE);
            activity.chartView.setVisibility(View.GONE);
            activity.changeView.setText("统计图");
        } else if (activity.changeView.getText().toString().equals("统计图")) {
            activity.listLayout.setVisibility(View.GONE);
            activity.chartView.setVisibility(View.VISIBLE);
            activity.changeView.setText("列表");
        }
    }
}
