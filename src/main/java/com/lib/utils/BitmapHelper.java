/*
 * Bitmap helpers: snapshot a laid-out view, rotate an image, and encode a JPEG that stays under a
 * byte limit.
 */
package com.lib.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import java.io.ByteArrayOutputStream;

public class BitmapHelper {

    /**
     * 把 view 当前的样子画成一张同样大小的图。
     */
    public static Bitmap getViewBitmap(View view) {
        // The view must already be measured; with zero width or height, createBitmap throws, so
        // call this only after layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 按角度旋转（正数为顺时针），返回新图。
     */
    public static Bitmap adjustBitmapRotation(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering is on. For angles that are not multiples of 90 the result grows to the rotated
        // bounding box, so 45 degrees on a 100x100 image gives roughly 141x141.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 缩略图的 JPEG 数据，不超过 maxBytes：先降质量，仍然太大就把图缩小一半再试。
     */
    public static byte[] compressThumb(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes) {
            // Quality drops by ten per pass, from 100 down to 10. After that each pass halves both
            // sides instead, so 800x600 becomes 400x300 and then 200x150.
            if (quality > 10) {
                quality -= 10;
            } else {
                // maxBytes must be reached before either side halves down to 0, because
                // createScaledBitmap throws at a zero size.
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            }
            // Clears the previous attempt so out.size() measures only the newest encoding.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
