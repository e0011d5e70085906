/*
 * Advances the button's animation one step per run and reposts itself through RunnablePoster until
 * the animating flag clears.
 */
package cn.jalmenia.hzxf.view;

final class RepeatingCheckRunnable implements Runnable{
    final CheckSwitchButton button;
    RepeatingCheckRunnable(CheckSwitchButton button) {
        this.button = button;
    }

    public void run() {
        //动画进行中时执行一步并再次投递自身
        if(button.animating) {
            button.stepAnimation();
            RunnablePoster.postRunnable(this);
        }

    }
}
