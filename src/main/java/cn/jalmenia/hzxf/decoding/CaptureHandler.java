/*
 * Work loops between two threads: restartPreviewAndDecode asks the camera for one frame, delivered
 * to decodeHandler on the decode thread; decode reports DECODED or FAILED back to this main-thread
 * handler, and each FAILED asks for the next frame. So at most one frame is in flight, and after a
 * DECODED this class requests no further frame. quit stops the preview and ends the decode thread.
 */
package cn.jalmenia.hzxf.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.jalmenia.hzxf.activity.ZxingActivity;
import cn.jalmenia.hzxf.camera.CameraManager;
import cn.jalmenia.hzxf.view.ViewfinderResultCallback;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan: starts the preview, decodes one preview frame at a time on its own thread and
 * hands a decoded code to ZxingActivity.handleDecode on the main thread.
 */
public final class CaptureHandler extends Handler {
    private static final int DECODE = 1;
    private static final int DECODED = 2;
    private static final int FAILED = 3;

    private final ZxingActivity activity;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;

    public CaptureHandler(ZxingActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // With no formats given, only QR codes are searched for.
        if (decodeFormats == null) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.add(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderResultCallback(activity.getViewfinderView()));
        reader.setHints(hints);
        // The thread must be started before its looper is read for decodeHandler, because
        // getLooper returns null on a thread that is not started.
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Every message on this handler is treated as a frame: obj the bytes, arg1 the
                // width, arg2 the height, as CameraManager sends them.
                decode((byte[]) msg.obj, msg.arg1, msg.arg2);
            }
        };
        CameraManager.getInstance().startPreview();
        restartPreviewAndDecode();
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The whole frame is decoded, from 0,0 across width by height, not only the scan box.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // reset runs after each attempt, success or not, so no state carries over to the next
            // frame.
            reader.reset();
        }
        if (result != null) {
            obtainMessage(DECODED, result).sendToTarget();
        } else {
            obtainMessage(FAILED).sendToTarget();
        }
    }

    private void restartPreviewAndDecode() {
        CameraManager.getInstance().requestPreviewFrame(decodeHandler, DECODE);
        activity.drawViewfinder();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == DECODED) {
            activity.handleDecode((Result) msg.obj, null);
        } else {
            // FAILED lands here and requests the next frame.
            restartPreviewAndDecode();
        }
    }

    public void quit() {
        CameraManager.getInstance().stopPreview();
        // quit drops pending frame messages; join then waits for any decode already running to
        // finish.
        decodeThread.quit();
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Clears results posted by that last decode, so none reaches handleDecode or restarts the
        // loop after quit.
        removeMessages(DECODED);
        removeMessages(FAILED);
    }
}
