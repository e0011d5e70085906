/*
 * Cycles the inflow party screen through list, region chart and work chart on each tap. The
 * button's label names the view the next tap will show, and the current label picks the branch:
 * "列表" (list) shows the list, "地域统计图" (region chart) shows placeView, and "工作统计图" (work chart)
 * shows workView. Any other label changes nothing.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class ViewSwitchClickListener implements View.OnClickListener {
    final InflowPartyActivity activity;

    ViewSwitchClickListener(InflowPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.changeText.getText().toString().equals("列表")) {
            activity.listLayout.setVisibility(View.VISIBLE);
            activity.workView.setVisibility(View.GONE);
            activity.placeView.setVisibility(View.GONE);
            activity.changeText.setText("地域统计图");
        } else if(activity.changeText.getText().toString().equals("地域统计图")) {
            activity.listLayout.setVisibility(View.GONE);
            activity.placeView.setVisibility(View.VISIBLE);
            activity.workView.setVisibility(View.GONE);
            activity.changeText.setText("工作统计图");
        } else if(activity.changeText.getText().toString().equals("工作统计图")) {
            activity.listLayout.setVisibility(View.GONE);
            activity.placeView.setVisibility(View.GONE);
            activity.workView.setVisibility(View.VISIBLE);
            activity.changeText.setText("列表");
        }

    }
}
