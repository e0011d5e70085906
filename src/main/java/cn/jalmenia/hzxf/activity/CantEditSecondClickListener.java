package cn.jalmenia.hzxf.activity;

import android.view.View;

class CantEditSecondClickListener implements View.OnClickListener {
    final PartyEvaluateCantEditActivity activity ;

    CantEditSecondClickListener(PartyEvaluateCantEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes picView2 to viewImage, while the first listener passes picView1.
        activity.viewImage(activity.picView2);
    }
}
