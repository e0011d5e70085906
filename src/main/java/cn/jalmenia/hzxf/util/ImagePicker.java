package cn.jalmenia.hzxf.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Takes a photo with the camera or picks one from the gallery; the result comes back to the
 * activity's onActivityResult under the given request code.
 */
public class ImagePicker {

	/**
	 * Starts the camera writing to name + ".jpg" in external storage and returns that file's path.
	 */
	public static String openCamera(Activity activity, int requestCode, String name) {
		File file = new File(Environment.getExternalStorageDirectory(), name + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		activity.startActivityForResult(intent, requestCode);
		return file.getAbsolutePath();
	}

	public static String takePhoto(Activity activity, int requestCode, String name) {
		return openCamera(activity, requestCode, name);
	}

	public static void openGallery(Activity activity, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, requestCode);
	}

	public static void pickImage(Activity activity, int requestCode) {
		openGallery(activity, requestCode);
	}

	public static void pickFromAlbum(Activity activity, int requestCode) {
		openGallery(activity, requestCode);
	}

	public static void start(Activity activity, int requestCode) {
		openGallery(activity, requestCode);
	}

	/**
	 * The file path of the picked image, or null when nothing was picked.
	 */
	public static String getPickedPath(Context context, int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			return null;
		}
		Uri uri = data.getData();
		String path = uri.getPath();
		Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
			}
			cursor.close();
		}
		return path;
	}

	public static String getImagePath(Context context, int requestCode, int resultCode, Intent data) {
		return getPickedPath(context, requestCode, resultCode, data);
	}

	public static String getPath(Context context, int requestCode, int resultCode, Intent data) {
		return getPickedPath(context, requestCode, resultCode, data);
	}

	public static String getResultPath(Context context, int requestCode, int resultCode, Intent data) {
		return getPickedPath(context, requestCode, resultCode, data);
	}
}
