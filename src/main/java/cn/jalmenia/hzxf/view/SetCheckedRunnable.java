/*
 * Captures a button and a checked value so that setChecked can later run with that value when this
 * runnable is posted.
 */
package cn.jalmenia.hzxf.view;

class SetCheckedRunnable implements Runnable{
    final boolean checked;
    final CheckSwitchButton button;
    SetCheckedRunnable(CheckSwitchButton button, boolean checked) {
        this.button = button;
        this.checked = checked;
    }

    public void run() {
        button.setChecked(this.checked);
    }
}
