/*
 * Saves a bitmap to shared storage and reports the outcome through three abstract hooks that a
 * subclass implements. On Android 10 and later it writes through MediaStore without any permission
 * and reports a Uri. On older versions it writes a File directly when the image directory resolves
 * inside the app's own storage. Otherwise it first asks for storage permission and saves only once
 * that is granted. On each path exactly one hook is called, either a success hook or
 * OnImageStoreFail.
 */
package com.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class ImageStoreage {
    /**
     * Used both to resolve the app's private directories and as the owner of the permission
     * request.
     */
    private Activity mAcvity;

    public ImageStoreage(Activity activity) {
        mAcvity = activity;
    }

    public void requestStorage(Bitmap bmp, String name) {
        // Scoped-storage path: saveImageToGalleryNoPermission returns null on any failure, so a
        // null Uri maps straight to OnImageStoreFail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = ImageUtils.saveImageToGalleryNoPermission(bmp, null);
            if (uri != null) {
                OnImageStoreToUriSuccess(uri);
            } else {
                OnImageStoreFail();
            }
            return;
        }

        // Writing inside the app's own directories needs no runtime permission, so the permission
        // request is skipped when the image directory resolves to one of them.
        if (isPrivateDir(mAcvity, FileUtils.getImageDir().getAbsolutePath())) {
            File file = ImageUtils.saveImageToGallery(bmp, "");
            if (file != null) {
                OnImageStoreToFileSuccess(file);
            } else {
                OnImageStoreFail();
            }
            return;
        }

        // The save moves into the grant callback, so the hook may fire after requestStorage has
        // already returned.
        StoragePermission storagePermission = new StoragePermission(mAcvity) {

            @Override
            protected void OnPermissionGetSuccess() {
                File file = ImageUtils.saveImageToGallery(bmp, "");
                if (file != null) {
                    ImageStoreage.this.OnImageStoreToFileSuccess(file);
                } else {
                    ImageStoreage.this.OnImageStoreFail();
                }
            }

            @Override
            protected void OnPermissionGetFail() {
                ImageStoreage.this.OnImageStoreFail();
            }
        };
        storagePermission.requestStoragePermission();
    }

    protected abstract void OnImageStoreFail();

    /**
     * Called only on versions before Android 10, with the PNG file written by
     * ImageUtils.saveImageToGallery.
     */
    protected abstract void OnImageStoreToFileSuccess(File file);

    /**
     * Called only on Android 10 and later, with the MediaStore entry that holds the image.
     */
    protected abstract void OnImageStoreToUriSuccess(Uri uri);

    /**
     * 判断是否是安卓私有存储目录下的目录
     * 如果是内部私有存储目录应该返回true
     * 内部私有存储的目录是固定的
     * 0.data
     * 1.files目录
     * 2.cache目录
     * 3.no backup files
     * 4.code cache dir
     * 5.external files dir 外部存储的私有存储目录,但是不在SD卡
     * 6.external Cache dir 外部存储的缓存目录
     * 7.dataDir public File getDataDir()内部存储的数据私有存储目录(Android 7.0  API 24)
     */
    public static boolean isPrivateDir(Context context, String dir) {
        if (dir == null) {
            return false;
        }
        try {
            //这里是获取的真实路径非软连接路径
            File cannDir = new File(dir).getCanonicalFile();
            List<File> privateDir = new ArrayList<>();
            privateDir.add(context.getFilesDir());
            privateDir.add(context.getCacheDir());
            privateDir.add(context.getNoBackupFilesDir());
            privateDir.add(context.getCodeCacheDir());
            privateDir.add(context.getExternalFilesDir(null));
            privateDir.add(context.getExternalCacheDir());
            if (Build.VERSION.SDK_INT >= 24) {
                privateDir.add(context.getDataDir());
            }
            for (File file : privateDir) {
                // getExternalFilesDir and getExternalCacheDir can return null when external
                // storage is unavailable, so null entries are skipped rather than compared.
                if (file == null) {
                    continue;
                }
                String privatePath = file.getCanonicalPath();
                String targetDir = cannDir.getPath();
                // Appending the separator keeps a sibling from matching by prefix: with a private
                // dir of /data/x/files, the path /data/x/files/Image matches but /data/x/files2
                // does not.
                if (targetDir.equals(privatePath) || targetDir.startsWith(privatePath + File.separator)) {
                    return true;
                }
            }
        } catch (IOException e) {
            // A path that can't be made canonical falls through to false, so the caller treats it
            // as public storage and asks for permission.
            e.printStackTrace();
        }
        return false;
    }

}
