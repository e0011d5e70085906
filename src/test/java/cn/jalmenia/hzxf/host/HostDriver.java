package cn.jalmenia.hzxf.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Android host for the start command (run by HostMain, not by surefire): starts the server stand-in, launches the
 * manifest's launcher activity, follows the activities the app starts and finishes, runs the main looper, prints the
 * screen and reads commands from standard input (see HELP).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostDriver {
    static final String HELP = "commands: click ID [N] (the Nth shown view with that id, 0 the first) | type ID TEXT | item ID N (row N of a list, page N of a pager, star N of a rating bar) | back | wait MS | shot FILE | gps LAT LNG | scan TEXT | photo FILE | quit";

    /** An activity on the back stack, with who started it for which result. */
    static class Entry {
        ActivityController<? extends Activity> controller;
        Activity caller;
        int requestCode = -1;
        boolean resumed;

        Activity activity() {
            return controller.get();
        }
    }

    final List<Entry> stack = new ArrayList<>();
    /** The last intent the app aimed outside itself (camera, gallery), who asked and for which result. */
    Intent outside;
    Activity outsideCaller;
    int outsideCode = -1;
    /** Tests: print no screens. */
    public boolean quiet;
    public StubServer server;
    Application app;
    int toastsSeen;
    final java.util.Set<SurfaceHolder.Callback> surfaces = new java.util.HashSet<>();
    /** Each intent the app started, as the parcel taken when it started it. */
    final java.util.Map<Intent, Intent> sent = new java.util.IdentityHashMap<>();

    @Test
    public void run() throws Exception {
        begin();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
                if (!exec(line)) {
                    break;
                }
            }
        } finally {
            end();
        }
    }

    /** Starts the server stand-in and the app's launcher activity (tests call this with quiet set). */
    public void begin() throws Exception {
        // a window that asks for its content's size gets it, kept on the display (a bottom dialog stands at the bottom)
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        server = StubServer.start().useAsProxy();
        app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // the user has granted what the app asks for
        String[] permissions = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) {
            shadowOf(app).grantPermissions(permissions);
        }
        // the device plays any sound the app gives it (the scan screen's beep)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // a phone's shared storage is there
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // an intent leaves the app as a parcel the moment it is started, as on a device: later changes to its extras don't reach
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().addMonitor(new android.app.Instrumentation.ActivityMonitor() {
            @Override
            public android.app.Instrumentation.ActivityResult onStartActivity(Intent intent) {
                sent.put(intent, parcelled(intent));
                return null;
            }
        });
        launch(pm.getLaunchIntentForPackage(app.getPackageName()), null, -1);
        settle();
        printScreen();
    }

    /** Runs one command line and settles; false for quit. */
    public boolean exec(String line) throws Exception {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return true;
        }
        if (!quiet) {
            System.out.println("> " + line);
        }
        if (line.equals("quit")) {
            return false;
        }
        String[] c = line.split(" ", 3);
        if (c.length < (c[0].matches("item|gps") ? 3 : c[0].matches("click|type|wait|shot|scan|photo") ? 2 : 1)) {
            System.out.println(HELP);
            return true;
        }
        command(c);
        settle();
        printScreen();
        return true;
    }

    public void end() {
        server.stop();
    }

    /** The activity on top, or null when the app has ended. */
    public Activity current() {
        return stack.isEmpty() ? null : top().activity();
    }

    void command(String[] c) throws Exception {
        switch (c[0]) {
            case "click": {
                View v = find(c[1], c.length > 2 ? Integer.parseInt(c[2]) : 0);
                if (v != null) {
                    v.performClick();
                }
                break;
            }
            case "type": {
                View v = find(c[1]);
                if (v instanceof TextView) {
                    ((TextView) v).setText(c.length > 2 ? c[2] : "");
                }
                break;
            }
            case "item": {
                View v = find(c[1]);
                if (v instanceof ViewPager) {
                    ((ViewPager) v).setCurrentItem(Integer.parseInt(c[2]), false); // the user swipes to page N
                } else if (v instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v;
                    int n = Integer.parseInt(c[2]);
                    View row = list.getChildAt(n - list.getFirstVisiblePosition());
                    if (row == null) {
                        row = list.getAdapter().getView(n, null, list);
                    }
                    if (row.hasOnClickListeners()) { // a row with its own click listener takes the tap itself
                        row.performClick();
                    } else {
                        list.performItemClick(row, n, list.getAdapter().getItemId(n));
                    }
                } else if (v instanceof android.widget.RatingBar) { // the user taps star N
                    android.widget.RatingBar bar = (android.widget.RatingBar) v;
                    float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                            * (Integer.parseInt(c[2]) - 0.25f) / bar.getNumStars();
                    long t = android.os.SystemClock.uptimeMillis();
                    for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                        android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, bar.getHeight() / 2f, 0);
                        bar.dispatchTouchEvent(e);
                        e.recycle();
                    }
                }
                break;
            }
            case "back": {
                Dialog d = shownDialog();
                if (d != null) {
                    d.onBackPressed();
                } else {
                    top().activity().onBackPressed();
                }
                break;
            }
            case "wait":
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(Long.parseLong(c[1])));
                break;
            case "shot":
                shot(c[1]);
                break;
            case "gps": {
                Location l = new Location(LocationManager.GPS_PROVIDER);
                l.setLatitude(Double.parseDouble(c[1]));
                l.setLongitude(Double.parseDouble(c[2]));
                l.setAccuracy(5);
                l.setTime(System.currentTimeMillis());
                l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
                break;
            }
            case "scan":
                scan(c.length > 2 ? c[1] + " " + c[2] : c[1]);
                break;
            case "photo":
                photo(c[1]);
                break;
            default:
                System.out.println(HELP);
        }
    }

    // ---- activities

    Entry top() {
        return stack.get(stack.size() - 1);
    }

    /** Starts an activity as Android would: launch mode singleTop/singleTask and FLAG_ACTIVITY_CLEAR_TOP reuse one on the stack. */
    void launch(Intent intent, Activity caller, int requestCode) throws Exception {
        PackageManager pm = app.getPackageManager();
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = pm.resolveActivity(intent, 0);
            if (ri == null || !ri.activityInfo.packageName.equals(app.getPackageName())) {
                System.out.println("(started outside the app: " + intent + ")");
                outside = intent;
                outsideCaller = caller;
                outsideCode = requestCode;
                return;
            }
            cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            intent.setComponent(cn);
        }
        int mode = pm.getActivityInfo(cn, 0).launchMode;
        int flags = intent.getFlags();
        int at = -1;
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).activity().getClass().getName().equals(cn.getClassName())) {
                at = i;
            }
        }
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        if (at >= 0 && (clearTop || (singleTop && at == stack.size() - 1))) {
            while (stack.size() > at + 1) {
                destroy(top());
            }
            Entry e = top();
            if (mode == ActivityInfo.LAUNCH_MULTIPLE && !singleTop) {
                destroy(e); // plain CLEAR_TOP: the old instance goes, a new one comes
            } else {
                if (e.resumed) {
                    e.controller.pause();
                }
                e.controller.newIntent(intent);
                bringToFront(e);
                return;
            }
        }
        Entry e = new Entry();
        e.caller = caller;
        e.requestCode = requestCode;
        e.controller = Robolectric.buildActivity(Class.forName(cn.getClassName()).asSubclass(Activity.class), intent);
        Entry below = stack.isEmpty() ? null : top();
        if (below != null && below.resumed) {
            below.controller.pause();
        }
        stack.add(e);
        e.controller.setup();
        e.resumed = true;
        if (below != null && below.resumed) {
            below.controller.stop();
            below.resumed = false;
        }
    }

    void bringToFront(Entry e) {
        if (!e.resumed) {
            e.controller.restart();
            e.controller.resume();
            e.resumed = true;
        }
    }

    void destroy(Entry e) {
        if (e.resumed) {
            e.controller.pause();
            e.controller.stop();
        }
        e.controller.destroy();
        stack.remove(e);
        if (e.requestCode >= 0 && entryOf(e.caller) != null) {
            ShadowActivity s = shadowOf(e.activity());
            shadowOf(e.caller).callOnActivityResult(e.requestCode, s.getResultCode(), s.getResultIntent());
        }
    }

    Entry entryOf(Activity a) {
        for (Entry e : stack) {
            if (e.activity() == a) {
                return e;
            }
        }
        return null;
    }

    /** Starts what the app asked to start, destroys what it finished; true when anything moved. */
    boolean follow() throws Exception {
        boolean moved = false;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; moved = true) {
            ShadowActivity.IntentForResult r = shadowOf(app).peekNextStartedActivityForResult();
            int code = -1;
            if (r != null && r.intent.filterEquals(next)) {
                code = r.requestCode;
                shadowOf(app).getNextStartedActivityForResult();
            }
            launch(sent.containsKey(next) ? sent.remove(next) : parcelled(next), stack.isEmpty() ? null : top().activity(), code);
        }
        for (Entry e : new ArrayList<>(stack)) {
            if (e.activity().isFinishing()) {
                destroy(e);
                moved = true;
            }
        }
        if (moved && !stack.isEmpty()) {
            bringToFront(top());
        }
        return moved;
    }

    static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Runs until quiet: the HTTP stand-in's requests done, the main looper idle, no activity to start or finish. */
    void settle() throws Exception {
        for (int i = 0; i < 1000; i++) {
            boolean quiet = awaitRequests();
            ShadowLooper looper = ShadowLooper.shadowMainLooper();
            quiet &= looper.isIdle();
            looper.idle();
            quiet &= !follow();
            quiet &= stack.isEmpty() || !showSurfaces(top().activity().getWindow().getDecorView());
            if (quiet || stack.isEmpty()) {
                return;
            }
        }
    }

    /** The device shows the screen's SurfaceViews: each holder callback learns once that its surface exists. */
    boolean showSurfaces(View v) {
        boolean told = false;
        if (v instanceof SurfaceView && v.isShown()) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) v).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) {
                if (surfaces.add(c)) {
                    c.surfaceCreated(holder);
                    told = true;
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                told |= showSurfaces(((ViewGroup) v).getChildAt(i));
            }
        }
        return told;
    }

    /** The HTTP stand-in's pending requests and the xUtils stand-in's downloads: wait for them (true when there were none). */
    static boolean awaitRequests() throws Exception {
        if (com.c.a.a.f.a.a_2.awaitIdle(0) && org.xutils.HttpManager.awaitIdle(0)) {
            return true;
        }
        com.c.a.a.f.a.a_2.awaitIdle(60000);
        org.xutils.HttpManager.awaitIdle(60000);
        return false;
    }

    // ---- screen

    /** The latest dialog, while it shows over the top activity (one left by a finished activity is gone with it). */
    Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing() || stack.isEmpty()) {
            return null;
        }
        Context c = d.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c == top().activity() ? d : null;
    }

    /** The content of the shown PopupWindow (e.g. a drop-down menu), or null. */
    View shownPopup() {
        android.widget.PopupWindow p = shadowOf(app).getLatestPopupWindow();
        return p != null && p.isShowing() ? p.getContentView() : null;
    }

    void printScreen() {
        if (quiet) {
            return;
        }
        if (stack.isEmpty()) {
            System.out.println("== (no activity: the app has ended)");
            return;
        }
        System.out.println("== " + top().activity().getClass().getSimpleName());
        printViews(top().activity().getWindow().getDecorView());
        Dialog d = shownDialog();
        if (d != null) {
            System.out.println("-- dialog " + d.getClass().getSimpleName());
            printViews(d.getWindow().getDecorView());
        }
        if (shownPopup() != null) {
            System.out.println("-- popup");
            printViews(shownPopup());
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.flush();
    }

    void printViews(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = idName(v);
        // of the framework's own views only texts and lists (a dialog's title, message, buttons, items)
        if (name != null && (!name.startsWith("android:") || v instanceof TextView || v instanceof AdapterView)) {
            StringBuilder line = new StringBuilder("  " + name + " " + v.getClass().getSimpleName());
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                line.append(" \"").append(t.getText()).append('"');
                if (t.getText().length() == 0 && t.getHint() != null) {
                    line.append(" (hint \"").append(t.getHint()).append("\")");
                }
            }
            if (v instanceof Checkable) {
                line.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
            }
            if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
                line.append(" rows=").append(((AdapterView<?>) v).getAdapter().getCount());
            }
            if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
                line.append(" page ").append(((ViewPager) v).getCurrentItem()).append(" of ").append(((ViewPager) v).getAdapter().getCount());
            }
            System.out.println(line);
        }
        for (View child : children(v)) {
            printViews(child);
        }
    }

    /** "et_phone" for the app's ids, "android:message" for the framework's; null for none. */
    static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            String pkg = v.getResources().getResourcePackageName(v.getId());
            String entry = v.getResources().getResourceEntryName(v.getId());
            return pkg.equals("android") ? "android:" + entry : entry;
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }

    /** The first shown view with that id name, in the dialog first, then in the activity. */
    View find(String id) {
        return find(id, 0);
    }

    /** The shown view with that id name, the nth of them (0 the first), in a popup, the dialog, then the activity. */
    View find(String id, int n) {
        List<View> roots = new ArrayList<>();
        Dialog d = shownDialog();
        if (d != null) {
            roots.add(d.getWindow().getDecorView());
        }
        if (shownPopup() != null) {
            roots.add(0, shownPopup());
        }
        roots.add(top().activity().getWindow().getDecorView());
        List<View> found = new ArrayList<>();
        for (View root : roots) {
            find(root, id, found);
        }
        if (n < found.size()) {
            return found.get(n);
        }
        System.out.println("(no view " + id + (n > 0 ? " " + n : "") + ")");
        return null;
    }

    static void find(View v, String id, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (id.equals(idName(v))) {
            found.add(v);
        }
        for (View child : children(v)) {
            find(child, id, found);
        }
    }

    /** The children a user sees: of a ViewPager only its current page. */
    static List<View> children(View v) {
        List<View> list = new ArrayList<>();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (!(g instanceof ViewPager) || g.getChildAt(i).getLeft() == g.getScrollX()) {
                    list.add(g.getChildAt(i));
                }
            }
        }
        return list;
    }

    /** The screen as PNG: the activity's window, the shown dialog's window drawn over it where it stands on the display. */
    void shot(String file) throws Exception {
        View root = top().activity().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas);
        Dialog d = shownDialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            int[] at = new int[2], origin = new int[2];
            dv.getLocationOnScreen(at);
            root.getLocationOnScreen(origin);
            canvas.drawColor(0x99000000);
            canvas.translate(at[0] - origin[0], at[1] - origin[1]);
            dv.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + file + ")");
    }

    // ---- device

    /**
     * The user takes a picture (the camera writes FILE where the app asked) or picks FILE in the gallery, answering the
     * camera or gallery the app opened last.
     */
    void photo(String file) throws Exception {
        if (outside == null || outsideCode < 0 || entryOf(outsideCaller) == null) {
            System.out.println("(photo: no camera or gallery is open)");
            return;
        }
        java.io.File picture = new java.io.File(file);
        Intent data = null;
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(outside.getAction())) {
            android.net.Uri out = outside.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            java.nio.file.Files.copy(picture.toPath(), new java.io.File(out.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } else {
            data = new Intent().setData(android.net.Uri.fromFile(picture.getAbsoluteFile()));
        }
        shadowOf(outsideCaller).callOnActivityResult(outsideCode, Activity.RESULT_OK, data);
        outside = null;
    }

    /**
     * The camera sees a QR code holding text: one preview frame (NV21, the camera's preview size) with the code in the
     * middle, handed to the preview callback of the camera the app opened. Hook: the app's camera is the
     * android.hardware.Camera held by cn.jalmenia.hzxf.camera.CameraManager.get() (area H).
     */
    void scan(String text) throws Exception {
        Camera camera = null;
        try {
            Object manager = Class.forName("cn.jalmenia.hzxf.camera.CameraManager").getMethod("get").invoke(null);
            for (Field f : manager.getClass().getDeclaredFields()) {
                if (f.getType() == Camera.class) {
                    f.setAccessible(true);
                    camera = (Camera) f.get(manager);
                }
            }
        } catch (ReflectiveOperationException | NullPointerException e) {
            camera = null;
        }
        if (camera == null) {
            System.out.println("(scan: no camera is open)");
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width, h = size.height, side = Math.min(w, h) / 2;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        byte[] frame = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(frame, 0, w * h, (byte) 255);
        java.util.Arrays.fill(frame, w * h, frame.length, (byte) 128);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (qr.get(x, y)) {
                    frame[(y + (h - side) / 2) * w + x + (w - side) / 2] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        camera.setOneShotPreviewCallback(null); // a one-shot callback is used up by this frame (the app asks again for more)
        // the frame is decoded on the scan screen's decode thread: wait until it has posted its result to the main thread
        for (android.os.Looper l : ShadowLooper.getAllLoopers()) {
            if (l.getThread().getName().equals("decode") && l.getThread().isAlive()) {
                shadowOf(l).idle();
            }
        }
    }
}
