/*
 * Male option of the gender dialog. It sets sexId to "1" and the label to 男, closes sexDialog and
 * resets the gender arrow icon, in step with the female option's "2".
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.R;

class ServiceFillGenderMaleListener implements View.OnClickListener {
    final ServiceFillInformationActivity activity;

    ServiceFillGenderMaleListener(ServiceFillInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sexId = "1";
        activity.tvSex.setText("男");
        activity.sexDialog.dismiss();
        activity.imgIconSex.setBackgroundResource(R.mipmap.icon_triangle_right);
    }
}
