/*
 * Static accessors for values fixed at build time (flavor, version code and name, debug flag) and
 * for the running device's maker, model and Android version.
 */
package com.lib.utils;

import android.os.Build;

import com.app.BuildConfig;

/**
 * 应用与设备信息。渠道名即构建时的 flavor。
 */
public class AppUtils {

    public static String getChannelName() {
        return BuildConfig.FLAVOR;
    }

    public static int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    // 手机型号，如 "HUAWEI ELE-AL00"
    public static String getPhoneName() {
        // Joined with a single space, so a model string that already starts with the manufacturer
        // shows the name twice.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static int getSdkApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * RELEASE is the version text shown to users; use getSdkApiLevel when comparing versions in
     * code.
     */
    public static String getSdkVersion() {
        return Build.VERSION.RELEASE;
    }
}
