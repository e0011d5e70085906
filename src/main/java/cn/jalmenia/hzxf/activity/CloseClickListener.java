/*
 * Click handler that closes the letter detail screen by finishing the activity it was given.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final LetterDetailActivity activity;

    CloseClickListener(LetterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
