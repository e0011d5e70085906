/*
 * A RelativeLayout subclass that only passes the inflation context and attributes to its
 * superclass, adding no behaviour.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 选择地点等条目所用的 RelativeLayout
 */
public class MinRelativeLayout extends RelativeLayout {

    public MinRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
