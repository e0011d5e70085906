/*
 * Handles the title bar's right action by opening RelationNewActivity to start a new request.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.util.TitleBarListener;

class RelationAddListener implements TitleBarListener {
    final RelationActivity activity;

    RelationAddListener(RelationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
       activity.openActivity(RelationNewActivity.class);
    }
}
