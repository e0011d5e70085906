/*
 * Shows a free-text question as "number、title" above an edit box. It holds a static PairCallback
 * shared by every instance, set through setAnswerChangeListener. Each bind swaps the text watcher,
 * so a reused row's watcher carries the row's new position.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.callback.PairCallback;
import cn.jalmenia.hzxf.model.QuestionItem;

/**
 * 问券答案
 */

public class QuestionnaireAnswerHolder extends BaseViewHolder<QuestionItem> {
    private TextView titleView;
    private Context context;
    EditText answerEdit;
    static PairCallback answerChangeListener;
    private AnswerTextWatcher answerTextWatcher;

    public static void setAnswerChangeListener(PairCallback answerChangeListener) {
        QuestionnaireAnswerHolder.answerChangeListener = answerChangeListener;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        context = inflater.getContext();
        View view = inflater.inflate(R.layout.item_questionnairedetails_edittext_list, null);
        titleView = (TextView) view.findViewById(R.id.tv_tm_name);
        answerEdit = (EditText) view.findViewById(R.id.et_edittextcontent);
        return view;
    }

    @Override
    public void bindData(int position, QuestionItem item) {
        // For example, number 3 and title "Opinion" give "3、Opinion".
        titleView.setText(item.getNumber()+"、"+item.getTitle());
        // The old watcher must be removed first. Otherwise it would stay attached with the earlier
        // position and fire alongside the new one on every edit.
        if (answerTextWatcher != null) {
            answerEdit.removeTextChangedListener(answerTextWatcher);
        }
        answerTextWatcher = new AnswerTextWatcher(this, position);
        answerEdit.addTextChangedListener(answerTextWatcher);
    }
}
