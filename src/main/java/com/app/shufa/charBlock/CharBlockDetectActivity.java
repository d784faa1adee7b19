/*
 * Debug screen that runs KaiShu character-block detection on a set of test images and shows the
 * boxes drawn over each one, with a text list of the blocks. The prev/next buttons move a wrapping
 * index into CharBlockTestDataManager, and each move reprocesses the image at that index.
 * processImage decodes and downscales the image, has CharBlockDetectUtils fill the item's lists,
 * then draws the result and lists the word blocks.
 */
package com.app.shufa.charBlock;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.databinding.ActivityCharBlockBinding;

import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.RotatedRect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class CharBlockDetectActivity extends AppCompatActivity {
    private static final String TAG = "CharBlockDetect";

    private ActivityCharBlockBinding mBinding;
    /**
     * Shown to the user as one-based and wrapped with modulo on each button press.
     */
    private int mImageIndex = 21;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCharBlockBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        int imageCount = CharBlockTestDataManager.instance().getSize();

        // 切换图片按钮
        mBinding.btnPre.setOnClickListener(v -> {
            // Adding imageCount before subtracting keeps the value non-negative: with 30 images,
            // going back from 0 gives (0 + 29) % 30 = 29.
            mImageIndex = (mImageIndex + imageCount - 1) % imageCount;
            processImage(CharBlockTestDataManager.instance().getData(mImageIndex));
        });
        mBinding.btnNext.setOnClickListener(v -> {
            mImageIndex = (mImageIndex + 1) % imageCount;
            processImage(CharBlockTestDataManager.instance().getData(mImageIndex));
        });

        // 开始运行
        processImage(CharBlockTestDataManager.instance().getData(mImageIndex));
    }

    private void processImage(CharBlockImage item) {
        try {
            // A power-of-two sample size only roughly bounds the size, so scaleDown then caps the
            // longest side at exactly 1200 pixels; block coordinates refer to that reduced bitmap.
            Bitmap original = CharBlockDetectUtils.decodeSampledBitmapFromResource(this, item.resId, 1200, 1200);
            if (original == null) {
                Toast.makeText(this, "图片读取失败", Toast.LENGTH_LONG).show();
                return;
            }

            original = CharBlockDetectUtils.scaleDown(original, 1200);
            long t0 = System.currentTimeMillis();
            // Besides replacing the item's lists, the first call runs CharBlockDetectUtils' static
            // block, which loads the OpenCV native library before drawResult makes its Mat calls.
            CharBlockDetectUtils.detectCharBlocks(CharBlockDetectType.KaiShu, original, item);
            long cost = System.currentTimeMillis() - t0;

            Log.i(TAG, "耗时 " + cost + " ms，共 " + item.columnBlocks.size() + " 列块，" + item.wordBlocks.size() + " 字块");

            Bitmap result = drawResult(original, item.columnBlocks, item.wordBlocks);
            mBinding.ivPreview.setImageBitmap(result);

            for (int i = 0; i < item.columnBlocks.size(); i++) {
                Log.i(TAG, "#" + (i + 1) + "列块 " + item.columnBlocks.get(i).toString());
            }

            StringBuilder sb = new StringBuilder();
            sb.append("当前图片：")
                    .append(getResources().getResourceEntryName(item.resId))
                    .append("（")
                    .append(mImageIndex + 1)
                    .append("/")
                    .append(CharBlockTestDataManager.instance().getSize())
                    .append("）\n");
            sb.append("共检测到 ").append(item.wordBlocks.size()).append(" 个字块\n\n");
            for (int i = 0; i < item.wordBlocks.size(); i++) {
                Log.i(TAG, "#" + (i + 1) + "字块 " + item.wordBlocks.get(i).toString());
                sb.append("#").append(i + 1).append("  ").append(item.wordBlocks.get(i)).append("\n");
            }
            mBinding.tvInfo.setText(sb.toString());

        } catch (Exception e) {
            // Failures in decoding, detection or drawing are logged and shown as a toast, so the
            // screen does not crash.
            Log.e(TAG, "处理失败", e);
            Toast.makeText(this, "处理失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Draws only the word blocks: each gets a red rotated box, a blue filled dot at its centre and
     * its one-based number in green. The work is done on a mutable ARGB_8888 copy, converted to an
     * RGBA Mat so the Scalars are in R, G, B, A order, so the source bitmap is left unchanged.
     */
    public static Bitmap drawResult(Bitmap src, List<CharBlockInfo> columnBlocks, List<CharBlockInfo> wordBlocks) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Mat mat = new Mat();
        Utils.bitmapToMat(out, mat);

        // 字块
        for (int i = 0; i < wordBlocks.size(); i++) {
            CharBlockInfo l = wordBlocks.get(i);
            RotatedRect rr = new RotatedRect(new Point(l.centerX, l.centerY), new Size(l.width, l.height), l.angle);
            Point[] pts = new Point[4];
            // points() gives the corners in order, so joining j to (j + 1) % 4 closes the outline
            // with an edge from corner 3 back to 0.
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

        Utils.matToBitmap(mat, out);
        // Frees the Mat's native memory, which the Java heap does not track.
        mat.release();
        return out;
    }

}
