/*
 * Adapter over WorkConnectionActivity's items that builds each row from item_work_connect. A row
 * shows the item's periodical number and cover image and opens the item on click. Built rows are
 * kept in viewCache by position and returned again on later calls, while convertView is ignored.
 * Each position is therefore inflated and bound once for the adapter's lifetime.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.ImageLoader;

import java.util.HashMap;
import java.util.Map;

class WorkConnectionAdapter extends BaseAdapter {
    final WorkConnectionActivity activity;
    /**
     * Keyed by position; an entry lives as long as the adapter and is never removed here.
     */
    public Map<Integer, View> viewCache = new HashMap<Integer, View>();

    WorkConnectionAdapter(WorkConnectionActivity argActivity) {
        this.activity = argActivity;
    }

    @Override
    public int getCount() {
        return activity.items.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        // A cached row keeps the data bound when it was built, so a later change to the item at
        // that position does not appear in it.
        if (this.viewCache.get(position) == null) {
            view = View.inflate(activity, R.layout.item_work_connect, null);
            BookViewHolder holder = new BookViewHolder(this);
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.bookImage = (ImageView) view.findViewById(R.id.img_book);
            view.setTag(holder);
            this.viewCache.put(position, view);

            holder.timeView.setText(activity.items.get(position).getPeriodicalNumber());
            // An empty picUrl shows the no_pic image directly. Otherwise ImageLoader is given the
            // URL along with no_pic.
            if (activity.items.get(position).getPicUrl().equals("")) {
                holder.bookImage.setImageResource(R.mipmap.no_pic);
            } else {
                ImageLoader.load(view.getContext(), activity.items.get(position).getPicUrl(),
                        holder.bookImage, R.mipmap.no_pic);
            }

            // The listener captures this position, so a tap opens whatever item sits at that index
            // in activity.items at click time.
            view.setOnClickListener(new WorkConnectionItemClickListener(this, position));
        } else {
            view = this.viewCache.get(position);
        }
        return view;
    }
}
