/*
 * Once validateEmail passes, this opens PersonalActivity with the trimmed email under "email" and
 * flag "1", then finishes this screen; the phone and work-place screens send "0" and "2".
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.view.View;

class SetEmailClickListener implements View.OnClickListener {

    final SetEmailActivity activity;

    SetEmailClickListener(SetEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateEmail()) {
            Intent intent = new Intent(activity, PersonalActivity.class);
            intent.putExtra("email", activity.emailInput.getText().toString().trim());
            intent.putExtra("flag", "1");
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
