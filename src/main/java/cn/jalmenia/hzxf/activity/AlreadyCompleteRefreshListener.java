/*
 * Load callback that moves AlreadyCompleteActivity to its next page: it increments pageNo first
 * and then calls loadData.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.view.LoadCallback;

class AlreadyCompleteRefreshListener implements LoadCallback
{

	final AlreadyCompleteActivity activity;
	
	AlreadyCompleteRefreshListener(AlreadyCompleteActivity alreadycompleteactivity)
	{
	
		super();
		activity = alreadycompleteactivity;
	}

	@Override
	public void onLoad()
	{
		activity.pageNo++;
		activity.loadData();
	
	}
}
