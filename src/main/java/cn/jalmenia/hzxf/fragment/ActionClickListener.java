/*
 * Reloads the fragment's records each time the view it is attached to is clicked; the clicked view
 * itself is ignored.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final PersenalFragment fragment;

    ActionClickListener(PersenalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadRecords();
    }
}
