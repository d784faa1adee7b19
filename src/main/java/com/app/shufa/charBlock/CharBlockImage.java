/*
 * Holds one test image and its detection results, and answers geometry queries about the word
 * blocks in pixel coordinates of the detection bitmap. groupColumns splits the word blocks into
 * columns, and both rect lookups build on it. Past the detected blocks they walk the layout down a
 * column, then start a new column further left, using row steps and column gaps sampled from what
 * was detected. Every random pick comes from a Random seeded only by counts and step indices, so
 * repeated calls with the same data agree.
 */
package com.app.shufa.charBlock;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CharBlockImage {
    private static final long SEED_BASE = -7046029254386353131L;

    public int resId;               // R.drawable.xxx
    public String inscribe;         // 款识文字
    public String body;             // 正文文字
    public int column;              // 列数
    /**
     * Both lists are replaced on each detection run; each block is stored as a centre, size and
     * angle.
     */
    public List<CharBlockInfo> columnBlocks = new ArrayList<>();
    public List<CharBlockInfo> wordBlocks = new ArrayList<>();

    /**
     * 获取第index个字的Rect
     * 超出已检测字块数时，按字的布局规则从最后一个字块向后推算位置。
     * 步长用可复现的伪随机策略（按已检测字块数与推算步序作为种子），保证每次运行
     * 相同输入得到相同输出。
     *
     * @param index 第几个字
     * @return 字的区域，null表示该字不存在
     */
    public Rect getWordBlockRect(int index) {
        if (wordBlocks == null || wordBlocks.isEmpty()) return null;

        // 如果实际检测到的wordBlocks足够，直接返回对应的
        int n = wordBlocks.size();
        // The angle of the detected block is ignored; toRect gives its axis-aligned box.
        if (index >= 0 && index < n) {
            CharBlockInfo info = wordBlocks.get(index);
            return toRect(info);
        }

        if (index < 0) {
            return null;
        }

        // 分组：按大致的 centerX 距离把 wordBlocks 分列
        List<List<CharBlockInfo>> columns = groupColumns();
        if (columns.isEmpty()) return null;

        // 估算每列的最大行数
        int maxRowsPerCol = 0;
        // The longest detected column sets how many rows a column may hold before the walk moves
        // to a new one.
        for (List<CharBlockInfo> col : columns) maxRowsPerCol = Math.max(maxRowsPerCol, col.size());
        if (maxRowsPerCol <= 0) maxRowsPerCol = 1;

        int lastColIndex = columns.size() - 1;
        List<CharBlockInfo> lastCol = columns.get(lastColIndex);
        float lastColMedianWidth = medianWidth(lastCol);
        float lastColMedianHeight = medianHeight(lastCol);
        // A median of 0 means no positive sizes were found, so the size falls back to the last
        // block's and then to 20 pixels.
        if (lastColMedianWidth <= 1.0f)
            lastColMedianWidth = wordBlocks.get(wordBlocks.size() - 1).width;
        if (lastColMedianHeight <= 1.0f)
            lastColMedianHeight = wordBlocks.get(wordBlocks.size() - 1).height;
        if (lastColMedianWidth <= 1.0f) lastColMedianWidth = 20.0f;
        if (lastColMedianHeight <= 1.0f) lastColMedianHeight = 20.0f;

        // 行步长候选（来自所有列的采样），避免重叠使用 0.95*h 作为最小间隔
        float minRowStepAllowed = lastColMedianHeight * 0.95f;
        float minColGapAllowed = lastColMedianWidth * 0.95f;
        List<Float> sampleRowSteps = new ArrayList<>();
        for (List<CharBlockInfo> col : columns) {
            for (int r = 1; r < col.size(); r++) {
                float step = col.get(r).centerY - col.get(r - 1).centerY;
                // Steps of 1 pixel or less, such as blocks listed out of vertical order, are not
                // sampled.
                if (step > 1f) sampleRowSteps.add(step);
            }
        }

        // 列间水平间距候选（用相邻列 first-blocks 的 centerX 差值）
        List<Float> sampleColGaps = new ArrayList<>();
        for (int i = 1; i < columns.size(); i++) {
            float gx = Math.abs(columns.get(i).get(0).centerX - columns.get(i - 1).get(0).centerX);
            if (gx > 1f) sampleColGaps.add(gx);
        }

        // New columns start at the mean centreY of every column's first block, so they line up
        // with the tops of the detected ones.
        float startY = 0f;
        int firstRowCount = 0;
        for (List<CharBlockInfo> col : columns) {
            if (col.isEmpty()) continue;
            startY += col.get(0).centerY;
            firstRowCount++;
        }
        if (firstRowCount > 0) startY /= firstRowCount;
        else startY = wordBlocks.get(0).centerY;

        // 推断底部边界：取所有字块下边缘的最大值
        float bottomBoundaryEstimate = -Float.MAX_VALUE;
        for (CharBlockInfo b : wordBlocks) {
            float bb = b.centerY + b.height / 2f;
            if (bb > bottomBoundaryEstimate) bottomBoundaryEstimate = bb;
        }
        // fallback
        if (bottomBoundaryEstimate <= -Float.MAX_VALUE / 2f) {
            bottomBoundaryEstimate = wordBlocks.get(n - 1).centerY + wordBlocks.get(n - 1).height / 2f;
        }

        // 从最后一个字块开始逐字推算：先填满当前列，再向左开启新列
        List<CharBlockInfo> lastColumn = columns.get(lastColIndex);
        CharBlockInfo anchorBlock = lastColumn.get(lastColumn.size() - 1);
        float vx = anchorBlock.centerX;
        float vY = anchorBlock.centerY;
        // Zero-based row of the anchor within its column; the walk counts rows on from here.
        int currentRowInCol = lastColumn.size() - 1;

        // Runs index - n + 1 steps, because word n is one step past the anchor, word n - 1; for
        // example n = 10 and index = 12 take steps k = 0, 1, 2. Each step's Random depends only on
        // n and k, so the walk for index 12 passes through the centres returned for 10 and 11.
        for (int k = 0; k <= index - n; k++) {
            float prevY = vY;
            Random rng = new Random(((long) n * 1000003L) ^ 0x9e3779b97f4a7c15L ^ ((long) (k + 1) * 7919L));
            float rowStep;
            if (sampleRowSteps.isEmpty()) rowStep = lastColMedianHeight * 1.1f;
            else rowStep = sampleRowSteps.get(rng.nextInt(sampleRowSteps.size()));
            if (rowStep < minRowStepAllowed) rowStep = minRowStepAllowed;

            // Condition 1 example, with median height 100 and a bottom boundary of 1000: from
            // prevY 700, a step of 110 gives candY 810 and a bottom edge of 860, which is <= 1002,
            // so the block fits.
            float candY = prevY + rowStep;
            float halfH = lastColMedianHeight / 2.0f;
            vY = candY;

            // 条件1：当前列仍有剩余位置，且放得下一个普通块
            if (currentRowInCol < maxRowsPerCol - 1
                    && candY + halfH <= bottomBoundaryEstimate + lastColMedianHeight * 0.02f) {
                currentRowInCol++;
                continue;
            }

            // 条件2：列尾剩余空间足够容纳一个缩小块，则在底部留出 gap 并缩放填充
            float rem = bottomBoundaryEstimate - (prevY + halfH) - 0.5f * minRowStepAllowed;
            if (currentRowInCol < maxRowsPerCol - 1 && rem >= lastColMedianHeight * 0.55f) {
                float h = Math.min(rem, lastColMedianHeight);
                float w = h / lastColMedianHeight * lastColMedianWidth; // 按比例缩放宽度
                // 在底部留出 5% 的下方 gap
                float gapBottom = lastColMedianHeight * 0.05f;
                vY = bottomBoundaryEstimate - gapBottom - (h / 2f);
                // The reduced size is returned only when this step is the requested word. Later
                // steps continue from its bottom-aligned centre, and a walk that ends on another
                // kind of step returns the median size.
                if (k == index - n) {
                    return new Rect(Math.round(vx - w / 2f), Math.round(vY - h / 2f), Math.round(vx + w / 2f), Math.round(vY + h / 2f));
                }
                currentRowInCol++; // 占用列尾位置
                continue;
            }

            // 条件3：当前列放不下，往左开启下一列并从顶部开始
            // 列间距按已检测列间距采样
            Random rngCol = new Random(((long) n * 2000003L) ^ 0x9e3779b97f4a7c15L ^ ((long) (k + 1) * 12347L));
            float colGap;
            if (sampleColGaps.isEmpty()) colGap = lastColMedianWidth * 1.1f;
            else colGap = sampleColGaps.get(rngCol.nextInt(sampleColGaps.size()));
            if (colGap < minColGapAllowed) colGap = minColGapAllowed;

            // x decreases, so the new column lies left of the last one, and this step's word
            // becomes its row 0 at startY.
            vx = vx - colGap;
            vY = startY;
            currentRowInCol = 0;
        }

        float w = lastColMedianWidth;
        float h = lastColMedianHeight;
        return new Rect(Math.round(vx - w / 2f), Math.round(vY - h / 2f), Math.round(vx + w / 2f), Math.round(vY + h / 2f));
    }

    /**
     * Places the index-th inscription character after body text taken to fill wordCount
     * characters, in columns of maxPerCol rows counted from the first detected column. Example:
     * with maxPerCol 8 and wordCount 20, (20 + 7) / 8 = 3 columns are skipped, so index 10 lands
     * in column 3 + 10 / 8 = 4 at row 10 % 8 = 2. Returns null when nothing was detected or index
     * is negative.
     */
    public Rect getWordBlockRectForInscriber(int wordCount, int index) {
        if (wordBlocks == null || wordBlocks.isEmpty()) return null;
        if (index < 0) return null;

        List<List<CharBlockInfo>> columns = groupColumns();
        if (columns.isEmpty()) return null;

        int n = columns.size();
        int maxPerCol = 0;
        for (List<CharBlockInfo> c : columns) maxPerCol = Math.max(maxPerCol, c.size());
        if (maxPerCol <= 0) maxPerCol = 1;

        int lastColIndex = n - 1;
        List<CharBlockInfo> lastCol = columns.get(lastColIndex);
        float lastColMedianWidth = medianWidth(lastCol);
        float lastColMedianHeight = medianHeight(lastCol);
        if (lastColMedianWidth <= 1f) lastColMedianWidth = wordBlocks.get(wordBlocks.size() - 1).width;
        if (lastColMedianHeight <= 1f) lastColMedianHeight = wordBlocks.get(wordBlocks.size() - 1).height;
        if (lastColMedianWidth <= 1f) lastColMedianWidth = 20f;
        if (lastColMedianHeight <= 1f) lastColMedianHeight = 20f;

        float minRowStep = lastColMedianHeight * 0.95f;
        float minColGap = lastColMedianWidth * 0.95f;

        List<Float> sampleRowSteps = new ArrayList<>();
        for (List<CharBlockInfo> col : columns) {
            for (int r = 1; r < col.size(); r++) {
                float d = col.get(r).centerY - col.get(r - 1).centerY;
                if (d > 1f) sampleRowSteps.add(d);
            }
        }
        List<Float> sampleColGaps = new ArrayList<>();
        for (int i = 1; i < columns.size(); i++) {
            float gx = Math.abs(columns.get(i).get(0).centerX - columns.get(i - 1).get(0).centerX);
            if (gx > 1f) sampleColGaps.add(gx);
        }

        float startY = 0f;
        int firstRowCount = 0;
        for (List<CharBlockInfo> col : columns) {
            if (col.isEmpty()) continue;
            startY += col.get(0).centerY;
            firstRowCount++;
        }
        if (firstRowCount > 0) startY /= firstRowCount;
        else startY = wordBlocks.get(0).centerY;

        float bottomBoundaryEstimate = -Float.MAX_VALUE;
        for (CharBlockInfo b : wordBlocks) {
            float bb = b.centerY + b.height / 2f;
            if (bb > bottomBoundaryEstimate) bottomBoundaryEstimate = bb;
        }

        // 跳过 wordCount 个字所占的列数（至少一列）
        int addCols = (wordCount + maxPerCol - 1) / maxPerCol;
        // A wordCount of 0 gives 0 columns, and this minimum keeps the inscription out of the
        // first column.
        if (addCols < 1) addCols = 1;

        int targetCol = addCols + index / maxPerCol;
        int elementInCol = index % maxPerCol;

        float vx, vY;
        float h = lastColMedianHeight;
        float w = lastColMedianWidth;

        // Inside the detected range the x of that column's first block is reused. Past it, x is
        // moved left from the last column by one sampled gap per extra column, so 3 detected
        // columns and targetCol 4 subtract two gaps.
        if (targetCol < n) {
            List<CharBlockInfo> col = columns.get(targetCol);
            vx = col.get(0).centerX;
            vY = startY;
        } else {
            vx = columns.get(lastColIndex).get(0).centerX;
            int extraCols = targetCol - lastColIndex;
            for (int cj = 0; cj < extraCols; cj++) {
                // The seed mixes wordCount, the column step and the detected column count, so the
                // same layout and wordCount always give the same gaps.
                Random rng = new Random(((long) wordCount * 1000003L) ^ 0x9e3779b97f4a7c15L ^ ((long) (cj + 1) * 7919L) ^ n);
                float colGap;
                if (sampleColGaps.isEmpty()) colGap = lastColMedianWidth * 1.1f;
                else colGap = sampleColGaps.get(rng.nextInt(sampleColGaps.size()));
                if (colGap < minColGap) colGap = minColGap;
                vx -= colGap;
            }
            vY = startY;
        }

        // Walks down elementInCol rows from startY. When a row would pass the bottom boundary, the
        // character either shrinks into the space left, bottom-aligned, or, when under 55% of a
        // block remains, stays at the last fitting position at full size; the walk stops either
        // way.
        for (int ej = 0; ej < elementInCol; ej++) {
            Random rng = new Random(((long) wordCount * 2000003L) ^ 0x9e3779b97f4a7c15L ^ ((long) (ej + 1) * 12347L) ^ n);
            float rowStep;
            if (sampleRowSteps.isEmpty()) rowStep = lastColMedianHeight * 1.1f;
            else rowStep = sampleRowSteps.get(rng.nextInt(sampleRowSteps.size()));
            if (rowStep < minRowStep) rowStep = minRowStep;
            float candY = vY + rowStep;
            float halfH = lastColMedianHeight / 2f;
            if (candY + halfH <= bottomBoundaryEstimate + lastColMedianHeight * 0.02f) {
                vY = candY;
            } else {
                float rem = bottomBoundaryEstimate - (vY + halfH) - 0.5f * minRowStep;
                if (rem >= lastColMedianHeight * 0.55f) {
                    h = Math.min(rem, lastColMedianHeight);
                    w = lastColMedianWidth * (h / lastColMedianHeight);
                    float gapBottom = lastColMedianHeight * 0.05f;
                    vY = bottomBoundaryEstimate - gapBottom - (h / 2f);
                } else {
                    h = lastColMedianHeight;
                    w = lastColMedianWidth;
                }
                break;
            }
        }

        return new Rect(Math.round(vx - w / 2f), Math.round(vY - h / 2f), Math.round(vx + w / 2f), Math.round(vY + h / 2f));
    }

    // 计算列内 width 的中位数 (容错)
    private float medianWidth(List<CharBlockInfo> col) {
        if (col == null || col.isEmpty()) return 0;
        List<Float> w = new ArrayList<>();
        for (CharBlockInfo x : col) if (x.width > 0) w.add(x.width);
        if (w.isEmpty()) return 0;
        Collections.sort(w);
        // Even counts take the upper middle, so widths 10, 20, 30, 40 give index 2 and the value
        // 30. A return of 0 means no positive width was found and triggers the callers' fallbacks.
        return w.get(w.size() / 2);
    }

    // 计算列内 height 的中位数 (容错)
    private float medianHeight(List<CharBlockInfo> col) {
        if (col == null || col.isEmpty()) return 0;
        List<Float> h = new ArrayList<>();
        for (CharBlockInfo x : col) if (x.height > 0) h.add(x.height);
        if (h.isEmpty()) return 0;
        Collections.sort(h);
        // Uses the same selection as medianWidth, over positive heights.
        return h.get(h.size() / 2);
    }

    /**
     * Splits wordBlocks, in list order, into runs whose centreX stays close, so it relies on
     * blocks being listed column by column; each returned column holds at least one block. The
     * threshold is half the narrower neighbour's width: widths 40 and 50 give 20, so a shift of 25
     * starts a new column and a shift of 15 does not.
     */
    private List<List<CharBlockInfo>> groupColumns() {
        List<List<CharBlockInfo>> columns = new ArrayList<>();
        if (wordBlocks == null || wordBlocks.isEmpty()) return columns;
        List<CharBlockInfo> current = new ArrayList<>();
        current.add(wordBlocks.get(0));
        float lastX = wordBlocks.get(0).centerX;
        for (int i = 1; i < wordBlocks.size(); i++) {
            CharBlockInfo b = wordBlocks.get(i);
            // 如果与上一个的 X 距离差距较大，认为是新列
            float threshold = Math.min(wordBlocks.get(i - 1).width, b.width) * 0.5f;
            if (Math.abs(b.centerX - lastX) > threshold) {
                columns.add(current);
                current = new ArrayList<>();
            }
            current.add(b);
            // Each block is compared with its predecessor rather than with the column's first
            // block, so a column that drifts slowly stays one group.
            lastX = b.centerX;
        }
        columns.add(current);
        return columns;
    }

    /**
     * Rounds each edge of the box built from centre and size; the block's angle is not applied.
     */
    private Rect toRect(CharBlockInfo info) {
        float w2 = info.width / 2f;
        float h2 = info.height / 2f;
        return new Rect(
                Math.round(info.centerX - w2),
                Math.round(info.centerY - h2),
                Math.round(info.centerX + w2),
                Math.round(info.centerY + h2));
    }

    /**
     * 获取所有字块的区域
     *
     * @return 字块左上角、右下角所能构成的最大Rect
     */
    public Rect getWordBlocksRect() {
        // With no blocks the result is a zero rect rather than null, unlike the per-word lookups.
        if (wordBlocks == null || wordBlocks.isEmpty()) {
            return new Rect(0, 0, 0, 0);
        }

        float minLeft = Float.MAX_VALUE;
        float minTop = Float.MAX_VALUE;
        float maxRight = -Float.MAX_VALUE;
        float maxBottom = -Float.MAX_VALUE;

        // Each edge is the extreme over all the unrotated boxes, so the result contains every box
        // even when the rows and columns are uneven.
        for (CharBlockInfo info : wordBlocks) {
            float left = info.centerX - info.width / 2f;
            float top = info.centerY - info.height / 2f;
            float right = info.centerX + info.width / 2f;
            float bottom = info.centerY + info.height / 2f;

            if (left < minLeft) minLeft = left;
            if (top < minTop) minTop = top;
            if (right > maxRight) maxRight = right;
            if (bottom > maxBottom) maxBottom = bottom;
        }

        return new Rect(
                Math.round(minLeft),
                Math.round(minTop),
                Math.round(maxRight),
                Math.round(maxBottom)
        );
    }
}
