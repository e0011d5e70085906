package cn.jalmenia.hzxf.util;

import android.content.Context;
import android.widget.ImageView;

import com.b.a.al;

public class ImageLoader {
	
	public static void load(Context context, String url, ImageView imageView, int placeholder){
		// When offline, no request is made and the placeholder is set as the background, not as
		// the image.
		if (NetworkUtils.isNetworkAvailable(context)) {
			al.a(context).a(url).a(placeholder).a(imageView);
		} else {
			imageView.setBackgroundResource(placeholder);
		}
	}
	
	public static void loadTransformed(Context context, String url, ImageView imageView, int placeholder){
		if (NetworkUtils.isNetworkAvailable(context)) {
			al.a(context).a(url).a(placeholder).a(new ImageTransform()).a(imageView);
		} else {
			// When offline, the placeholder itself goes through the ImageTransform.
			al.a(context).a(placeholder).a(new ImageTransform()).a(imageView);
		}
	}
}
