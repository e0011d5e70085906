package cn.jalmenia.hzxf.activity;

import android.view.View;

class CantEditSecondClickListener implements View.OnClickListener {
    final PartyEvaluateCantEditActivity activity ;

    CantEditSecondClickListener(PartyEvaluateCantEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes picView2 to showPreview, while the first listener passes picView1.
        activity.showPreview(activity.picView2);
    }
}
