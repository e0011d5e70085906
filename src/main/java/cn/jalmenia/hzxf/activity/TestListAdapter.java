/*
 * Adapter that shows activity.rows in item_test rows, with each element a String array spread over
 * five text views. The count and the items come straight from that list, the item id is the
 * position, and getView reuses a recycled view's TestViewHolder.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

class TestListAdapter extends BaseAdapter {

    final TestActivity activity;

    TestListAdapter(TestActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The list is read on every call, so the size always matches rows at that moment.
        return activity.rows.size();
    }

    @Override
    public Object getItem(int i) {
        return activity.rows.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TestViewHolder holder;
        // A fresh view is inflated and its five text views are looked up once. A recycled view
        // brings them back through its tag.
        if (view == null) {
            view = View.inflate(activity, R.layout.item_test, null);
            holder = new TestViewHolder(activity);
            holder.tvOne = (TextView) view.findViewById(R.id.tv_one);
            holder.tvTwo = (TextView) view.findViewById(R.id.tv_two);
            holder.tvThree = (TextView) view.findViewById(R.id.tv_three);
            holder.tvFour = (TextView) view.findViewById(R.id.tv_four);
            holder.tvFive = (TextView) view.findViewById(R.id.tv_five);
            view.setTag(holder);
        } else {
            holder = (TestViewHolder) view.getTag();
        }
        // Each element of rows must be a String array with at least five entries; index 4 fills
        // tvFive, so a shorter array throws ArrayIndexOutOfBoundsException.
        holder.tvOne.setText(((String[]) activity.rows.get(i))[0]);
        holder.tvTwo.setText(((String[]) activity.rows.get(i))[1]);
        holder.tvThree.setText(((String[]) activity.rows.get(i))[2]);
        holder.tvFour.setText(((String[]) activity.rows.get(i))[3]);
        holder.tvFive.setText(((String[]) activity.rows.get(i))[4]);
        return view;
    }
}
