/*
 * Reports each questionnaire text edit to the static
 * QuestionnaireAnswerHolder.answerChangeListener, together with the row position fixed at
 * construction.
 */
package cn.jalmenia.hzxf.adapter2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 问券文字答案输入监听，把输入内容交给 QuestionnaireAnswerHolder.answerChangeListener
 */
class AnswerTextWatcher implements TextWatcher {
    final int position;

    AnswerTextWatcher(QuestionnaireAnswerHolder holder, int position) {
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires after every change and passes the whole text; for example, typing "ab" sends "a"
        // and then "ab".
        QuestionnaireAnswerHolder.answerChangeListener.onEntry(position, s.toString());
    }
}
