/*
 * Returns directories under the app's internal files directory, plus one external pictures
 * directory. The per-user path depends on the static user id set at login.
 */
package com.lib.utils;

import android.os.Environment;

import java.io.File;

import org.xutils.x;

/**
 * 应用的目录。返回的目录都已创建。用户目录在 InitUserDir 之后按用户区分，之前为 "default"。
 */
public class FileUtils {

    private static String sUserId = "default";

    // 登录后以用户 id 建立该用户的目录
    public static void InitUserDir(String uid) {
        sUserId = uid;
        // Only the base user/<uid> directory is created here; subdirectories appear as getUserDir
        // asks for them.
        mkdirs(new File(x.app().getFilesDir(), "user" + File.separator + uid));
    }

    /**
     * 当前用户目录下名为 name 的子目录
     */
    public static String getUserDir(String name) {
        // For example, uid "42" and name "draft" give <filesDir>/user/42/draft.
        return mkdirs(new File(x.app().getFilesDir(), "user" + File.separator + sUserId + File.separator + name)).getAbsolutePath();
    }

    // 应用私有的图片目录，写入不需要权限
    public static File getImageDir() {
        return mkdirs(new File(x.app().getFilesDir(), "image"));
    }

    // 外部存储上应用自己的图片目录，供分享给其它应用；没有外部存储时用私有目录
    public static File getExternalImageDir() {
        File dir = x.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir == null ? getImageDir() : mkdirs(dir);
    }

    public static File getDatabaseDir() {
        return mkdirs(new File(x.app().getFilesDir(), "database"));
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            // The boolean from mkdirs is ignored, so a directory that could not be created is
            // still returned.
            dir.mkdirs();
        }
        return dir;
    }
}
