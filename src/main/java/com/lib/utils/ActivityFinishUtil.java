/*
 * Static list of activities in the order they were added. Each addActivity must be paired with
 * removeActivity, or finished activities stay referenced.
 */
package com.lib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按打开顺序记录 BaseFragmentActivity，用于一次关闭多个页面。
 */
public class ActivityFinishUtil {

    private static final List<Activity> sActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * 关闭除第 keepIndex 个（0 为最早打开的）以外的所有页面。
     */
    public static void finishOtherAllActivity(int keepIndex) {
        // finish() here does not remove entries, so the size stays fixed during the loop; any
        // removal happens only if removeActivity is called later. A keepIndex outside the range,
        // such as -1, finishes every activity.
        for (int i = 0; i < sActivities.size(); i++) {
            if (i != keepIndex) {
                sActivities.get(i).finish();
            }
        }
    }
}
