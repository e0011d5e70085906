/*
 * Opens FontActivity from the settings fragment whenever the attached view is clicked, starting it
 * through the fragment rather than the activity.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.view.View;

import cn.jalmenia.hzxf.activity.FontActivity;

class FontClickListener implements View.OnClickListener {
    final SettingFragment fragment;

    FontClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The intent takes the fragment's activity as its context, so it needs the fragment to be
        // attached when the click happens.
        Intent loginLoopView = new Intent(fragment.getActivity(), FontActivity.class);
        fragment.startActivity(loginLoopView);
    }
}
