/*
 * Handles a tap in the first list of the service-type dialog by recording the tapped position and
 * rebuilding the second list from that entry's subTypes.
 */
package cn.jalmenia.hzxf.view;

import android.view.View;
import android.widget.AdapterView;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.EducationItem;

/**
 * 服务类型：年 监听器
 * 控制 年列表 点击后的显示逻辑
 * 
 */
class ServiceTypeYearClickListener implements AdapterView.OnItemClickListener {

	/** 服务类型选择对话框 */
	final ServiceTypeDialog dialog;

	/**
	 * 构造方法
	 * @param serviceTypeDialog 服务类型选择对话框
	 */
	ServiceTypeYearClickListener(ServiceTypeDialog serviceTypeDialog) {
		super();
		dialog = serviceTypeDialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The second list's index is cleared first, so no row there stays marked after the
		// first-list choice changes; the chosen code and name are not reset here.
		dialog.selectedMonthIndex = -1;
		dialog.selectedYearIndex = position;
		dialog.yearAdapter.notifyDataSetChanged();
		// 显示对应的月
		dialog.monthItems.clear();
		// An entry whose subTypes is null or empty leaves the second list empty; each subtype must
		// carry uuid and name.
		JsonNode subTypeNode = dialog.yearItems.get(position).getSubTypes();
		if (subTypeNode != null && subTypeNode.length2() > 0) {
			for (int i = 0; i < subTypeNode.length2(); i++) {
				JsonNode tempNode = subTypeNode.getItem(i);
				EducationItem temp = new EducationItem(tempNode.getString("uuid"), tempNode.getString("name"));
				dialog.monthItems.add(temp);
			}
		}
		dialog.monthAdapter.setItems(dialog.monthItems);
	}

}
