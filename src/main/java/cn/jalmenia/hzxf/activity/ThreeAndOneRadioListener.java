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
        // leaving the shown fragment and the tab colours unchanged.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_one:
                // The fragment and the tab colours always follow the same number, 1 to 4.
                activity.showFragment(1);
                activity.updateTabColors(1);
                break;

            case R.id.radio_two:
                activity.showFragment(2);
                activity.updateTabColors(2);
                break;

            case R.id.radio_three:
                activity.showFragment(3);
                activity.updateTabColors(3);
                break;

            case R.id.radio_four:
                activity.showFragment(4);
                activity.updateTabColors(4);
                break;

            default:
                break;
        }
    }
}
