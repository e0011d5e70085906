/*
 * Sizes its text from a font-size level saved in shared preferences: levels "0" to "3" map to the
 * small, small-middle, medium and large dimensions in pixels, and any other value, including the
 * empty default, falls back to small-middle. Only the attribute constructor, which layout
 * inflation uses, reads the preference; the single-argument constructor keeps the theme's size.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;

/**
 * 按保存的字号设置选择文字大小的 TextView
 */
public class MyTextView extends TextView {

    private String textSizeLevel = "";

    public MyTextView(Context context) {
        super(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isInEditMode();
        // Read once at construction, so a changed setting only shows in views created afterwards.
        textSizeLevel =PrefsUtil.getString(context,PrefKeys.prefFileName,PrefKeys.keyFontSize ,"");
        switch (textSizeLevel){
            case "0":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.small_text_size));
                break;
            case "1":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.small_middle_text_size));
            break;
            case "2":
                setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.medium_text_size));
            break;
            case "3":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                break;
            default:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.small_middle_text_size));
            break;
        }
    }
}
