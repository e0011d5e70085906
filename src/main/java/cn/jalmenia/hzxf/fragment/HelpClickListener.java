/*
 * Opens HelpActivity from the settings fragment each time the attached view is clicked, starting
 * it through the fragment with the hosting activity as the intent's context.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.view.View;

import cn.jalmenia.hzxf.activity.HelpActivity;

class HelpClickListener implements View.OnClickListener {
    final SettingFragment fragment;

    HelpClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent loginLoopView = new Intent(fragment.getActivity(), HelpActivity.class);
        fragment.startActivity(loginLoopView);
    }
}
