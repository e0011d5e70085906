/*
 * Downloads one image on its own thread, since Picasso's get() blocks until the bitmap arrives. It
 * then posts the bitmap to the text view's handler with the image index in what and the isBaidu
 * flag in the data bundle, both of which HtmlImageHandler reads back.
 */
package cn.jalmenia.hzxf.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;

import java.io.IOException;

/**
 * HtmlTextView 图片加载类
 * 通过外部传入的图片下载地址和序号下载图片，完成后通知自定义的富文本视图
 * 
 */
class HtmlImageLoader extends Thread {

	/** 自定义的富文本视图 */
	final HtmlTextView textView;
	/** 图片下载地址 */
	public String url;
	/** 是否来自百度的图片，百度的图片需要放大后再显示 */
	private boolean isBaidu = false;
	/** 图片标示是此页面第几张，用于发送图片下载完成通知给自定义的富文本视图 */
	private int index;

	/**
	 * 图片加载类
	 * 
	 * @param htmlTextView 自定义的富文本视图
	 * @param url 图片下载地址
	 * @param index 图片标示是第几张，用于发送图片下载完成通知给自定义的富文本视图
	 * @param isBaidu 是否来自百度的图片，百度的图片需要放大后再显示
	 */
	public HtmlImageLoader(HtmlTextView htmlTextView, String url, int index, boolean isBaidu) {
		super();
		textView = htmlTextView;
		this.isBaidu = isBaidu;
		this.url = url;
		this.index = index;
	}

	@Override
	public void run() {
		super.run();
		try {
			Bitmap bitmap = com.squareup.picasso.Picasso.with(textView.context).load(url).get();
			Message msg = new Message();
			msg.obj = bitmap;
			msg.what = index;
			Bundle data = new Bundle();
			data.putBoolean("isBaidu", isBaidu);
			msg.setData(data);
			textView.handler.sendMessage(msg);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
