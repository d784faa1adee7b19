/*
 * Encodes bitmaps as lossless PNGs at quality 100 and stores them in image folders.
 * saveImageToGallery writes a file under the Image subfolder of the app image directory, then
 * registers it with MediaStore and asks the media scanner to index it.
 * saveImageToGalleryNoPermission writes only through a ContentResolver entry under Pictures/Image
 * and returns its Uri. saveShareImage writes a file and does not register it anywhere. All three
 * return null for a null bitmap or when writing throws an IOException.
 */
package com.lib.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.xutils.x;

public class ImageUtils {

    // 保存图片到图库
    public static File saveImageToGallery(Bitmap bmp, String picName) {
        if (bmp == null) {
            LOG.error("保存失败", "bmp is null");
            return null;
        }

        File appDir = FileUtils.getImageDir();
        File subDir = new File(appDir, "Image");
        // If the folder can't be created, opening the stream below throws FileNotFoundException
        // and the method returns null.
        if (!subDir.exists()) {
            subDir.mkdirs();
        }
        // A null or empty name becomes IMG_ plus a timestamp down to milliseconds plus .png, so
        // two saves within the same second still get different names.
        if (TextUtils.isEmpty(picName)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault());
            String date = dateFormat.format(new Date());
            picName = "IMG_" + date + ".png";
        }
        File file = new File(subDir, picName);
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            // A false result from compress counts as failure; the finally block still closes the
            // stream before the null is returned.
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, output)) {
                return null;
            }
            output.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // Adds the written file to MediaStore with picName as its title; a
            // FileNotFoundException here makes the whole call return null even though the PNG was
            // already written.
            MediaStore.Images.Media.insertImage(x.app().getContentResolver(), file.getAbsolutePath(), picName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        // Asks the media scanner to index the file path so gallery apps pick it up.
        x.app().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        return file;
    }


    /**
     * 使用ContentResolver将图片保存到公共目录（无需权限）
     * @param bitmap   要保存的图片
     * @param fileName 文件名（可选，默认生成唯一名称）
     * @return 保存后的Uri
     */
    public static Uri saveImageToGalleryNoPermission(Bitmap bitmap, String fileName) {
        if (bitmap == null) return null;

        // 生成文件名
        if (fileName == null || fileName.isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault());
            String date = dateFormat.format(new Date());
            fileName = "IMG_" + date + ".png";
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

        // 针对Android 10+设置相对路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Image");
            values.put(MediaStore.Images.Media.IS_PENDING, 1); // 标记为待处理，避免提前可见
        }

        ContentResolver resolver = x.app().getContentResolver();
        // Creates the MediaStore row first; the image bytes are written into the stream it opens.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri == null) return null; // 创建失败

        // 写入图片数据
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // 确保输出流
            if (out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                // 保存成功
            } else {
                // 写入失败，删除无效条目
                resolver.delete(uri, null, null);
                return null;
            }
        } catch (IOException e) {
            // 异常时清理
            resolver.delete(uri, null, null);
            return null;
        }

        // Android 10+完成操作，取消待处理状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Clearing first makes the update send only IS_PENDING, leaving the name, type and
            // path that were set at insert time unchanged.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            // Setting IS_PENDING back to 0 makes the finished image visible to other apps.
            resolver.update(uri, values, null, null);
        }

        return uri;
    }

    public static File saveShareImage(Bitmap bmp, File file) {
        if (bmp == null) {
            LOG.error("保存失败", "bmp is null");
            return null;
        }

        // A file supplied by the caller is used as is; only a null file gets a
        // millisecond-timestamp name under the Image subfolder of the external image directory.
        if (file == null) {
            File appDir = FileUtils.getExternalImageDir();
            File subDir = new File(appDir, "Image");
            if (!subDir.exists()) {
                subDir.mkdirs();
            }
            file = new File(subDir, System.currentTimeMillis() + ".png");
        }
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
            output.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

}
