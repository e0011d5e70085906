/*
 * Female option of the gender dialog. It sets sexId to "2" and the label to 女, closes sexDialog
 * and resets the gender arrow icon, in step with the male option's "1".
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;

class ServiceFillGenderFemaleListener implements View.OnClickListener {
    final ServiceFillInformationActivity activity;

    ServiceFillGenderFemaleListener(ServiceFillInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sexId = "2";
        activity.tvSex.setText("女");
        activity.sexDialog.dismiss();
        activity.imgIconSex.setBackgroundResource(R.mipmap.icon_triangle_right);
    }
}
