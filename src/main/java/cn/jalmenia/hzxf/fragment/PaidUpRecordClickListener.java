/*
 * Opens PaidUpRecordActivity from the personal fragment whenever the attached view is clicked. It
 * starts the activity through the fragment's host activity.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.view.View;

import cn.jalmenia.hzxf.activity.PaidUpRecordActivity;

class PaidUpRecordClickListener implements View.OnClickListener {
    final PersenalFragment fragment;

    PaidUpRecordClickListener(PersenalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PaidUpRecordActivity.class);
        fragment.getActivity().startActivity(intent);
    }
}
