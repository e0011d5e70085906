/*
 * Runs on the thread that created it and receives each bitmap HtmlImageLoader downloads, with
 * msg.what holding the image index. It sizes the bitmap for the text view and stores it under the
 * same key HtmlImageGetter reads. It then marks the index as loaded and parses the HTML again so
 * the getter now finds the bitmap in the cache.
 */
package cn.jalmenia.hzxf.view;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Html;

import cn.jalmenia.hzxf.util.DensityUtil;

/**
 * HtmlTextView 图片处理 Handler
 * 用于处理 HtmlTextView 中图片大小的缩放以及 收到图片下载完成的通知后处理数据的显示
 * 
 */
class HtmlImageHandler extends Handler {

	/** 自定义的富文本视图 */
	final HtmlTextView textView;

	/**
	 * 构造方法
	 * 
	 * @param htmlTextView 自定义的富文本视图
	 */
	HtmlImageHandler(HtmlTextView htmlTextView) {
		super();
		textView = htmlTextView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bitmap tempBitmap = (Bitmap) msg.obj;
		Bitmap bitmap;
		// 图片显示宽度取视图宽度
		int displayWidth = textView.getWidth();
		// Integer division truncates: if dpToPx gives 30 px for 10 dp the factor is 3, but 15 px
		// gives only 1.
		int scale = DensityUtil.dpToPx(textView.context, 10) / 10;
		// 1.百度的图片按屏幕密度放大后再显示
		if (msg.getData().getBoolean("isBaidu")) {
			// 宽高各乘以密度倍数
			bitmap = Bitmap.createScaledBitmap(tempBitmap, tempBitmap.getWidth() * scale,
					tempBitmap.getHeight() * scale, false);
			if (bitmap != tempBitmap) {
				tempBitmap.recycle();
			}
			textView.imageCache.putBitmap("bbs" + textView.sourceType + textView.sourceId + "pic" + msg.what, bitmap);
		} else if (tempBitmap.getWidth() <= displayWidth) {
			textView.imageCache.putBitmap("bbs" + textView.sourceType + textView.sourceId + "pic" + msg.what, tempBitmap);
		} else {
			// 2.图片实际宽度比视图宽度大，需要按比例缩小到视图宽度
			int tempDisplayWidth = displayWidth;
			// Keeps the aspect ratio: a 1200 by 800 image in a view 600 px wide becomes 600 by
			// 400.
			bitmap = Bitmap.createScaledBitmap(tempBitmap, tempDisplayWidth,
					(int) ((tempBitmap.getHeight() / (double) tempBitmap.getWidth()) * tempDisplayWidth), false);
			// createScaledBitmap can return the source itself when the size does not change, so
			// the source is recycled only when a separate bitmap came back.
			if (bitmap != tempBitmap) {
				tempBitmap.recycle();
			}
			textView.imageCache.putBitmap("bbs" + textView.sourceType + textView.sourceId + "pic" + msg.what, bitmap);
		}
		textView.loadingImage = false;// 用于防止发送多余的图片加载线程
		textView.loadedImages.add(msg.what);
		// Restarting at 1 makes the getter count images from the start again during the new parse,
		// so each index lines up with its cache key.
		textView.imageIndex = 1;
		textView.setText(Html.fromHtml(textView.html, textView.imageGetter, null));
	}
}
