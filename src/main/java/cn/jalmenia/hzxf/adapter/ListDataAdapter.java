package cn.jalmenia.hzxf.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items data; items can be added or cleared by the functions.
 */
public class ListDataAdapter<ItemDataType> extends BaseItemAdapter<ItemDataType> {

    protected ArrayList<ItemDataType> items = new ArrayList<ItemDataType>();

    /**
     * clean the items data
     */
    public void clear() {
        items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * add one item to the items data
     *
     * @param item Data of item to add
     */
    public void add(ItemDataType item) {
        // add drops null items without notifying.
        if (item != null) {
            items.add(item);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Add many items to the items data
     */
    public void addAll(List<ItemDataType> list) {
        // An empty list sends no notification, and a null list throws NullPointerException. Null
        // elements inside the list are kept.
        if (list.size() > 0) {
            for (ItemDataType item : list) {
                items.add(item);
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * @return counts of items
     */
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ItemDataType getItem(int position) {
        ItemDataType obj = null;
        // Out-of-range positions return null instead of throwing.
        if (items.size() > position && position >= 0) {
            obj = items.get(position);
        }
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not tied to an item once the list changes.
        return position;
    }
}
