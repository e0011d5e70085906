/*
 * Callback that receives the source view and its new checked state.
 */
package cn.jalmenia.hzxf.view;

public interface OnCheckBoxChangeListener {
    /*选择状态改变后触发的*/
    void onCheckChanged(CheckBoxWithListVview source,boolean isSelected);
}
