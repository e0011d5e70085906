/*
 * Item callback of the nation list dialog. On a pick it refreshes the adapter, stores the item's
 * code in nationId and its name in tvNation, then closes nationDialog and resets the nation arrow
 * icon.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

class ServiceFillSecondSelectListener implements ItemCallback<EducationItem> {
    final ServiceFillInformationActivity activity;
    final ListDataAdapter adapter;

    ServiceFillSecondSelectListener(ServiceFillInformationActivity activity, ListDataAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(EducationItem selected, int position) {
        adapter.notifyDataSetChanged();
        // nationId holds the code that is stored, while tvNation only shows the name.
        activity.nationId = selected.getCode();
        activity.tvNation.setText(selected.getName());
        activity.nationDialog.dismiss();
        activity.imgIconNation.setBackgroundResource(R.mipmap.icon_triangle_right);
    }
}
