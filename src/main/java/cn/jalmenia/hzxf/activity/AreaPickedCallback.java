/*
 * Applies an area chosen in the activity's picker: it closes the picker, stores the district and
 * street codes on the activity and shows their names after a fixed prefix in placeText.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

/**
 * 选择区域后的回调
 */
class AreaPickedCallback implements ItemCallback<EducationItem> {

    final AreaPickerClickListener clickListener;

    AreaPickedCallback(AreaPickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onItemSelected(EducationItem item, int position) {
        clickListener.activity.timePicker.dismiss();

        // The district code goes to area and the street code to remark, both read from the
        // picker's current selection rather than from the item and position arguments.
        clickListener.activity.area = clickListener.activity.timePicker.getSelectedDistrict().getCode();
        clickListener.activity.remark = clickListener.activity.timePicker.getSelectedStreet().getCode();

        clickListener.activity.placeText.setText("广东省惠州市" + clickListener.activity.timePicker.getSelectedDistrict().getName() + clickListener.activity.timePicker.getSelectedStreet().getName());
    }
}
