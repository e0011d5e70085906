package cn.jalmenia.hzxf.view;

import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

/**
 * 区县选择 ViewHolder
 * 
 */
public class DistrictViewHolder {

	/** 区县适配器 */
	final DistrictAdapter adapter;

	/** 名称文本 */
	TextView dateText;

	/**
	 * 构造方法
	 * @param districtAdapter 区县适配器
	 * @param view 视图
	 */
	public DistrictViewHolder(DistrictAdapter districtAdapter, View view) {
		adapter = districtAdapter;
		// Looked up once per inflated row and reused on later binds.
		dateText = (TextView) view.findViewById(R.id.tv_date);
	}
}
