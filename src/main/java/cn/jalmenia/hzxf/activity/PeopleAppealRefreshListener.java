/*
 * Load-more callback that raises the activity's page counter by one before calling loadData, so
 * loadData requests the next page.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.view.LoadCallback;

/**
 * 加载下一页监听器
 * 
 *
 */
class PeopleAppealRefreshListener implements LoadCallback {

	final PeopleAppealActivity activity;
	
	PeopleAppealRefreshListener(PeopleAppealActivity activity) {
		this.activity= activity;
	}
	
	@Override
	public void onLoad() {
		activity.page += 1;
		activity.loadData();
	}
	
}
