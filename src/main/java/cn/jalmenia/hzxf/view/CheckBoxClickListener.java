/*
 * Forwards each click on the view it listens to into the owning CheckBoxWithListVview's
 * handleClick, passing nothing from the clicked view.
 */
package cn.jalmenia.hzxf.view;

import android.view.View;

class CheckBoxClickListener implements View.OnClickListener {
    final CheckBoxWithListVview owner;

    CheckBoxClickListener(CheckBoxWithListVview checkBox) {
        owner = checkBox;
    }

    @Override
    public void onClick(View v) {
        owner.handleClick();
    }
}
