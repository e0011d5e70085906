/*
 * Scans QR codes with the camera and submits the decoded check-in id. The camera opens only once a
 * preview surface exists: onResume either opens it at once or registers for surfaceCreated.
 * onPause stops the capture handler and closes the camera driver, so each resume starts fresh.
 * handleDecode takes each decoded result, beeps and vibrates, splits text of the form key=value,
 * and submits the value through one of two requests chosen by the key, with ZxingResultHandler as
 * the receiver. onDestroy shuts down the inactivity timer and releases the beep player.
 */
package cn.jalmenia.hzxf.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.camera.CameraManager;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.decoding.CaptureHandler;
import cn.jalmenia.hzxf.decoding.DialogClickListener;
import cn.jalmenia.hzxf.decoding.InactivityTimer;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.ViewfinderView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.Vector;

/**
 * 二维码扫描实现类
 */
public class ZxingActivity extends BaseActivity implements SurfaceHolder.Callback{

    private ViewfinderView viewfinder;
    @SuppressWarnings("deprecation")
    private CaptureHandler captureHandler;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to decide whether to open
     * the camera directly.
     */
    private boolean hasSurface;
    /**
     * Both are reset to null on each resume and passed to the capture handler.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer beepPlayer;
    /**
     * Cleared on resume when the ringer is not in normal mode.
     */
    private boolean playBeep;
    private boolean vibrate;
    private String sessionId;
    /**
     * A new dialog is created for each scan in handleDecode and is shown while the submit request
     * runs.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing);
        TitleBar title = new TitleBar(this, "");
        // CameraManager is initialised here, before any resume can open the driver.
        CameraManager.init(getApplication());
        viewfinder = (ViewfinderView)findViewById(R.id.viewfinder_view);

        sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");

        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);

    }




    @Override
    protected void onDestroy() {
        // The timer and player are released before the superclass teardown.
        inactivityTimer.shutdown();
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Decoding stops before the camera closes, and the handler is set to null so initCamera
        // builds a new one on the next resume.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        CameraManager.getInstance().closeDriver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The surface still exists, so surfaceCreated() won't be called;
            // init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            // The push-buffer type is needed for camera preview on older platform versions; newer
            // ones ignore it.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // In silent or vibrate ringer mode the beep is off for this resume; vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    /**
     * Initialize the camera.
     *
     * @param surfaceHolder
     *            the SurfaceView which contains the camera.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // An IOException or RuntimeException from openDriver shows the camera permission dialog;
        // the capture handler is still created afterwards.
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            showCameraPermissionError();
        } catch (RuntimeException e) {
            showCameraPermissionError();
        }
        if (captureHandler == null) {
            captureHandler = new CaptureHandler(this, decodeFormats, characterSet);
        }
    }

    private void initBeepSound() {
        // The player is created once per activity; a failed prepare leaves beepPlayer null, so no
        // beep plays.
        if (playBeep && beepPlayer == null) {
            // The volume keys then adjust the music stream that the beep uses.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(completionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor is closed once the data source has been set.
                file.close();
                // Both channels play at one tenth of the stream volume.
                beepPlayer.setVolume(0.1f, 0.1f);
                beepPlayer.prepare();
            } catch (IOException e) {
                beepPlayer = null;
            }
        }
    }

    private void playBeepAndVibrate() {
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for 200 milliseconds.
            vibrator.vibrate(200);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    private void showCameraPermissionError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("抱歉，您没有打开摄像头权限");
        // Confirming and cancelling the dialog both go to DialogClickListener.
        builder.setPositiveButton("确定", new DialogClickListener(this));
        builder.setOnCancelListener(new DialogClickListener(this));
        builder.show();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Prevents a repeated callback from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next resume waits for surfaceCreated again.
        hasSurface = false;

    }


    //dp转px
    public int dipToPx(Context context, float dipValue)
    {
        // Example: at density 2.0, a dipValue of 10.5 gives 21.0; adding 0.5 makes 21.5, which
        // truncates to 21. A value of 10.3 gives 20.6, then 21.1, which truncates to 21, so the
        // result is rounded to the nearest pixel.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public ViewfinderView getViewfinderView() {
        return viewfinder;
    }

    /**
     * 二维码扫描结果在此处实现
     * @param result
     * @param barcode
     */
    public void handleDecode(Result result, Bitmap barcode) {
        // The inactivity timer is reset because a scan just happened.
        inactivityTimer.resetTimer();
        playBeepAndVibrate();
        String resultString = result.getText().toString();
        if (resultString.equals("")) {
            Toast.makeText(ZxingActivity.this, "扫描失败", Toast.LENGTH_SHORT).show();
        } else {
            progressDialog = new ProgressDialog(ZxingActivity.this);
            progressDialog.setMessage("正在签到中...");
            progressDialog.show();
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", resultString);
            resultIntent.putExtras(bundle);
            // The raw text is returned as the "result" extra before the submit request starts; the
            // activity is not finished here.
            ZxingActivity.this.setResult(RESULT_OK, resultIntent);
            // Example: "meetingMainId=42" splits into ["meetingMainId", "42"] and sends "42"
            // through submitCssdjUuid, while "ycjyhdId=42" uses submitYcjyhd. Only the text
            // between the first and second "=" is sent. Text with no "=" or any other key
            // dismisses the dialog and shows an invalid-code toast.
            String[] parts = resultString.split("=");

            if (parts.length > 1 && parts[0].equals("meetingMainId")) {
                ApiRequests.getInstance().submitCssdjUuid(ZxingActivity.this, sessionId, parts[1], new ZxingResultHandler(ZxingActivity.this));
            } else if (parts.length > 1 && parts[0].equals("ycjyhdId")) {
                ApiRequests.getInstance().submitYcjyhd(ZxingActivity.this, sessionId, parts[1], new ZxingResultHandler(ZxingActivity.this));
            } else {
                progressDialog.dismiss();
                ToastUtils.show2(context, "无效的二维码!");
            }
        }
    }


    /**
     * Exposes the decode handler, which is null while the activity is paused.
     */
    public Handler getCaptureHandler() {
        return captureHandler;
    }

    @SuppressWarnings("deprecation")
    public void drawViewfinder() {
        // Clears the result bitmap held by the viewfinder.
        viewfinder.clearResultBitmap();
    }
}
