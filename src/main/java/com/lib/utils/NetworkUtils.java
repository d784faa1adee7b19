/*
 * Checks connectivity through the system ConnectivityManager, and treats a missing service or no
 * active network as offline.
 */
package com.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.xutils.x;

public class NetworkUtils {

    /**
     * 当前是否有已连接的网络。
     */
    public static boolean isNetworkOk() {
        ConnectivityManager cm = (ConnectivityManager) x.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Connected only means a network link is up; it does not mean a server can be reached.
        return info != null && info.isConnected();
    }
}
