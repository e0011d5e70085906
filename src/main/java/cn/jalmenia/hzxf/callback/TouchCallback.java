/*
 * Passes a MotionEvent together with a ScrollerLinearLayout and two TextViews to a single handler
 * method.
 */
package cn.jalmenia.hzxf.callback;

import android.view.MotionEvent;
import android.widget.TextView;

import cn.jalmenia.hzxf.view.ScrollerLinearLayout;

public abstract interface TouchCallback
{
    public abstract void onTouchEvent(MotionEvent paramMotionEvent, ScrollerLinearLayout paramScrollerLinearLayout, TextView paramTextView1, TextView paramTextView2);
}
