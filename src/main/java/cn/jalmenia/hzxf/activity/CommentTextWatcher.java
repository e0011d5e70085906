/*
 * Updates the counter after every change to the comment box, including text set from code.
 */
package cn.jalmenia.hzxf.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the number of characters typed into the comment box in numView.
 */
class CommentTextWatcher implements TextWatcher {
    final CommentActivity activity;

    CommentTextWatcher(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // length counts UTF-16 chars, so one emoji made of a surrogate pair counts as 2.
        this.activity.numView.setText(String.valueOf(s.length()));
    }
}
