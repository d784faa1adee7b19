/*
 * Locates vertical columns of characters in a bitmap and the single characters inside each column,
 * and stores both as CharBlockInfo lists on the given CharBlockImage. The gray image is first
 * normalised to dark ink on a light background. A rectangular paper mask then limits where ink may
 * count, and three ink masks are cut at different thresholds from one Otsu level. Column spans
 * come from the column projection of the soft mask, each column's vertical extent from the hard
 * mask, and character boundaries from row projections of the word mask, with oversized runs split
 * using a typical character height. All methods are static and keep their state in locals, apart
 * from the log tag.
 */
package com.app.shufa.charBlock;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * 楷书字块检测器：将检测到的列块与字块写入传入的 CharBlockImage 的 columnBlocks / wordBlocks。
 *
 * 算法思路：
 *  - 灰度 + 中值滤波
 *  - 背景反相归一化
 *  - 纸张区域检测（OTSU + 轮廓 bbox）
 *  - OTSU 阈值与墨迹分割（soft / hard / word）
 *  - 基于投影的列切分，基于投影与距离变换的字符切分
 *  - 列排序：右→左（中国书法阅读顺序）；列内字块顺序：上→下
 *
 * 使用方式：
 *  CharBlockDetectKaiShu.detectCharBlocks(bitmap, charBlockImage);
 *
 * 说明：
 *  - 传入的 charBlockImage 的 columnBlocks / wordBlocks 会先被清空，再写入检测结果。
 */
public class CharBlockDetectKaiShu {

    private static final String TAG = "CharBlockDetect";

    /**
     * Runs the whole pipeline on one bitmap. When no ink is found, it returns with both lists
     * empty. When columns exist but none yields a segment, columnBlocks is filled and wordBlocks
     * stays empty.
     */
    public static void detectCharBlocks(Bitmap bitmap, CharBlockImage image) {
        int W = bitmap.getWidth(), H = bitmap.getHeight();

        // 先清空列表
        image.columnBlocks = new ArrayList<>();
        // Assigning new lists rather than clearing the old ones leaves any list the caller still
        // holds untouched.
        image.wordBlocks = new ArrayList<>();

        // 1) 灰度 + 中值滤波
        Mat srcRgba = new Mat();
        // bitmapToMat yields a four-channel RGBA Mat, which is why the conversion uses
        // COLOR_RGBA2GRAY.
        Utils.bitmapToMat(bitmap, srcRgba);
        Mat gray = new Mat();
        Imgproc.cvtColor(srcRgba, gray, Imgproc.COLOR_RGBA2GRAY);
        srcRgba.release();
        // A 3x3 median removes isolated noisy pixels in place before any thresholding, so single
        // specks do not become ink.
        Imgproc.medianBlur(gray, gray, 3);

        // 2) 背景反相归一化：统一为白底黑字
        if (isDarkBackground(gray)) {
            // Inverting here lets every later THRESH_BINARY_INV step treat dark pixels as ink,
            // whatever the photo's polarity.
            Core.bitwise_not(gray, gray);
            Log.i(TAG, "检测到黑底亮字，已反相灰度");
        } else {
            Log.i(TAG, "白底黑字，正常处理");
        }

        // 3) 纸张区域检测
        Mat paperMask = detectPaperRegion(gray);

        // 4) OTSU 阈值
        double paperGray = medianGray(gray, paperMask);
        Mat binTmp = new Mat();
        // Only the returned Otsu level is kept; the binary output is discarded immediately.
        double otsuTh = Imgproc.threshold(gray, binTmp, 0, 255,
                Imgproc.THRESH_BINARY | Imgproc.THRESH_OTSU);
        binTmp.release();

        // 5) 墨迹分割（三套阈值）
        double inkSegTh = Math.max(80, Math.min(220, otsuTh));
        // With THRESH_BINARY_INV a pixel becomes ink when its gray value is at or below the
        // threshold. The lowest value (hard) therefore keeps only the darkest strokes, and the
        // highest (word) also keeps lighter ones. For otsuTh = 150 this gives soft 150, hard 112.5
        // and word 180, each clamped to its own range.
        double inkFullTh = Math.max(60, Math.min(180, otsuTh * 0.75));
        double inkWordTh = Math.max(100, Math.min(200, otsuTh * 1.2));
        Log.i(TAG, "paperGray=" + paperGray + ", otsuTh=" + otsuTh
                + ", inkSoft=" + inkSegTh + ", inkHard=" + inkFullTh + ", inkWord=" + inkWordTh);

        Mat inkSoft = new Mat();
        Imgproc.threshold(gray, inkSoft, inkSegTh, 255, Imgproc.THRESH_BINARY_INV);
        // ANDing with the paper mask zeroes every pixel outside the inner paper rectangle, so
        // nothing outside it can count as ink.
        Core.bitwise_and(inkSoft, paperMask, inkSoft);

        Mat inkHard = new Mat();
        Imgproc.threshold(gray, inkHard, inkFullTh, 255, Imgproc.THRESH_BINARY_INV);
        Core.bitwise_and(inkHard, paperMask, inkHard);

        Mat inkWord = new Mat();
        Imgproc.threshold(gray, inkWord, inkWordTh, 255, Imgproc.THRESH_BINARY_INV);
        Core.bitwise_and(inkWord, paperMask, inkWord);

        gray.release();
        paperMask.release();

        // An opening with a 3x3 ellipse erases specks and lines thinner than the kernel while
        // keeping stroke shape, and is applied identically to all three masks.
        Mat openKernel = Imgproc.getStructuringElement(Imgproc.MORPH_ELLIPSE, new Size(3, 3));
        Imgproc.morphologyEx(inkSoft, inkSoft, Imgproc.MORPH_OPEN, openKernel);
        Imgproc.morphologyEx(inkHard, inkHard, Imgproc.MORPH_OPEN, openKernel);
        Imgproc.morphologyEx(inkWord, inkWord, Imgproc.MORPH_OPEN, openKernel);
        openKernel.release();

        // 6) 列分割
        int[] colProj = projectionSum(inkSoft, 0);
        // With dim 0 projectionSum gives one sum per image column. The masks hold only 0 or 255,
        // so dividing by 255 turns each sum into a count of ink pixels.
        for (int i = 0; i < colProj.length; i++) colProj[i] /= 255;
        // A 5-wide moving average keeps a one-column dip from splitting a column in two.
        colProj = smooth(colProj, 5);

        int colMax = maxOf(colProj);
        // Counts are never negative, so a maximum of 0 means the soft mask has no ink left after
        // masking and opening.
        if (colMax <= 0) {
            Log.w(TAG, "无墨迹");
            inkSoft.release();
            inkHard.release();
            inkWord.release();
            return;
        }

        // Example: colMax = 400 gives 60, so columns with fewer than 60 smoothed ink pixels are
        // gaps; the floor of 3 applies to very faint images.
        int colThreshold = Math.max(3, (int) (colMax * 0.15));
        Log.i(TAG, "colMax=" + colMax + ", colTh=" + colThreshold);

        // Runs of columns at or above the threshold become half-open [start, end) intervals; the
        // check after the loop closes a run that reaches the right edge.
        List<int[]> colSegments = new ArrayList<>();
        int inCol = -1;
        for (int x = 0; x < colProj.length; x++) {
            if (colProj[x] >= colThreshold) {
                if (inCol < 0) inCol = x;
            } else if (inCol >= 0) {
                colSegments.add(new int[]{inCol, x});
                inCol = -1;
            }
        }
        if (inCol >= 0) colSegments.add(new int[]{inCol, colProj.length});

        // Example: W = 1000 gives 5, so runs separated by fewer than 5 gap columns are joined by
        // extending the previous interval's end in place.
        int colGap = Math.max(3, W / 200);
        List<int[]> mergedCol = new ArrayList<>();
        for (int[] seg : colSegments) {
            if (mergedCol.isEmpty()) {
                mergedCol.add(seg);
            } else {
                int[] last = mergedCol.get(mergedCol.size() - 1);
                if (seg[0] - last[1] < colGap) {
                    last[1] = seg[1];
                } else {
                    mergedCol.add(seg);
                }
            }
        }

        // For a 1000 x 1500 image the minimum column width is 15, the minimum column height 225
        // rows and the minimum ink 750 pixels; each has a fixed floor for small images.
        int minColWidth = Math.max(6, (int) (W * 0.015));
        int minCharHeight = Math.max(20, (int) (H * 0.15));
        long minCharInkPx = Math.max(100, (long) (W * H * 0.0005));

        List<CharBlockInfo> colBlocks = new ArrayList<>();
        for (int[] col : mergedCol) {
            int cx = col[0], cw = col[1] - col[0];
            if (cw < minColWidth) continue;

            // Vertical extent is measured on the hard mask, so light smudges above or below the
            // writing do not stretch a column. The ROI is a full-height view into inkHard.
            Mat roi = new Mat(inkHard, new Rect(cx, 0, cw, H));
            int[] rowProj = projectionSum(roi, 1);
            roi.release();
            for (int i = 0; i < rowProj.length; i++) rowProj[i] /= 255;
            rowProj = smooth(rowProj, 3);

            int rowMax = maxOf(rowProj);
            if (rowMax <= 0) continue;

            // The threshold is the larger of 12% of the peak row and 5% of the column width;
            // rowMax = 50 and cw = 80 give max(6, 4) = 6.
            int rowThreshold = Math.max(2, Math.max((int) (rowMax * 0.12), (int) (cw * 0.05)));

            // The top is the first row that starts three consecutive rows at or above the
            // threshold, so a single stray row is not taken as the start; cy stays -1 if no such
            // run exists.
            int cy = -1;
            for (int y = 0; y + 2 < H; y++) {
                boolean isChar = true;
                for (int i = 0; i < 3; i++) {
                    if (rowProj[y + i] < rowThreshold) {
                        isChar = false;
                        break;
                    }
                }
                if (isChar) {
                    cy = y;
                    break;
                }
            }

            // Scanning up from the bottom, cyEnd is the last row of the lowest run of three
            // qualifying rows. It is inclusive, hence the +1 when the height is computed.
            int cyEnd = -1;
            for (int y = H - 1; y >= 2; y--) {
                boolean isChar = true;
                for (int i = 0; i < 3; i++) {
                    if (rowProj[y - i] < rowThreshold) {
                        isChar = false;
                        break;
                    }
                }
                if (isChar) {
                    cyEnd = y;
                    break;
                }
            }
            // Skips columns without a qualifying run, or where top and bottom meet.
            if (cy < 0 || cyEnd <= cy) continue;

            int ch = cyEnd - cy + 1;
            if (ch < minCharHeight) continue;

            Mat charRoi = new Mat(inkHard, new Rect(cx, cy, cw, ch));
            // Ink is counted on the hard mask only inside the trimmed extent; columns below
            // minCharInkPx are dropped.
            int inkCount = Core.countNonZero(charRoi);
            charRoi.release();
            if (inkCount < minCharInkPx) continue;

            CharBlockInfo cb = new CharBlockInfo();
            // A column block keeps the full column width and the trimmed vertical extent; centerY
            // is the midpoint of the inclusive row range.
            cb.centerX = cx + cw / 2.0f;
            cb.centerY = (cy + cyEnd) / 2.0f;
            cb.topY = cy;
            cb.width = cw;
            cb.height = ch;
            cb.angle = 0;
            // scale and topRatio are normalised by image height, so width 60 in a 1500-row image
            // gives scale 0.04.
            cb.scale = (float) cw / H;
            cb.topRatio = (float) cy / H;

            colBlocks.add(cb);
        }

        // 列排序为右→左（中文书法从右向左阅读）
        Collections.sort(colBlocks, (a, b) -> Float.compare(b.centerX, a.centerX));

        // 打印列信息，便于核对
        int idx = 0;
        for (CharBlockInfo c : colBlocks) {
            idx++;
            Log.i(TAG, "#" + idx + " 中心=(" + (int) c.centerX + "," + (int) c.centerY + ")"
                    + " 距顶=" + (int) c.topY + " 底=" + (int) (c.topY + c.height)
                    + " 宽=" + (int) c.width + " 高=" + (int) c.height);
        }

        // columnBlocks is set before character detection, so an early return below still leaves
        // the sorted columns in place.
        image.columnBlocks = colBlocks;

        // 7) 列内字块检测（在列内找单字之间的空白行）
        List<ColSeg> csegs = new ArrayList<>();
        for (CharBlockInfo cb : colBlocks) {
            // centerX minus half the width recovers the left edge. The clamps keep the ROI inside
            // the image, and columns of 2 pixels or less in either direction are skipped.
            int cx = (int) (cb.centerX - cb.width / 2.0f);
            int cw = (int) cb.width;
            int cy = (int) cb.topY;
            int ch = (int) cb.height;
            cx = Math.max(0, cx);
            cy = Math.max(0, cy);
            cw = Math.min(cw, W - cx);
            ch = Math.min(ch, H - cy);
            if (cw <= 2 || ch <= 2) continue;

            // Characters are split on the word mask, the most inclusive of the three, so light
            // connecting strokes keep a character in one piece; rowSum is indexed relative to cy.
            Mat roi = new Mat(inkWord, new Rect(cx, cy, cw, ch));
            int[] rowSum = projectionSum(roi, 1);
            roi.release();
            for (int i = 0; i < rowSum.length; i++) rowSum[i] /= 255;

            rowSum = smooth(rowSum, 5);

            int rowMax = maxOf(rowSum);
            if (rowMax <= 0) continue;

            // Example: rowMax = 80 and cw = 60 give projTh = 4 and cw * 0.03 = 1, so rows with
            // fewer than 4 ink pixels count as blank space between characters.
            int projTh = Math.max(2, (int) (rowMax * 0.06));
            int rowThr = Math.max(projTh, (int) (cw * 0.03));
            // Uses the same half-open run extraction as for columns, in rows relative to the
            // column top.
            List<int[]> segments = new ArrayList<>();
            int inBlock = -1;
            for (int y = 0; y < ch; y++) {
                if (rowSum[y] >= rowThr) {
                    if (inBlock < 0) inBlock = y;
                } else if (inBlock >= 0) {
                    segments.add(new int[]{inBlock, y});
                    inBlock = -1;
                }
            }
            if (inBlock >= 0) segments.add(new int[]{inBlock, ch});

            // 合并相邻段
            int gap = Math.max(4, (int) (cw * 0.20));
            // Runs separated by at most 20% of the column width (at least 4 rows) are joined,
            // which reunites characters that have internal horizontal gaps; for cw = 60 the limit
            // is 12 rows.
            List<int[]> mergedSegs = new ArrayList<>();
            for (int[] seg : segments) {
                if (mergedSegs.isEmpty()) {
                    mergedSegs.add(seg);
                } else {
                    int[] last = mergedSegs.get(mergedSegs.size() - 1);
                    if (seg[0] - last[1] <= gap) {
                        if (seg[1] > last[1]) last[1] = seg[1];
                    } else {
                        mergedSegs.add(seg);
                    }
                }
            }

            // Pieces shorter than 55% of the column width are discarded (33 rows for cw = 60). If
            // that removes every piece, a looser 30% bound (18 rows) is tried, so a column of
            // small characters still yields segments.
            int minBlockH = Math.max(8, (int) (cw * 0.55));
            List<int[]> filteredMerged = new ArrayList<>();
            for (int[] seg : mergedSegs) {
                int segH = seg[1] - seg[0];
                if (segH >= minBlockH) filteredMerged.add(seg);
            }
            if (filteredMerged.isEmpty()) {
                int fallbackMinH = Math.max(4, (int) (cw * 0.30));
                for (int[] seg : mergedSegs) {
                    int segH = seg[1] - seg[0];
                    if (segH >= fallbackMinH) filteredMerged.add(seg);
                }
            }
            // Columns that end with no segment are left out of csegs, though they remain in
            // columnBlocks.
            if (!filteredMerged.isEmpty()) {
                csegs.add(new ColSeg(cx, cw, cy, ch, rowSum, filteredMerged));
            }
        }

        // Reached when every column was skipped or filtered; columnBlocks stays filled and
        // wordBlocks stays empty.
        if (csegs.isEmpty()) {
            Log.w(TAG, "无有效列段");
            inkSoft.release();
            inkHard.release();
            inkWord.release();
            return;
        }

        // 8) 确定典型字高（中位数优先）
        List<Integer> allSegHeights = new ArrayList<>();
        long totalWidth = 0;
        for (ColSeg cs : csegs) {
            for (int[] s : cs.segs) allSegHeights.add(s[1] - s[0]);
            totalWidth += cs.cw;
        }
        Collections.sort(allSegHeights);
        int medianHeight = allSegHeights.get(allSegHeights.size() / 2);
        int q25Height = allSegHeights.get(Math.max(0, allSegHeights.size() / 4));
        // The integer average column width serves both as a lower estimate and as an upper cap for
        // the character height.
        int avgColWidth = (int) (totalWidth / csegs.size());
        int widthHeightEst = (int) (avgColWidth * 0.9);
        // Example: sorted heights [30, 40, 50, 60, 120] give median 50 and q25 40. An avgColWidth
        // of 60 gives a width estimate of 54, so chosen = 54; that is below the cap of 78 and
        // above the floor of 20, giving typCharH = 54.
        int chosen = Math.max(q25Height, medianHeight);
        chosen = Math.max(chosen, widthHeightEst);
        int typCharH = Math.max(Math.min(chosen, (int) (avgColWidth * 1.3)), 20);
        Log.i(TAG, "典型字高=" + typCharH + " (q25=" + q25Height + ", median=" + medianHeight + ", colWidthAvg=" + avgColWidth + ")");

        // 9) 分割超大段（多次遍历）
        for (ColSeg cs : csegs) {
            // Each column's segments are re-examined until a pass splits nothing or 8 passes have
            // run, so a tall run holding several characters can be split repeatedly. Working on a
            // copy leaves cs.segs untouched until the final assignment.
            boolean changed = true;
            int passes = 0;
            List<int[]> segs = new ArrayList<>(cs.segs);
            int MAX_PASSES = 8;
            while (changed && passes++ < MAX_PASSES) {
                changed = false;
                List<int[]> newSegs = new ArrayList<>();
                for (int[] seg : segs) {
                    int segH = seg[1] - seg[0];
                    // Only pieces taller than 1.35 times the typical height are split; with
                    // typCharH = 54 that means more than 72.9 rows. A split that returns a single
                    // piece keeps the segment as it was and does not set changed.
                    if (segH > typCharH * 1.35f) {
                        // Segment bounds and cs.rowSum are relative to the column top, while cx
                        // and cy locate the column inside inkWord.
                        List<int[]> splitResult = splitSegmentWithDistance(cs.rowSum, seg[0], seg[1], typCharH, inkWord, cs.cx, cs.cy, cs.cw, cs.ch);
                        if (splitResult.size() > 1) {
                            changed = true;
                            newSegs.addAll(splitResult);
                        } else {
                            newSegs.add(seg);
                        }
                    } else {
                        newSegs.add(seg);
                    }
                }
                // Pieces stay in top-to-bottom order because each split result is sorted and
                // inserted where the original segment stood.
                segs = newSegs;
            }
            cs.segs = segs;
        }

        // 10) 输出字块（紧包络裁剪）
        List<CharBlockInfo> wordBlocks = new ArrayList<>();
        // For avgColWidth 60, pieces under 15 rows are dropped as fragments.
        int minCharHeight2 = Math.max(6, (int) (avgColWidth * 0.25));
        for (ColSeg cs : csegs) {
            for (int[] seg : cs.segs) {
                int segH = seg[1] - seg[0];
                if (segH < minCharHeight2) continue;

                // Sums are not divided by 255 here, but the 5% threshold below is relative to the
                // peak, so the scale cancels.
                Mat col = new Mat(inkWord, new Rect(cs.cx, cs.cy + seg[0], cs.cw, segH));
                int[] xProj = projectionSum(col, 0);
                col.release();

                xProj = smooth(xProj, 3);

                int xMax = maxOf(xProj);
                if (xMax <= 0) continue;

                int xThresh = Math.max(1, (int) (xMax * 0.05));

                // x0 is the first column at or above the threshold and x1 is one past the last,
                // giving a tight half-open range inside the column.
                int x0 = 0;
                for (int x = 0; x < cs.cw; x++) {
                    if (xProj[x] >= xThresh) {
                        x0 = x;
                        break;
                    }
                }
                int x1 = cs.cw;
                for (int x = cs.cw - 1; x >= 0; x--) {
                    if (xProj[x] >= xThresh) {
                        x1 = x + 1;
                        break;
                    }
                }
                if (x1 <= x0) continue;

                // Narrow blocks are widened around their centre to at least 55% of the column
                // width, clamped to the column. With cw = 60 the minimum is 33: 20..30 becomes
                // 9..42, while 50..58 first becomes 38..60 and is then shifted left to 27..60. If
                // the column is narrower than the minimum, the block spans the whole column.
                int minWordWidth = Math.max(12, (int) (cs.cw * 0.55));
                int wordW = x1 - x0;
                if (wordW < minWordWidth) {
                    int center = (x0 + x1) / 2;
                    int half = minWordWidth / 2;
                    x0 = Math.max(0, center - half);
                    x1 = Math.min(cs.cw, x0 + minWordWidth);
                    if (x1 - x0 < minWordWidth) x0 = Math.max(0, x1 - minWordWidth);
                }

                CharBlockInfo cb = new CharBlockInfo();
                // Adding the column origin converts block coordinates back to the full image; the
                // height is the unchanged segment height.
                cb.centerX = cs.cx + (x0 + x1) / 2.0f;
                cb.centerY = cs.cy + seg[0] + segH / 2.0f;
                cb.topY = cs.cy + seg[0];
                cb.width = x1 - x0;
                cb.height = segH;
                cb.angle = 0;
                // Unlike a column block, scale here uses the longer side of the block over the
                // image height.
                cb.scale = (float) Math.max(cb.width, cb.height) / H;
                cb.topRatio = (float) (cs.cy + seg[0]) / H;
                wordBlocks.add(cb);
            }
        }

        inkSoft.release();
        inkHard.release();
        inkWord.release();

        // wordBlocks follows csegs order, so characters come column by column from right to left,
        // and top to bottom within each column.
        image.wordBlocks = wordBlocks;
        Log.i(TAG, "共 " + colBlocks.size() + " 列，" + wordBlocks.size() + " 个字块");
    }

    /**
     * splitSegmentWithDistance(...)：结合行投影与距离变换选择切分点，异常或区域无效时回退到纯投影切分
     */
    private static List<int[]> splitSegmentWithDistance(int[] rowSum, int segTop, int segBottom, int typCharH, Mat inkMask, int cx, int cy, int cw, int ch) {
        List<int[]> out = new ArrayList<>();
        int segH = segBottom - segTop;
        // An empty segment or a non-positive typical height returns the segment unchanged.
        if (segH <= 0 || typCharH <= 0) {
            out.add(new int[]{segTop, segBottom});
            return out;
        }
        // est is the number of pieces to aim for and is never below 2: segH = 130 with typCharH =
        // 54 rounds 2.41 to 2, which means one cut.
        int est = Math.max(2, Math.round((float) segH / typCharH));
        // The ROI is clamped to the mask. If it had to be cropped vertically, roiH differs from
        // segH and the per-row arrays would not line up, so projection-only splitting is used
        // instead.
        int insTop = Math.max(0, cy + segTop);
        int insLeft = Math.max(0, cx);
        int roiW = cw;
        int roiH = segBottom - segTop;
        if (insLeft + roiW > inkMask.cols()) roiW = inkMask.cols() - insLeft;
        if (insTop + roiH > inkMask.rows()) roiH = inkMask.rows() - insTop;
        if (roiW > 1 && roiH > 1 && roiH == segH) {
            try {
                Rect roiRect = new Rect(insLeft, insTop, roiW, roiH);
                Mat roi = new Mat(inkMask, roiRect);
                Mat dist = new Mat();
                // The distance transform gives each ink pixel its L2 distance to the nearest
                // background pixel. Rows crossing thick strokes get large values; rows crossing
                // thin strokes or blank space get small ones.
                Imgproc.distanceTransform(roi, dist, Imgproc.DIST_L2, 3);
                roi.release();

                // rowMaxDist keeps the largest such distance for each row of the segment.
                double[] rowMaxDist = new double[segH];
                for (int r = 0; r < segH; r++) {
                    double mx = 0;
                    for (int c2 = 0; c2 < roiW; c2++) {
                        double v = dist.get(r, c2)[0];
                        if (v > mx) mx = v;
                    }
                    rowMaxDist[r] = mx;
                }
                dist.release();

                // Starting both maxima at 1 keeps the normalising divisions away from zero when a
                // segment has no ink.
                double maxDist = 1.0;
                for (double v : rowMaxDist) if (v > maxDist) maxDist = v;
                int maxRowSum = 1;
                for (int rs = segTop; rs < segBottom; rs++) if (rowSum[rs] > maxRowSum) maxRowSum = rowSum[rs];

                List<Integer> cuts = new ArrayList<>();
                for (int i = 1; i < est; i++) {
                    // Cuts are searched near evenly spaced seeds. Example: segTop = 10, segH = 130
                    // and est = 2 give seed 75 and radius max(3, 32) = 32, so rows 43..107 are
                    // searched; the window never includes the first or last row.
                    int seed = segTop + (i * segH) / est;
                    int rad = Math.max(3, segH / (est * 2));
                    int lo = Math.max(segTop + 1, seed - rad);
                    int hi = Math.min(segBottom - 1, seed + rad);
                    // lo exceeds hi only when the segment is too short to leave room inside it;
                    // the seed is then used as it is.
                    if (lo > hi) {
                        cuts.add(seed);
                        continue;
                    }
                    int bestY = seed;
                    double bestScore = Double.MAX_VALUE;
                    for (int y = lo; y <= hi; y++) {
                        double distVal = rowMaxDist[y - segTop];
                        // The score weights the normalised ink count and the normalised stroke
                        // thickness equally. The row with the lowest score wins, and the strict
                        // comparison gives ties to the topmost row.
                        double score = (double) rowSum[y] / (double) maxRowSum * 0.5 + (distVal / maxDist) * 0.5;
                        if (score < bestScore) {
                            bestScore = score;
                            bestY = y;
                        }
                    }
                    cuts.add(bestY);
                }
                // After sorting, a cut less than 3 rows below the previous accepted cut is
                // skipped, so its rows join the next piece. A tail shorter than 3 rows is not
                // emitted.
                Collections.sort(cuts);
                int lastY = segTop;
                for (int y : cuts) {
                    if (y - lastY >= 3) {
                        out.add(new int[]{lastY, y});
                        lastY = y;
                    }
                }
                if (segBottom - lastY >= 3) out.add(new int[]{lastY, segBottom});
            } catch (Exception e) {
                Log.w(TAG, "距离变换切分异常，回退到纯投影: " + e.getMessage());
                return splitSegmentFallback(rowSum, segTop, segBottom, est);
            }
            // Guarantees at least one piece; the caller then sees size 1 and keeps the original
            // segment.
            if (out.isEmpty()) out.add(new int[]{segTop, segBottom});
            return out;
        } else {
            return splitSegmentFallback(rowSum, segTop, segBottom, est);
        }
    }

    /**
     * Uses the same seeds and search windows as the distance path, but each cut is the row with
     * the fewest ink pixels, with ties going to the topmost row. The same minimum-piece and
     * at-least-one rules apply.
     */
    private static List<int[]> splitSegmentFallback(int[] rowSum, int segTop, int segBottom, int est) {
        List<int[]> out = new ArrayList<>();
        int segH = segBottom - segTop;
        List<Integer> cuts = new ArrayList<>();
        for (int i = 1; i < est; i++) {
            int seed = segTop + (i * segH) / est;
            int rad = Math.max(3, segH / (est * 2));
            int lo = Math.max(segTop + 1, seed - rad);
            int hi = Math.min(segBottom - 1, seed + rad);
            if (lo > hi) {
                cuts.add(seed);
                continue;
            }
            int bestY = seed;
            int bestVal = Integer.MAX_VALUE;
            for (int y = lo; y <= hi; y++) {
                if (rowSum[y] < bestVal) {
                    bestVal = rowSum[y];
                    bestY = y;
                }
            }
            cuts.add(bestY);
        }
        Collections.sort(cuts);
        int lastY = segTop;
        for (int y : cuts) {
            if (y - lastY >= 3) {
                out.add(new int[]{lastY, y});
                lastY = y;
            }
        }
        if (segBottom - lastY >= 3) out.add(new int[]{lastY, segBottom});
        if (out.isEmpty()) out.add(new int[]{segTop, segBottom});
        return out;
    }

    /**
     * 判断图像是否为黑底亮字（基于中位灰度）
     */
    private static boolean isDarkBackground(Mat gray) {
        // The copy into W*H bytes relies on gray being a single-channel 8-bit Mat, as produced by
        // the gray conversion.
        int W = gray.cols(), H = gray.rows();
        Mat src = gray.reshape(1, 1);
        byte[] pixels = new byte[W * H];
        src.get(0, 0, pixels);
        src.release();
        int[] hist = new int[256];
        // Sampling every step-th pixel caps the count near 30000; a 3000 x 1000 image gives step
        // 100. The & 0xFF turns Java's signed bytes into 0..255.
        int step = Math.max(1, W * H / 30000);
        int total = 0;
        for (int i = 0; i < pixels.length; i += step) {
            hist[pixels[i] & 0xFF]++;
            total++;
        }
        int halfTotal = total / 2;
        int cumulative = 0;
        // The median is the first bin whose cumulative count reaches half the samples; a median
        // below 128 means most sampled pixels are dark.
        for (int i = 0; i < 256; i++) {
            cumulative += hist[i];
            if (cumulative >= halfTotal) return i < 128;
        }
        return false;
    }

    /**
     * Builds the paper mask. The bounding box of all stroke contours is grown outward over rows
     * and columns that are mostly bright in the Otsu binary image, shrunk by a small margin, and
     * filled as 255 on a zero Mat the size of gray. Without usable contours it returns
     * fallbackMask instead.
     */
    private static Mat detectPaperRegion(Mat gray) {
        int W = gray.cols(), H = gray.rows();
        Mat gt = new Mat();
        double otsuTh = Imgproc.threshold(gray, gt, 0, 255,
                Imgproc.THRESH_BINARY | Imgproc.THRESH_OTSU);
        // The Otsu binary marks bright pixels as 255, and the 5x5 median smooths it. Its bytes are
        // copied to gPixels for the row and column tests below.
        Imgproc.medianBlur(gt, gt, 5);
        Log.i(TAG, "OTSU 阈值 = " + otsuTh);

        Mat gtFlat = gt.reshape(1, 1);
        byte[] gPixels = new byte[W * H];
        gtFlat.get(0, 0, gPixels);
        gtFlat.release();
        gt.release();

        // Strokes are pixels at or below 90% of the Otsu level, with a floor of 80; Otsu 150 gives
        // 135.
        double findTh = Math.max(80, otsuTh * 0.9);
        Mat stroke = new Mat();
        Imgproc.threshold(gray, stroke, findTh, 255, Imgproc.THRESH_BINARY_INV);
        Log.i(TAG, "找字阈值 = " + findTh);

        List<MatOfPoint> contours = new ArrayList<>();
        Mat hierarchy = new Mat();
        // RETR_EXTERNAL returns outer contours only, so holes inside strokes add no contours.
        Imgproc.findContours(stroke, contours, hierarchy, Imgproc.RETR_EXTERNAL,
                Imgproc.CHAIN_APPROX_SIMPLE);
        stroke.release();
        hierarchy.release();

        Log.i(TAG, "contours 数量 = " + contours.size());

        int xMin = W, yMin = H, xMax = 0, yMax = 0;
        int count = 0;
        for (MatOfPoint mop : contours) {
            double area = Imgproc.contourArea(mop);
            // Contours under 20 px of area or with a side below 3 are ignored. The rest merge into
            // one union box whose right and bottom edges are exclusive.
            if (area < 20) continue;
            Rect r = Imgproc.boundingRect(mop);
            if (r.width < 3 || r.height < 3) continue;
            if (r.x < xMin) xMin = r.x;
            if (r.y < yMin) yMin = r.y;
            if (r.x + r.width > xMax) xMax = r.x + r.width;
            if (r.y + r.height > yMax) yMax = r.y + r.height;
            count++;
        }
        Log.i(TAG, "有效笔画/字块 = " + count);
        for (MatOfPoint mop : contours) mop.release();

        if (count == 0 || xMax <= xMin || yMax <= yMin) {
            Log.w(TAG, "没找到字，使用内缩全图");
            return fallbackMask(gray);
        }

        Log.i(TAG, "字 bbox = [" + xMin + "," + yMin + "," + (xMax - xMin) + "x" + (yMax - yMin) + "]");

        // The box grows one line at a time while the neighbouring row has at least 65% bright
        // samples, or the neighbouring column at least 55% within the already grown vertical
        // range. minPaperPx is passed as the sampling step, so every 4th pixel is tested.
        double bestRatio = 0.65;
        int minPaperPx = 4;

        while (yMin > 0 && isPaperRow(gPixels, W, yMin - 1, bestRatio, minPaperPx)) yMin--;
        while (yMax < H && isPaperRow(gPixels, W, yMax, bestRatio, minPaperPx)) yMax++;
        while (xMin > 0 && isPaperCol(gPixels, W, H, xMin - 1, yMin, yMax, 0.55, minPaperPx)) xMin--;
        while (xMax < W && isPaperCol(gPixels, W, H, xMax, yMin, yMax, 0.55, minPaperPx)) xMax++;

        Rect paperRect = new Rect(xMin, yMin, xMax - xMin, yMax - yMin);
        Log.i(TAG, "纸张扩展区域 = " + paperRect);

        // Shrinking by 2% per side, at least 3 px, moves the mask inside the paper edge; a 900 px
        // wide box loses 18 px on each side.
        int pad = Math.max(3, (int) (paperRect.width * 0.02));
        int padV = Math.max(3, (int) (paperRect.height * 0.02));
        Rect inner = new Rect(
                paperRect.x + pad, paperRect.y + padV,
                paperRect.width - pad * 2, paperRect.height - padV * 2);

        // A thickness of -1 fills the rectangle.
        Mat mask = Mat.zeros(gray.size(), CvType.CV_8UC1);
        Imgproc.rectangle(mask, inner.tl(), inner.br(), new Scalar(255), -1);
        Log.i(TAG, "纸张 mask = " + inner);
        return mask;
    }

    /**
     * Tests one row of the Otsu binary image: true when at least bestRatio of the samples taken
     * every step pixels are 255.
     */
    private static boolean isPaperRow(byte[] pixels, int W, int y,
                                      double bestRatio, int step) {
        int bright = 0, total = 0;
        int rowStart = y * W;
        for (int x = 0; x < W; x += step) {
            total++;
            if ((pixels[rowStart + x] & 0xFF) > 128) bright++;
        }
        if (total == 0) return false;
        return (double) bright / total >= bestRatio;
    }

    /**
     * Runs the same test down column x over rows y0 to y1 exclusive; an empty range returns false,
     * which stops the growth.
     */
    private static boolean isPaperCol(byte[] pixels, int W, int H, int x,
                                      int y0, int y1, double bestRatio, int step) {
        int bright = 0, total = 0;
        for (int y = y0; y < y1; y += step) {
            total++;
            if ((pixels[y * W + x] & 0xFF) > 128) bright++;
        }
        if (total == 0) return false;
        return (double) bright / total >= bestRatio;
    }

    /**
     * Used when no strokes are found: the whole image inset by 3% per side, at least 10 px; a 1000
     * x 1500 image gives insets of 30 and 45.
     */
    private static Mat fallbackMask(Mat gray) {
        int W = gray.cols(), H = gray.rows();
        int pad = Math.max(10, (int) (W * 0.03));
        int padV = Math.max(10, (int) (H * 0.03));
        Mat mask = Mat.zeros(gray.size(), CvType.CV_8UC1);
        Imgproc.rectangle(mask, new Point(pad, padV),
                new Point(W - pad, H - padV), new Scalar(255), -1);
        Log.i(TAG, "fallback mask = " + (W - pad * 2) + "x" + (H - padV * 2));
        return mask;
    }

    /**
     * Returns the median gray of pixels inside the mask, sampled on a 4-pixel grid; 200 is
     * returned when no sample falls inside.
     */
    private static double medianGray(Mat gray, Mat mask) {
        int W = gray.cols(), H = gray.rows();
        Mat src = gray.reshape(1, 1);
        Mat msk = mask.reshape(1, 1);
        byte[] g = new byte[W * H];
        byte[] m = new byte[W * H];
        src.get(0, 0, g);
        msk.get(0, 0, m);
        src.release();
        msk.release();

        int step = 4;
        int[] hist = new int[256];
        int total = 0;
        for (int y = 0; y < H; y += step) {
            int rowStart = y * W;
            for (int x = 0; x < W; x += step) {
                if ((m[rowStart + x] & 0xFF) >= 128) {
                    hist[g[rowStart + x] & 0xFF]++;
                    total++;
                }
            }
        }
        if (total == 0) return 200;
        int halfTotal = total / 2;
        int cumulative = 0;
        for (int i = 0; i < 256; i++) {
            cumulative += hist[i];
            if (cumulative >= halfTotal) return i;
        }
        return 200;
    }

    // --- 小工具方法集 ---
    private static int[] projectionSum(Mat mat, int dim) {
        // With dim 0, Core.reduce collapses rows into one row of per-column sums; with dim 1, it
        // collapses columns into one column of per-row sums. CV_32S output holds sums far beyond
        // 255, and get fills the int array from the first element.
        Mat sum = new Mat();
        Core.reduce(mat, sum, dim, Core.REDUCE_SUM, CvType.CV_32S);
        int len = (dim == 0) ? mat.cols() : mat.rows();
        int[] out = new int[len];
        sum.get(0, 0, out);
        sum.release();
        return out;
    }

    /**
     * Starts at 0, so an empty or all-zero array yields 0, which callers read as no ink.
     */
    private static int maxOf(int[] a) {
        int m = 0;
        for (int v : a) if (v > m) m = v;
        return m;
    }

    /**
     * Computes a centred moving average with integer truncation, counting only in-range neighbours
     * near the ends; window 5 over [0, 0, 10, 0, 0] gives 3 at index 0 and 2 in the middle.
     */
    private static int[] smooth(int[] data, int windowSize) {
        int half = windowSize / 2;
        int[] out = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            int sum = 0, cnt = 0;
            for (int j = i - half; j <= i + half; j++) {
                if (j >= 0 && j < data.length) {
                    sum += data[j];
                    cnt++;
                }
            }
            out[i] = sum / cnt;
        }
        return out;
    }

    /**
     * Holds per-column state from character detection to output. cx and cy are the column's origin
     * in the image and cw and ch its size, while rowSum and the [top, bottom) pairs in segs are
     * relative to cy. segs is the only mutable field and is replaced after splitting.
     */
    private static class ColSeg {
        final int cx, cw, cy, ch;
        final int[] rowSum;
        List<int[]> segs;

        ColSeg(int cx, int cw, int cy, int ch, int[] rowSum, List<int[]> segs) {
            this.cx = cx;
            this.cw = cw;
            this.cy = cy;
            this.ch = ch;
            this.rowSum = rowSum;
            this.segs = segs;
        }
    }
}
