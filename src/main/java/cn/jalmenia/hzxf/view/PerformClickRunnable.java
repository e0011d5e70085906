/*
 * Calls the switch button's performClick when run, so a click can be posted for later.
 */
package cn.jalmenia.hzxf.view;

final class PerformClickRunnable implements Runnable{
    final CheckSwitchButton button;
    PerformClickRunnable(CheckSwitchButton button) {
        this.button = button;
    }
    public void run() {
        this.button.performClick();
    }
}
