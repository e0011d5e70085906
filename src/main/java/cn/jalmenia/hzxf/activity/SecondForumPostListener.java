/*
 * Title bar right-click handler created by VanguardForumSecondCallback. It opens PostActivity with
 * the activity's current blockId stored under "id" in a new bundle.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;

import cn.jalmenia.hzxf.util.TitleBarListener;

class SecondForumPostListener implements TitleBarListener {
    final VanguardForumSecondCallback owner;

    SecondForumPostListener(VanguardForumSecondCallback argOwner) {
        this.owner = argOwner;
    }

    @Override
    public void onRightClick() {
        Bundle bundle = new Bundle();
        bundle.putString("id", owner.activity.blockId);
        owner.activity.startPage(PostActivity.class, bundle);
    }
}
