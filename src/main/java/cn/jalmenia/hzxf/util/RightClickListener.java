/*
 * Click handler for the right-hand label; it reads the TitleBar's listener at click time and does
 * nothing while none is set.
 */
package cn.jalmenia.hzxf.util;

import android.view.View;

class RightClickListener implements View.OnClickListener {

    final TitleBar titleBar;

    RightClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (null != titleBar.listener) {
            titleBar.listener.onRightClick();
        }

    }
}
