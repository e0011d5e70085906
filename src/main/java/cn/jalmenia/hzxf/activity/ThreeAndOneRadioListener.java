package cn.jalmenia.hzxf.activity;

import android.widget.RadioGroup;

import cn.jalmenia.hzxf.R;

class ThreeAndOneRadioListener implements RadioGroup.OnCheckedChangeListener {

    final ThreeAndOneActivity activity;

    ThreeAndOneRadioListener(ThreeAndOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int buttonId) {
        // Reads the group's checked id, not buttonId; -1 after clearCheck falls to default,
        // leaving category and level unchanged.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_one:
                // Category and level are always set to the same value, 1 to 4.
                activity.setCategory(1);
                activity.setLevel(1);
                break;

            case R.id.radio_two:
                activity.setCategory(2);
                activity.setLevel(2);
                break;

            case R.id.radio_three:
                activity.setCategory(3);
                activity.setLevel(3);
                break;

            case R.id.radio_four:
                activity.setCategory(4);
                activity.setLevel(4);
                break;

            default:
                break;
        }
    }
}
