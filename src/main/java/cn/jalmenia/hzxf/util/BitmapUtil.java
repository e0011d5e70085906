/*
 * Loads image files at a reduced size, writes bitmaps to external storage as JPEG, and turns
 * drawables into bitmaps. Every decode alias goes to decodeSampled, which reads the image bounds
 * first and then decodes once with the chosen sample size. saveToFile likewise goes to saveBitmap.
 */
package cn.jalmenia.hzxf.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

	/**
	 * Decodes the image file with the largest power-of-two sampling that keeps it at least
	 * width x height.
	 */
	public static Bitmap decodeSampled(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass only fills outWidth and outHeight, so no pixels are allocated while
		// choosing the size.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles while the next halving still covers both targets: a 4000x3000 file for 1000x750
		// passes at 2 and 4, stops at 8 (500 < 1000), and decodes with sample 4.
		while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	public static Bitmap loadBitmap(String path, int width, int height) {
		return decodeSampled(path, width, height);
	}

	public static Bitmap decodeBitmap(String path, int width, int height) {
		return decodeSampled(path, width, height);
	}

	public static Bitmap decodeSampledBitmap(String path, int width, int height) {
		return decodeSampled(path, width, height);
	}

	public static Bitmap compressBitmap(String path, int width, int height) {
		return decodeSampled(path, width, height);
	}

	public static Bitmap scaleFromPath(String path, int width, int height) {
		return decodeSampled(path, width, height);
	}

	/**
	 * Writes the bitmap as JPEG under fileName in external storage and returns the file's path.
	 * A null bitmap, from a file that is no image, fails as an IOException.
	 */
	public static String saveBitmap(Bitmap bitmap, String fileName) throws IOException {
		if (bitmap == null) {
			throw new IOException("no picture to save: " + fileName);
		}
		File file = new File(Environment.getExternalStorageDirectory(), fileName);
		FileOutputStream out = new FileOutputStream(file);
		try {
			// Quality 80 of 100; the finally block closes the stream even when compress throws.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		} finally {
			out.close();
		}
		return file.getAbsolutePath();
	}

	public static String saveToFile(Bitmap bitmap, String fileName) throws IOException {
		return saveBitmap(bitmap, fileName);
	}

	public static Bitmap drawableToBitmap(Drawable drawable, Context context) {
		if (drawable instanceof BitmapDrawable) {
			// Returns the drawable's own bitmap, not a copy, so recycling it affects the drawable
			// too.
			return ((BitmapDrawable) drawable).getBitmap();
		}
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The bounds match the new bitmap, so the drawable fills it at its intrinsic size.
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}
}
