/*
 * Item callback of the next-focus list dialog. On a pick it refreshes the adapter, stores the
 * item's code in nextFocusCode and its name in tvNext, then closes nextFocusDialog and resets its
 * arrow icon.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

class ServiceFillThirdSelectListener implements ItemCallback<EducationItem> {
    final ServiceFillInformationActivity activity;
    final ListDataAdapter adapter;

    ServiceFillThirdSelectListener(ServiceFillInformationActivity activity, ListDataAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(EducationItem selected, int position) {
        adapter.notifyDataSetChanged();
        // nextFocusCode keeps the code, while tvNext only shows the readable name.
        activity.nextFocusCode = selected.getCode();
        activity.tvNext.setText(selected.getName());
        activity.nextFocusDialog.dismiss();
        activity.imgIconNext.setBackgroundResource(R.mipmap.icon_triangle_right);
    }
}
