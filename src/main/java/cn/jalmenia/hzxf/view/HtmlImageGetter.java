/*
 * Supplies drawables to Html.fromHtml for HtmlTextView, which calls getDrawable once per image in
 * document order while imageIndex counts the images. A bitmap already cached under the "bbs" key
 * for the current index is drawn at once. Otherwise an HtmlImageLoader thread fetches it, and
 * HtmlImageHandler later caches it and re-renders the text.
 */
package cn.jalmenia.hzxf.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;

import cn.jalmenia.hzxf.util.NetworkUtils;

/**
 * 处理 HtmlTextView 图片大小预占位以及图片下载成功后对视图进行重绘等 判断操作
 * 
 */
class HtmlImageGetter implements Html.ImageGetter {

	/** 自定义的富文本视图 */
	final HtmlTextView textView;
    /** 用于预占位的 Drawable 类 */
	private OverlayBitmapDrawable drawable;

	/**
	 * 构造方法
	 * 
	 * @param htmlTextView 自定义的富文本视图
	 */
	HtmlImageGetter(HtmlTextView htmlTextView) {
		textView = htmlTextView;
		drawable = null;
	}

	@Override
	public Drawable getDrawable(String url) {
		drawable = new OverlayBitmapDrawable();
		// 判断是否正在加载图片 或者是否已经加载过本张图片
		if (textView.loadingImage || textView.loadedImages.contains(textView.imageIndex)) {
			// 判断网络连接是否可用
			if (NetworkUtils.isNetworkAvailable(textView.context)) {
				// The key must match the one HtmlImageHandler writes: for index 2 it is "bbs",
				// then sourceType and sourceId, then "pic2".
				Bitmap cachedBitmap = textView.imageCache.getBitmap("bbs" + textView.sourceType + textView.sourceId + "pic" + textView.imageIndex);
				if (cachedBitmap == null) {
					if (url.contains("img.baidu.com")) {
						new HtmlImageLoader(textView, url, textView.imageIndex, true).start();
					} else {
						new HtmlImageLoader(textView, url, textView.imageIndex, false).start();
					}
				} else {
					// 如果已经缓存了本图片则进行视图重绘
					drawable.bitmap = cachedBitmap;
					drawable.setBounds(0, 0, cachedBitmap.getWidth(), cachedBitmap.getHeight());
					textView.invalidate();
				}
			} else {
				// Without a network the empty placeholder is returned and imageIndex is not
				// advanced.
				return drawable;
			}
			textView.imageIndex++;
		}
		return drawable;
	}
}
