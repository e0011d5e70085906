/*
 * Applies a pick from the second cultivator list. It stores the item's id (sent later as
 * secCultivatorId), its position and the item itself, shows the name, refreshes the list and
 * closes the picker dialog.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

class SecondCultivatorSelectListener implements ItemCallback<EducationItem> {
	final PointGrowDetailActivity activity;
	
	SecondCultivatorSelectListener(PointGrowDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(EducationItem item, int position) {
		activity.grow2Adapter.notifyDataSetChanged();
		activity.grow2Id = item.getId();
		activity.grow2Index = position;
		activity.grow2Person = item;
		activity.grow2View.setText(item.getName());
		
		activity.grow2Dialog.dismiss();
		
	}
}
