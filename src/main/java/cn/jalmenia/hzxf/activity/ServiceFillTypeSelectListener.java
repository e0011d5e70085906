/*
 * Item callback of the education list dialog. It stores the picked code in educationId and the
 * name in tvEducation, then refreshes the adapter, resets the education arrow icon and closes
 * educationDialog.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

class ServiceFillTypeSelectListener implements ItemCallback<EducationItem> {
    final ServiceFillInformationActivity activity;
    final ListDataAdapter adapter;

    ServiceFillTypeSelectListener(ServiceFillInformationActivity activity, ListDataAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(EducationItem selected, int position) {
        // The code and label are set before the dialog closes, so the form already shows the pick
        // once the list is gone.
        activity.educationId = selected.getCode();
        activity.tvEducation.setText(selected.getName());
        adapter.notifyDataSetChanged();
        activity.imgIconEducation.setBackgroundResource(R.mipmap.icon_triangle_right);
        activity.educationDialog.dismiss();
    }
}
