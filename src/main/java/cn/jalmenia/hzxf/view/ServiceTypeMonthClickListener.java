/*
 * Completes the service-type choice when a row in the second list is tapped. It records that row's
 * code and name in the dialog and closes the dialog; callers then read them through
 * getSelectedCode and getSelectedName.
 */
package cn.jalmenia.hzxf.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * 服务类型：月 监听器
 * 控制 月列表 点击后的显示逻辑
 * 
 */
class ServiceTypeMonthClickListener implements AdapterView.OnItemClickListener {

	/** 服务类型选择对话框 */
	final ServiceTypeDialog dialog;

	/**
	 * 构造方法
	 * @param serviceTypeDialog 服务类型选择对话框
	 */
	ServiceTypeMonthClickListener(ServiceTypeDialog serviceTypeDialog) {
		super();
		dialog = serviceTypeDialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// selectedMonthIndex is static, so the value is shared by every ServiceTypeDialog until a
		// new one resets it.
		dialog.selectedMonthIndex = position;
		dialog.monthAdapter.notifyDataSetChanged();
		dialog.selectedCode = dialog.monthItems.get(position).getCode();
		dialog.selectedName = dialog.monthItems.get(position).getName();
		dialog.dismiss();
	}
}
