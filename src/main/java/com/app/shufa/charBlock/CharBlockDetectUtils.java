/*
 * Helpers for the detection flow: bounded-size decoding of a resource, scaleDown, detectCharBlocks
 * to fill a CharBlockImage, and drawResult to draw its column and word blocks. The static
 * initialiser loads OpenCV once, when the class is first used, so the native library is loaded
 * before any Mat work done through this class.
 */
package com.app.shufa.charBlock;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.RotatedRect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class CharBlockDetectUtils {
    private static final String TAG = "CharBlockDetect";

    static {
        // 加载 OpenCV 本地库
        boolean ok = OpenCVLoader.initDebug();
        Log.i(TAG, "OpenCV init = " + ok);
    }

    /**
     * Both lists are replaced with fresh empty ones before dispatch, so results from an earlier
     * run are dropped even if no detector matches the type.
     */
    public static void detectCharBlocks(CharBlockDetectType type, Bitmap src, CharBlockImage item) {
        item.columnBlocks = new ArrayList<>();
        item.wordBlocks = new ArrayList<>();
        if (type == CharBlockDetectType.KaiShu) {
            CharBlockDetectKaiShu.detectCharBlocks(src, item);
        }
    }

    public static Bitmap decodeSampledBitmapFromResource(
            Activity activity, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        // The first pass only reads the dimensions into outWidth and outHeight without allocating
        // pixels, and calculateInSampleSize needs them.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(activity.getResources(), resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(activity.getResources(), resId, options);
    }

    /**
     * Doubles the sample size while both halved dimensions, divided by it, stay at or above the
     * request. Example: a 4000x3000 image with a 1200x1200 request gives halves of 2000 and 1500,
     * both >= 1200 at size 1, so it doubles to 2. At 2 they become 1000 < 1200, so 2 is returned
     * and the decode is 2000x1500. Images already within the request get 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width no smaller than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Scales so the longer side equals max, truncating the other side, and returns the same
     * instance when it already fits. Example: 2000x1500 with max 1200 gives s = 0.6, so 1200x900.
     */
    public static Bitmap scaleDown(Bitmap src, int max) {
        int w = src.getWidth();
        int h = src.getHeight();
        int m = Math.max(w, h);
        if (m <= max) return src;
        float s = max / (float) m;
        return Bitmap.createScaledBitmap(src, (int) (w * s), (int) (h * s), true);
    }

    /**
     * Like the activity's drawResult, but also draws column blocks in green first, so the red word
     * boxes are painted over them; a null list is skipped.
     */
    public static Bitmap drawResult(Bitmap src, List<CharBlockInfo> columnBlocks, List<CharBlockInfo> charBlocks) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Mat mat = new Mat();
        Utils.bitmapToMat(out, mat);

        // 列块框（绿色）
        if (columnBlocks != null) {
            for (int i = 0; i < columnBlocks.size(); i++) {
                CharBlockInfo l = columnBlocks.get(i);
                RotatedRect rr = new RotatedRect(new Point(l.centerX, l.centerY), new Size(l.width, l.height), l.angle);
                Point[] pts = new Point[4];
                rr.points(pts);
                for (int j = 0; j < 4; j++) {
                    Imgproc.line(mat, pts[j], pts[(j + 1) % 4], new Scalar(0, 255, 0, 255), 3);
                }
            }
        }

        // 字块框（红色）
        if (charBlocks != null) {
            for (int i = 0; i < charBlocks.size(); i++) {
                CharBlockInfo l = charBlocks.get(i);
                RotatedRect rr = new RotatedRect(new Point(l.centerX, l.centerY), new Size(l.width, l.height), l.angle);
                Point[] pts = new Point[4];
                rr.points(pts);
                for (int j = 0; j < 4; j++) {
                    Imgproc.line(mat, pts[j], pts[(j + 1) % 4], new Scalar(255, 0, 0, 255), 3);
                }
                Imgproc.circle(mat, new Point(l.centerX, l.centerY), 5, new Scalar(0, 0, 255, 255), -1);
                Imgproc.putText(mat,
                        String.valueOf(i + 1),
                        new Point(l.centerX - 12, l.centerY + 12),
                        Imgproc.FONT_HERSHEY_SIMPLEX, 1.3, new Scalar(0, 160, 0, 255), 3);
            }
        }

        Utils.matToBitmap(mat, out);
        mat.release();
        return out;
    }

}
