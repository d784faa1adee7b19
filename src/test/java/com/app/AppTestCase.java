package com.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.launch.LaunchActivity;
import com.app.login.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Host;

/**
 * Base of the job tests: the stand-in server runs for the whole JVM, each test gets its own host,
 * and starts from the screen a user starts from.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Host host;

    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    @Before
    public void newHost() {
        host = new Host();
        Host.resetApp();
    }

    /** Starts the app from the launcher, as a user taps its icon. */
    protected Activity launch() {
        host.launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        return host.settle();
    }

    /** First start: agrees to the agreement, ticks the login agreement and logs in as a guest. */
    protected MainActivity loginAsGuest() {
        launch();
        until(() -> ShadowDialog.getLatestDialog() != null);
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        Activity login = host.settle();
        if (login instanceof LoginActivity) {
            click(login, R.id.useragementstate);
            click(login, R.id.guest);
            until(() -> host.top() instanceof MainActivity);
        }
        return (MainActivity) host.top();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
    }

    protected static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    protected static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The first visible TextView under root that shows text, or null. */
    protected static android.widget.TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText()))
            return (android.widget.TextView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView t = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Clicks the visible view under root that shows text, or its nearest parent that listens for clicks. */
    protected static void clickText(View root, String text) {
        View v = withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** As the system does once child has finished: its result goes to caller, which started it for one. */
    protected static void returnResult(Activity child, Activity caller) {
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Drags a finger over the window from the middle of v by dy pixels (down > 0, up < 0), as a pull to refresh or to load more, or a scroll. */
    protected static void pull(View v, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        // The host draws no frames: ends the scroll animations (a ViewPager turning to a tab) that drawing would run.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) p.computeScroll();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++)
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Clicks a button (DialogInterface.BUTTON_POSITIVE, …) of the showing androidx AlertDialog; its handler delivers the click. */
    protected static void clickAlert(int which) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    /** Settles until cond holds, for up to a minute: replies come late when the machine is busy. */
    protected Activity until(java.util.function.BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 60000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) host.settle(3000, 300);
        return host.top();
    }

    /** Confirms to the server, as Alipay's notice would, the payment whose reply the app last logged under tag. */
    protected static void confirmAlipay(String tag) {
        java.util.List<org.robolectric.shadows.ShadowLog.LogItem> replies = org.robolectric.shadows.ShadowLog.getLogsForTag(tag);
        standin.ShopApi.confirmPayment(com.google.gson.JsonParser.parseString(replies.get(replies.size() - 1).msg).getAsJsonObject()
                .getAsJsonObject("data").get("orderInfo").getAsString());
    }

    /** The server announces version 94 ("1.2.0") until the returned step runs. */
    protected static Runnable announceNewerVersion() throws Exception {
        standin.AppServer s = Host.server();
        s.open(com.data.constant.HttpConstant.API_PERSONAL_USER_ABOUT_US, (p, u) -> {
            com.google.gson.JsonObject o = s.seed("aboutus").getAsJsonObject();
            o.addProperty("APP_VERSION", "94");
            o.addProperty("APP_VERSION_NAME", "1.2.0");
            return o;
        });
        return () -> s.open(com.data.constant.HttpConstant.API_PERSONAL_USER_ABOUT_US, (p, u) -> s.seed("aboutus"));
    }
}
