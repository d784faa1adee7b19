package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host that the app runs in here, in place of an Android device: it starts the stand-in
 * server once per JVM (pointing HttpConstant at it through "shufa.server" before the app reads
 * it), starts activities as the system would, follows the activities they start, lets the main
 * looper run while the app waits for its server, and reads back what the screen shows.
 */
public class Host {

    private static AppServer server;

    /** Starts the stand-in server and points the app at it; call before any app class loads. */
    public static synchronized AppServer server() throws java.io.IOException {
        if (server == null) {
            // The property is set before the server's routes load HttpConstant.
            int port;
            try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
                port = s.getLocalPort();
            }
            System.setProperty("shufa.server", "http://127.0.0.1:" + port + "/");
            server = AppServer.start(port);
        }
        return server;
    }

    /**
     * Clears what the app keeps in static fields between runs in one JVM (a device starts a new
     * process each time): open databases that point at an earlier run's files, the cached default address of an earlier user,
     * the local broadcast manager that still holds an earlier run's receivers.
     */
    public static void resetApp() {
        try {
            for (String[] f : new String[][]{{"com.data.db.DbUtils", "daoConfig"}, {"com.data.db.ShuFaRecordSQLiteOpenHelper", "mDBHelper"},
                    {"com.data.DataUtils", "mAddressInfoBean"}, {"androidx.localbroadcastmanager.content.LocalBroadcastManager", "mInstance"}}) {
                java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
            // xUtils keeps the first Application it was given (x.app()), but each test has its own.
            java.lang.reflect.Field app = Class.forName("org.xutils.x$Ext").getDeclaredField("app");
            app.setAccessible(true);
            app.set(null, org.robolectric.RuntimeEnvironment.getApplication());
            // ActivityFinishUtil's list of open pages would still hold an earlier test's activities.
            java.lang.reflect.Field pages = Class.forName("com.lib.utils.ActivityFinishUtil").getDeclaredField("sActivities");
            pages.setAccessible(true);
            ((List<?>) pages.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activities started so far, the newest last. */
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The newest activity that is not finishing, or the newest one. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    /**
     * Runs the main looper, with time passing, for up to the given real milliseconds, starting
     * each activity that the app starts on the way, until nothing has changed on the screen for
     * quietMs and no request is running.
     */
    @SuppressWarnings("unchecked")
    public Activity settle(long maxMs, long quietMs) {
        long end = System.currentTimeMillis() + maxMs;
        long quietSince = System.currentTimeMillis();
        String last = "";
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (System.currentTimeMillis() < end) {
            main.idleFor(Duration.ofMillis(100));
            Activity top = top();
            Intent next = top == null ? null : shadowOf(top).getNextStartedActivity();
            if (next == null) next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    launch(cls, next);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            String now = describe();
            if (!now.equals(last) || requestsRunning()) {
                last = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > quietMs) {
                break;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                break;
            }
        }
        return top();
    }

    /** Whether one of xUtils' worker threads (named "xTID#n", they carry the app's requests) is at work. */
    private static boolean requestsRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().startsWith("xTID") && t.getState() != Thread.State.WAITING && t.getState() != Thread.State.TIMED_WAITING)
                return true;
        return false;
    }

    public Activity settle() {
        return settle(15000, 1500);
    }

    /** The top activity, the showing dialog and the last toast, with the texts they show. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        Activity top = top();
        if (top != null) {
            sb.append("activity: ").append(top.getClass().getName()).append('\n');
            texts(top.getWindow().getDecorView(), sb);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            sb.append("dialog: ").append(d.getClass().getName()).append('\n');
            texts(d.getWindow().getDecorView(), sb);
        }
        if (ShadowToast.getLatestToast() != null) {
            sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            if (t != null && t.length() > 0) sb.append("  ").append(t).append('\n');
            else if (h != null && h.length() > 0) sb.append("  [").append(h).append("]\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }

    /** Draws the top activity and the showing dialog into a PNG file. */
    public void screenshot(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            View dv = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Calls the stand-in server's path ("app.php/…") directly, with the token when not null and the given key, value pairs: the reply's envelope. */
    public static com.google.gson.JsonObject call(String path, String token, String... kv) throws java.io.IOException {
        java.util.Map<String, String> p = new java.util.LinkedHashMap<>();
        if (token != null) p.put("token", token);
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        return server().answer(path, p);
    }

    /** Brings a (not finishing) activity to the front again, as when the one over it closes: onPause, then onResume. */
    public void resume(Activity a) {
        for (ActivityController<? extends Activity> c : started)
            if (c.get() == a) c.pause().resume();
    }

    /** Destroys the activities that have finished, as the system does soon after finish(). */
    public void destroyFinished() {
        for (ActivityController<? extends Activity> c : started)
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
    }
}
