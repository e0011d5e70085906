/*
 * After validateWorkPlace passes, this starts PersonalActivity with the trimmed text under "work"
 * and flag "2", then finishes; the email and phone screens send "1" and "0" under their own keys.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.view.View;

class SetWorkPlaceClickListener implements View.OnClickListener {

    final SetWorkPlaceActivity activity;

    SetWorkPlaceClickListener(SetWorkPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateWorkPlace()) {
            Intent intent = new Intent(activity, PersonalActivity.class);
            intent.putExtra("work", activity.workPlaceInput.getText().toString().trim());
            intent.putExtra("flag", "2");
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
