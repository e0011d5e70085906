/*
 * Shows the font-size setting screen: onCreate reads the stored size code from preferences, finds
 * the views, then sizes the preview text and fills the list for that code. The layout's
 * font-change listener and the confirm and cancel buttons each get their own listener object that
 * holds this activity, so those classes carry out any change of setting. initViews must run before
 * loadFontItems, because loadFontItems writes to previewText and fontList.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.entity.FontItem;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.view.FontRelativeLayout;
import cn.jalmenia.hzxf.view.MyTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 字体大小
 */
public class FontActivity extends BaseActivity
{
	/**
	 * Size code as read from preferences with an empty default; loadFontItems recognises only "0"
	 * through "3".
	 */
	String fontSize;
	private ListView fontList;
	private TextView smallText;
	private TextView middleText;
	private TextView bigText;
	private View fontView;
	private FontSizeAdapter fontAdapter;
	List<FontItem> fontItems;
	private Button cancelButton;
	private Button sureButton;
	private FontRelativeLayout fontLayout;
	private MyTextView previewText;

	private void initViews()
	{
		fontLayout = (FontRelativeLayout)findViewById(R.id
									.rl_font_size);
		fontLayout.setOnFontChangeListener(new FontSelectListener(this));
		previewText=(MyTextView)findViewById(R.id.tv_name);
		fontList = (ListView)findViewById(R.id.lv_font_size);
		smallText = (TextView)findViewById(R.id.tv_font_small);
		middleText = (TextView)findViewById(R.id.tv_font_middle);
		bigText = (TextView)findViewById(R.id.tv_font_big);
		fontView = (View)findViewById(R.id.view_font);
		cancelButton = (Button)findViewById(R.id.btn_cancel);
		sureButton = (Button)findViewById(R.id.btn_sure);
		sureButton.setOnClickListener(new FontConfirmListener(this));
		cancelButton.setOnClickListener(new FontCancelListener(this));
	}

	/**
	 * Rebuilds fontItems and then replaces the list adapter. The switch is inside the loop but
	 * fontSize never changes, so all three passes take the same branch. For "2", the preview gets
	 * medium_text_size in pixels (unit 0 is TypedValue.COMPLEX_UNIT_PX), and the list gets three
	 * "大号字体" items with ids "0", "1" and "2". An unrecognised or empty code adds no items and
	 * leaves the preview size as it was.
	 */
	final void loadFontItems(String fontSize)
	{
		fontItems = new ArrayList<FontItem>();
		for(int i = 0; i < 3; i++)
		{
			switch (fontSize) 
			{
			case "0":
				previewText.setTextSize(0,getResources().getDimensionPixelSize(R.dimen.small_text_size));
				FontItem sfontItem=new FontItem(i+"", "小号字体", "小号辅助字体");
				fontItems.add(sfontItem);
				break;
			case "1":
				previewText.setTextSize(0,getResources().getDimensionPixelSize(R.dimen.small_middle_text_size));
				FontItem smfontItem=new FontItem(i+"", "中号字体", "中号辅助字体");
				fontItems.add(smfontItem);
			    break;
			case "2":
				previewText.setTextSize(0,getResources().getDimensionPixelSize(R.dimen.medium_text_size));
				FontItem mfontItem=new FontItem(i+"", "大号字体", "大号辅助字体");
				fontItems.add(mfontItem);
				break;
			case "3":
				previewText.setTextSize(0,getResources().getDimensionPixelSize(R.dimen.large_text_size));
				FontItem lfontItem=new FontItem(i+"", "特大号字体", "特大号辅助字体");
				fontItems.add(lfontItem);
				break;
			default:
				break;
			}
			
		}
		fontAdapter = new FontSizeAdapter(this);
		fontList.setAdapter(fontAdapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_font_size);
		new cn.jalmenia.hzxf.util.TitleBar(this, "字体大小");
		fontSize=PrefsUtil.getStringWithDefault(this, PrefKeys.prefFileName, PrefKeys.keyFontSize, "");
		initViews();
		loadFontItems(fontSize);
	}
}
