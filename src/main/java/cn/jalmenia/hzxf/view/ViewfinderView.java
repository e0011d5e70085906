package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle and partial transparency outside it, as well as the laser scanner
 * animation and result points.
 * 
 */
public final class ViewfinderView extends View {

	private static final int POINT_SIZE = 6;

	private Paint paint;
	private Bitmap resultBitmap;
	private final int maskColor;
	private final int resultColor;
	private final int pointColor;
	private Collection<com.google.zxing.ResultPoint> possibleResultPoints;
	private Collection<com.google.zxing.ResultPoint> lastResultPoints;
	boolean initialized;
	private int cornerLength;
	private int scanLineY;
	private int frameBottom;
	/**
	 * Static, so all instances share the density of the last one constructed.
	 */
	private static float density;// 屏幕密度

	// This constructor is used when the class is built from an XML resource.
	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Initialize these once for performance rather than calling them every
		// time in onDraw().
		density = context.getResources().getDisplayMetrics().density;
		// Corner arms are 20dp long and 10px thick.
		cornerLength = (int) (20f * density);

		paint = new Paint();
		Resources resources = getResources();
		maskColor = resources.getColor(R.color.viewfinder_mask);
		resultColor = resources.getColor(R.color.result_view);
		pointColor = resources.getColor(R.color.possible_result_points);
		possibleResultPoints = new HashSet<com.google.zxing.ResultPoint>(5);

	}

	@Override
	public void onDraw(Canvas canvas) {
		// Nothing is drawn until the camera supplies a framing rect.
		Rect frame = CameraManager.get().getFramingRect();
		if (frame == null) {
			return;
		}

		// Scan line starts at the frame top only once per view.
		if (!initialized) {
			initialized = true;
			scanLineY = frame.top;
			frameBottom = frame.bottom;
		}
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		// Draw the exterior (i.e. outside the framing rect) darkened
		paint.setColor(resultBitmap != null ? resultColor : maskColor);
		canvas.drawRect(0, 0, width, frame.top, paint);
		// The +1 offsets leave the frame's right and bottom edge pixels unmasked.
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
		canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,
				paint);
		canvas.drawRect(0, frame.bottom + 1, width, height, paint);

		if (resultBitmap != null) {
			// Draw the opaque result bitmap over the scanning rectangle
			paint.setAlpha(255);
			canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
		} else {

			// Draw the green corner marks and the moving scan line
			paint.setColor(Color.GREEN);
			canvas.drawRect(frame.left, frame.top, (frame.left + cornerLength),
					frame.top + 10, paint);
			canvas.drawRect(frame.left, frame.top, (frame.left + 10),
					frame.top + cornerLength, paint);
			canvas.drawRect((frame.right - cornerLength), frame.top,
					frame.right, frame.top + 10, paint);
			canvas.drawRect((frame.right - 10), frame.top, frame.right,
					frame.top + cornerLength, paint);
			canvas.drawRect(frame.left, (frame.bottom - 10),
					frame.left + cornerLength, frame.bottom, paint);
			canvas.drawRect(frame.left, (frame.bottom - cornerLength),
					frame.left + 10, frame.bottom, paint);
			canvas.drawRect((frame.right - cornerLength),
					(frame.bottom - 10), frame.right, frame.bottom, paint);
			canvas.drawRect((frame.right - 10),
					(frame.bottom - cornerLength), frame.right, frame.bottom,
					paint);

			// 扫描线开始计算
			scanLineY += 5;
			if (scanLineY >= frame.bottom) {
				scanLineY = frame.top;
			}
			canvas.drawRect(frame.left + 5, scanLineY - 3, frame.right - 5,
					scanLineY + 3, paint);

			paint.setColor(Color.WHITE);
			paint.setTextSize(16.0f * density);// 字体大小为一般
			// Alpha must be set after setColor, because setColor replaces the alpha as well.
			paint.setAlpha(0x40);// 文字透明度
			paint.setTypeface(Typeface.DEFAULT);// 字体为默认的样式
			String text = getResources().getString(R.string.scan_text);
			// Centring holds only while the text fits on one line.
			float textWidth = paint.measureText(text);// 文字不超过一行时可实现居中
			canvas.drawText(text, (width - textWidth) / 2,
					(frame.bottom + (float) 50 * density), paint);

			synchronized (this) {
			Collection<com.google.zxing.ResultPoint> currentPossible = possibleResultPoints;
			Collection<com.google.zxing.ResultPoint> currentLast = lastResultPoints;
			// Points found since the last frame are drawn at full size. They are then kept as the
			// last set and drawn once more at half alpha and half radius, while a fresh set
			// collects new points. A frame with no new points drops the last set.
			if (currentPossible.isEmpty()) {
				lastResultPoints = null;
			} else {
				possibleResultPoints = new HashSet<com.google.zxing.ResultPoint>(5);
				lastResultPoints = currentPossible;
				paint.setColor(pointColor);
				paint.setAlpha(255);
				for (com.google.zxing.ResultPoint point : currentPossible) {
					// Point coordinates are relative to the frame's top-left corner.
					canvas.drawCircle(frame.left + point.getX(), frame.top
							+ point.getY(), POINT_SIZE, paint);
				}
			}
			if (currentLast != null) {
				paint.setColor(pointColor);
				paint.setAlpha(127);
				float radius = POINT_SIZE / 2.0f;
				for (com.google.zxing.ResultPoint point : currentLast) {
					canvas.drawCircle(frame.left + point.getX(), frame.top
							+ point.getY(), radius, paint);
				}
			}
			}

			// 只刷新扫描框，提高性能
			postInvalidateDelayed(10, frame.left, frame.top, frame.right,
					frame.bottom);

		}
	}

	/**
	 * Returns the view to scanning mode on the next draw.
	 */
	public void clearResultBitmap() {
		resultBitmap = null;
		invalidate();
	}

	/**
	 * Adds a possible result point to the current viewfinder display.
	 * 
	 * @param point
	 *            The point to draw.
	 */
	public void addPossibleResultPoint(com.google.zxing.ResultPoint point) {
		// Shown on the next frame, then kept for one more frame as a faded point.
		synchronized (this) {
			possibleResultPoints.add(point);
		}
	}

}
