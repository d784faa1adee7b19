/*
 * Holds one character block's measured placement, size, rotation and scale, and renders them as a
 * single readable summary line.
 */
package com.app.shufa.charBlock;

import java.util.Locale;

/** 汉字块详细信息 */
public class CharBlockInfo {
    public float centerX, centerY;
    public float topRatio;      // 顶部距离比例
    public float topY;          // 顶部绝对距离（像素）
    public float angle;         // 旋转角度
    public float width, height;
    public float scale;

    @Override
    public String toString() {
        // Locale.US keeps the decimal separator a period on any device locale, and %.0f rounds
        // pixel values to whole numbers.
        return String.format(Locale.US,
                "中心=(%.0f, %.0f)  距顶=%.0fpx(%.2f)  宽=%.0f 高=%.0f  角度=%.1f°  缩放=%.3f",
                centerX, centerY,
                topY, topRatio,
                width, height,
                angle, scale);
    }
}
