/*
 * Forwards to android.util.Log at info, debug and error level, passing the tag and message through
 * unchanged.
 */
package com.lib.utils;

import android.util.Log;

/**
 * 日志输出，tag 为调用处给出的说明，msg 为内容。
 */
public class LOG {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
