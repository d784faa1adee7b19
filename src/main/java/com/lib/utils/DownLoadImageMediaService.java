/*
 * Downloads an image from a URL with Glide at its original size on whichever thread calls run(),
 * saves it through ImageUtils.saveImageToGallery, and then reports to the callback once: success
 * with the bitmap and file, or failure.
 */
package com.lib.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.io.File;

import org.xutils.x;

public class DownLoadImageMediaService implements Runnable {
    private IImageDownLoadCallBack callBack;
    private String url;

    public DownLoadImageMediaService(String url, IImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        File file = null;
        try {
            // get() blocks until Glide finishes, so run() belongs on a background thread;
            // Integer.MIN_VALUE for both sizes is Glide's original-size value.
            bitmap = Glide.with(x.app()).asBitmap().load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            if (bitmap != null) {
                file = ImageUtils.saveImageToGallery(bitmap, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because this runs in finally, a thrown exception, a null bitmap, a failed save or a
            // file no longer on disk all end in onDownLoadFailed.
            if (file == null || bitmap == null || !file.exists()) {
                callBack.onDownLoadFailed();
            } else {
                callBack.onDownLoadSuccess(bitmap, file);
            }
        }
    }

    public interface IImageDownLoadCallBack {
        void onDownLoadSuccess(Bitmap bitmap, File imgPath);

        void onDownLoadFailed();
    }
}
