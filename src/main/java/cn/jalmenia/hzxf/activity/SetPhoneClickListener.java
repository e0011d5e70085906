/*
 * After validatePhone passes, this starts a new PersonalActivity with the trimmed number under
 * "phone" and flag "0", then finishes this screen so it leaves the back stack.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.view.View;

class SetPhoneClickListener implements View.OnClickListener {

    final SetPhoneActivity activity;

    SetPhoneClickListener(SetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validatePhone()) {
            Intent intent = new Intent(activity, PersonalActivity.class);
            intent.putExtra("phone", activity.phoneInput.getText().toString().trim());
            intent.putExtra("flag", "0");
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
