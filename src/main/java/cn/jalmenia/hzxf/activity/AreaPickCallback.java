/*
 * Receives the district picker's selection and closes the dialog. It then copies the chosen
 * district and street codes into the activity's area and streetCode fields, which the submit
 * listener sends as addressBroad and addressSub. It also writes the full place name into
 * choosePlaceText.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

class AreaPickCallback implements ItemCallback<EducationItem> {
    final MyAppealAreaPickerClickListener listener;

    AreaPickCallback(MyAppealAreaPickerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(EducationItem firstItem, int position) {
        listener.activity.pickerDialog.dismiss();

        listener.activity.area = listener.activity.pickerDialog.getSelectedDistrict().getCode();
        listener.activity.streetCode = listener.activity.pickerDialog.getSelectedStreet().getCode();
        listener.activity.choosePlaceText.setText("广东省惠州市" + listener.activity.pickerDialog.getSelectedDistrict().getName() + listener.activity.pickerDialog.getSelectedStreet().getName());
    }
}
