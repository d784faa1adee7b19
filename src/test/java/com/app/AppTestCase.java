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
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        Activity login = host.settle();
        if (login instanceof LoginActivity) {
            click(login, R.id.useragementstate);
            click(login, R.id.guest);
            host.settle();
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
}
