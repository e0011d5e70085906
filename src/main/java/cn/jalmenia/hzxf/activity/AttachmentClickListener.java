/*
 * Downloads the clicked attachment through downloadFile.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.NewsItem2;

/**
 * 点击附件即下载
 */
class AttachmentClickListener implements ItemCallback<NewsItem2> {

	final AttachmentListActivity activity;

	AttachmentClickListener(AttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(NewsItem2 item, int position) {
		// 文件地址的后缀即文件类型
		String url = item.getLinkUrl();
		// The type is the text after the last dot, so "docs/plan.pdf" gives "pdf"; a link with no
		// dot yields the whole link, because lastIndexOf returns -1.
		activity.downloadFile(url, item.getTitle(), item.getUuid(), url.substring(url.lastIndexOf('.') + 1));
	}
}
