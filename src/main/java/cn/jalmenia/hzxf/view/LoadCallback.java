package cn.jalmenia.hzxf.view;

/**
 * 加载更数据回调方法
 * 
 */
public interface LoadCallback {

	/**
	 * 加载数据方法
	 */
	void onLoad();
}
