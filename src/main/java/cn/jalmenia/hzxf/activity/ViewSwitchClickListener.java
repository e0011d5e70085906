package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * Cycles list, region chart, work chart, then back to list. The button text names the view the
 * click will show.
 */
class ViewSwitchClickListener implements View.OnClickListener {
    final InflowPartyActivity activity;

    ViewSwitchClickListener(InflowPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Text matching none of the three labels makes the click do nothing.
        if(activity.changeText.getText().toString().equals("列表")) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            activity.listLayout.setVisibility(0);
            activity.workView.setVisibility(8);
            activity.placeView.setVisibility(8);
            activity.changeText.setText("地域统计图");
        } else if(activity.changeText.getText().toString().equals("地域统计图")) {
            activity.listLayout.setVisibility(8);
            activity.placeView.setVisibility(0);
            activity.workView.setVisibility(8);
            activity.changeText.setText("工作统计图");
        } else if(activity.changeText.getText().toString().equals("工作统计图")) {
            activity.listLayout.setVisibility(8);
            activity.placeView.setVisibility(8);
            activity.workView.setVisibility(0);
            activity.changeText.setText("列表");
        }

    }
}
