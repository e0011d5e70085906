/*
 * Loads a remote image into an ImageView with Picasso when NetworkUtils reports a connection, and
 * falls back to the placeholder resource otherwise.
 */
package cn.jalmenia.hzxf.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageLoader {
	
	public static void load(Context context, String url, ImageView imageView, int placeholder){
		if (NetworkUtils.isNetworkAvailable(context)) {
			Picasso.with(context).load(url).placeholder(placeholder).into(imageView);
		} else {
			// Offline, the placeholder is set as the view's background, not as its image drawable.
			imageView.setBackgroundResource(placeholder);
		}
	}
	
	public static void loadTransformed(Context context, String url, ImageView imageView, int placeholder){
		if (NetworkUtils.isNetworkAvailable(context)) {
			Picasso.with(context).load(url).placeholder(placeholder).transform(new ImageTransform()).into(imageView);
		} else {
			// Offline, the placeholder resource itself is loaded through ImageTransform.
			Picasso.with(context).load(placeholder).transform(new ImageTransform()).into(imageView);
		}
	}
}
