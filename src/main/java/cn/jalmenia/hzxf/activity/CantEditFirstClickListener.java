package cn.jalmenia.hzxf.activity;

import android.view.View;

class CantEditFirstClickListener implements View.OnClickListener {
    final PartyEvaluateCantEditActivity activity ;

    CantEditFirstClickListener(PartyEvaluateCantEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes picView1 to showPreview, while the second listener passes picView2.
        activity.showPreview(activity.picView1);
    }
}
