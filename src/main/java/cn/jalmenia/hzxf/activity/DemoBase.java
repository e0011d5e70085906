package cn.jalmenia.hzxf.activity;

import android.graphics.Typeface;
import android.os.Bundle;

/**
 * Base of the pie chart screens (CountAgeActivity, CountEduActivity): holds the typefaces their
 * chart texts and entry labels use.
 */
public class DemoBase extends BaseActivity {

	protected Typeface textTypeface;
	protected Typeface labelTypeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		textTypeface = Typeface.DEFAULT;
		labelTypeface = Typeface.DEFAULT_BOLD;
	}
}
