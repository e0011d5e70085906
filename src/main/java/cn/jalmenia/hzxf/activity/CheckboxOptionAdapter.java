/*
 * Supplies the option checkboxes for one multiple-choice question's grid and tracks which of them
 * are checked. Its checkedValues list is placed in the activity's checkedAnswers under the
 * question's row index. CheckboxCheckedListener edits that list as boxes change, and the submit
 * listener reads it from there. The fields maxHeight and needLayout are shared with
 * CheckboxLayoutListener, which uses them to give all cells one height.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.QuestionItem;
import cn.jalmenia.hzxf.view.MyCheckGridView;

import java.util.ArrayList;
import java.util.List;

class CheckboxOptionAdapter extends BaseAdapter {
    final QuestionNaireDetailsActivity activity;
    List<QuestionItem> items;
    /**
     * Option ids of the checked boxes; the question adapter swaps in the activity's existing list
     * for its row before the grid is bound.
     */
    List<String> checkedValues = new ArrayList();

    private LayoutInflater inflater;

    private Context context;

    /**
     * Stays true until the layout listener has equalised the cell heights once.
     */
    boolean needLayout = true;
    int maxHeight = 0;
    /**
     * Key under which checkedValues is stored in checkedAnswers; the question adapter sets it
     * right after handing this adapter to the grid.
     */
    private int groupIndex;
    MyCheckGridView gridView;
    /**
     * Row index of the owning question, passed on to the grid's adjustHeight.
     */
    int index;
    public CheckboxOptionAdapter(QuestionNaireDetailsActivity activity, List<QuestionItem> items, Context context, MyCheckGridView gridView,
                                 int index) {
        this.activity = activity;
        this.gridView = gridView;
        this.index = index;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    @Override
    public int getCount() {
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
        CheckboxOptionViewHolder optionViewHolder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_questionnairedetails_gridview_checkbox_list, (ViewGroup) null);
            optionViewHolder = new CheckboxOptionViewHolder(this);
            optionViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_subject);
            convertView.setTag(optionViewHolder);
        } else {
            optionViewHolder = (CheckboxOptionViewHolder) convertView.getTag();
        }

        // Storing the list on each bind keeps the activity's map pointing at the very list that
        // checkbox changes edit.
        this.activity.checkedAnswers.put(groupIndex,checkedValues);
        this.activity.unusedText = this.items.get(i).getOptionId();
        optionViewHolder.checkBox.setText(this.items.get(i).getContent());
        // A new one-shot layout listener on each bind lets a recycled cell be measured again for
        // the height pass.
        optionViewHolder.checkBox.getViewTreeObserver().addOnGlobalLayoutListener(new CheckboxLayoutListener(this, optionViewHolder, i));
        // The box shows whether its option is already kept; the old listener is dropped first, so
        // only a later tap reports, for the current position.
        optionViewHolder.checkBox.setOnCheckedChangeListener(null);
        optionViewHolder.checkBox.setChecked(checkedValues.contains(this.items.get(i).getOptionId()));
        optionViewHolder.checkBox.setOnCheckedChangeListener(new CheckboxCheckedListener(this, i));
        return convertView;
    }

}
