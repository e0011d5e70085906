/*
 * Lists the multiple-choice questions, each row showing its title and a grid of option checkboxes.
 * For every bound row it picks that question's options out of the activity's editQuestions, where
 * all options are kept in one flat list. It then builds a new CheckboxOptionAdapter for the row's
 * grid, while the checked choices live in the activity's checkedAnswers, keyed by row index.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.QuestionItem;
import cn.jalmenia.hzxf.view.MyCheckGridView;

import java.util.ArrayList;
import java.util.List;

class CheckboxQuestionAdapter extends BaseAdapter {
    final QuestionNaireDetailsActivity activity;

    private List<QuestionItem> items;

    private LayoutInflater inflater;

    private Context context;

    public CheckboxQuestionAdapter(QuestionNaireDetailsActivity activity, List<QuestionItem> items, Context context) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Each call adds the question count to the activity's answerCount: with 3 questions, two
        // calls raise it by 6.
        this.activity.answerCount = this.activity.answerCount + this.items.size();
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        CheckboxQuestionViewHolder questionViewHolder;
        CheckboxOptionAdapter optionAdapter;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_questionnairedetails_checkbox_list, (ViewGroup) null);
            questionViewHolder = new CheckboxQuestionViewHolder(this);
            questionViewHolder.gridView = (MyCheckGridView) convertView.findViewById(R.id.grid_RadioButtonList);
            questionViewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_tm_name);
            convertView.setTag(questionViewHolder);
        } else {
            questionViewHolder = (CheckboxQuestionViewHolder) convertView.getTag();
        }

        questionViewHolder.titleView.setText(items.get(i).getNumber() + "、" + items.get(i).getTitle());


        // collect the options that belong to this question
        List<QuestionItem> optionList = new ArrayList<>();
        // Options are matched by comparing this question's uuid with each option's question id, in
        // the order they sit in editQuestions; a question with no matching option gets an empty
        // grid.
        String id = items.get(i).getUuid();
        for (int j = 0; j < activity.editQuestions.size(); j++) {
            if (id.equals(activity.editQuestions.get(j).getQuestionId())) {
                optionList.add(new QuestionItem(activity.editQuestions.get(j).getQuestionId(),activity.editQuestions.get(j).getContent(),
                        activity.editQuestions.get(j).getOptionId(),""));
            }
        }



        // A fresh option adapter is created each time the row is bound. The row index i serves as
        // its layout index and as its key in checkedAnswers, whose list it takes over on a rebind.
        optionAdapter = new CheckboxOptionAdapter(this.activity, optionList, context, questionViewHolder.gridView,i);
        // On the first bind no key exists yet, so the adapter keeps its own empty list, which its
        // getView then registers under the same index.
        if (activity.checkedAnswers.containsKey(i)) {
            optionAdapter.checkedValues = activity.checkedAnswers.get(i);
        }
        questionViewHolder.gridView.setAdapter(optionAdapter);
        // groupIndex must equal i, because it is the key under which the option adapter stores its
        // checked list.
        optionAdapter.setGroupIndex(i);

        return convertView;
    }
}
