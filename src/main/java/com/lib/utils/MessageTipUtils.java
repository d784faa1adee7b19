/*
 * Four public entry points share one show method. Only error uses the long duration; the other
 * three are identical short toasts.
 */
package com.lib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.xutils.x;

/**
 * 提示消息。用应用的 Context 显示，不需要 Activity；在其它线程调用时转到主线程显示。
 */
public class MessageTipUtils {

    /**
     * Created when the class loads and bound to the main looper, so anything posted to it runs on
     * the UI thread whichever thread posts.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void toast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void normal(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void info(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    // 错误提示停留更久
    public static void error(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        // Decides by comparing loopers. A background thread with no looper gets null here, so it
        // also takes the posting path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(x.app(), msg, duration).show();
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(x.app(), msg, duration).show();
                }
            });
        }
    }
}
