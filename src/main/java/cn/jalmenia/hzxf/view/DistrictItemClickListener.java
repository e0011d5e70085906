/*
 * Handles a row click in either column of the district picker. It highlights the row, then,
 * depending on the adapter's type, records the choice in the dialog and keeps the street column in
 * step with the chosen district.
 */
package cn.jalmenia.hzxf.view;

import android.view.View;

import cn.jalmenia.hzxf.model.EducationItem;

/**
 * 区县选择：Item 监听器类
 * 用于控制区县列表和街道列表的联动
 * 
 */
class DistrictItemClickListener implements View.OnClickListener {

    /** 区县列表适配器 */
    final DistrictAdapter adapter;
    /** 位置 */
    final int position;

    /**
     * 构造方法
     * 
     * @param districtAdapter 适配器
     * @param pos 位置
     */
    DistrictItemClickListener(DistrictAdapter districtAdapter, int pos) {
        super();
        adapter = districtAdapter;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        // A district with streets fills the street column and waits for a street to be picked. A
        // district without streets empties that column and reports the district at once. A street
        // click reports the street. The position passed to the callback is the row's index within
        // the clicked list, and a type other than "1" or "2" only moves the highlight.
        if (adapter.type.equals("1")) {
            adapter.dialog.selectedDistrict = adapter.items.get(position);
            if (adapter.dialog.childrenMap.get(adapter.items.get(position).getName()) == null) {
                adapter.dialog.streetAdapter.clear();
                adapter.dialog.selectedStreet = new EducationItem("", "", "");
                if (adapter.dialog.selectListener != null) {
                    adapter.dialog.selectListener.onItemSelected(adapter.items.get(position), position);
                }
                return;
            }
            adapter.dialog.streetAdapter.setItems(adapter.dialog.childrenMap.get(adapter.items.get(position).getName()));
            adapter.dialog.selectedStreet = new EducationItem("", "", "");
        } else if (adapter.type.equals("2")) {
            adapter.dialog.selectedStreet = adapter.items.get(position);
            if (adapter.dialog.selectListener != null) {
                adapter.dialog.selectListener.onItemSelected(adapter.items.get(position), position);
            }
        }
    }
}
