/*
 * Supplies the option cells of one single-choice question's grid and keeps the current choice in
 * the items' own selected flags. selectOption, called from RadioItemClickListener, moves the
 * selection and redraws, and getView paints the selected cell with the checked background.
 * maxHeight, needLayout and index are shared with RadioLayoutListener, which equalises cell
 * heights.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.QuestionItem;
import cn.jalmenia.hzxf.view.MyGridView;
import cn.jalmenia.hzxf.view.QueTextView;

import java.util.List;

class RadioOptionAdapter extends BaseAdapter {

    final QuestionNaireDetailsActivity activity;

    List<QuestionItem> items;

    private LayoutInflater inflater;
    private Context context;
    boolean needLayout = true;
    int maxHeight = 0;
    int index;
    MyGridView gridView;


    public RadioOptionAdapter(QuestionNaireDetailsActivity activity, List<QuestionItem> items, Context context,
                              MyGridView gridView, int index) {
        this.activity = activity;
        this.index = index;
        this.gridView = gridView;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Clears every selected flag, sets the one at position and notifies the grid, so at most one
     * option shows as chosen. With A selected among A, B and C, selectOption(2) clears A, selects
     * C and returns C's option id.
     */
    public String selectOption(int position) {

        for (QuestionItem answer : items) {
            if (answer.isSelected()) {
                answer.setSelected(false);
            }
        }

        items.get(position).setSelected(true);
        notifyDataSetChanged();
        return items.get(position).getOptionId();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RadioOptionViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_questionnairedetails_gridview_radiobutton_list, (ViewGroup) null);
            holder = new RadioOptionViewHolder(this);
            holder.textView = (QueTextView) convertView.findViewById(R.id.tv_subject);
            convertView.setTag(holder);
        } else {
            holder = (RadioOptionViewHolder) convertView.getTag();
        }


        holder.textView.setText(this.items.get(position).getContent());
        // Every bind adds a one-shot layout listener, so the cell is measured again for the height
        // pass.
        holder.textView.getViewTreeObserver().addOnGlobalLayoutListener(new RadioLayoutListener(this, holder, position));
        // The normal background is set first because a recycled cell may still carry the checked
        // one from another option.
        holder.textView.setBackgroundResource(R.drawable.checkbox_normal_bg_shape);
        activity.sessionId = items.get(position).getOptionId();

        if(items.get(position).isSelected()){
            holder.textView.setBackgroundResource(R.drawable.checkbox_checked_bg_shape);
        }


        return convertView;
    }


}
