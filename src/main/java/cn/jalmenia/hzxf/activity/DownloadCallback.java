/*
 * Reports an attachment download with a toast: the saved file's absolute path on success, or a
 * fixed text on error.
 */
package cn.jalmenia.hzxf.activity;

import java.io.File;

import org.xutils.common.Callback;

import cn.jalmenia.hzxf.util.ToastUtils;

/**
 * 附件下载的回调
 */
class DownloadCallback implements Callback.CommonCallback<File> {

	final AttachmentListActivity activity;

	DownloadCallback(AttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(File result) {
		ToastUtils.show2(activity, "下载完成:" + result.getAbsolutePath());
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		// The Throwable is neither shown nor logged.
		ToastUtils.show2(activity, "下载失败!");
	}

	@Override
	public void onFinished() {
	}
}
