/*
 * Callback that TitleBar's right-hand label invokes on a click, through RightClickListener.
 */
package cn.jalmenia.hzxf.util;

public interface TitleBarListener {

    /**
     * 右按钮被单击
     */
    void onRightClick();
}
