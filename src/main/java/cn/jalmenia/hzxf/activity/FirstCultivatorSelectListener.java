/*
 * Applies a pick from the first cultivator list. It stores the item's id (sent later as
 * firCultivatorId), its position and the item itself, shows the name, refreshes the list and
 * closes the picker dialog.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

class FirstCultivatorSelectListener implements ItemCallback<EducationItem> {
	final PointGrowDetailActivity activity;
	
	FirstCultivatorSelectListener(PointGrowDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(EducationItem item, int position) {
		activity.grow1Adapter.notifyDataSetChanged();
		activity.grow1Id = item.getId();
		activity.grow1Index = position;
		activity.grow1Person = item;
		activity.grow1View.setText(item.getName());
		activity.grow1Dialog.dismiss();
	}
}
