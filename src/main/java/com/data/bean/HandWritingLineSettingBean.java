/*
 * Serializable per-line setting holding one int top margin scale, 0 by default; HandWritingBean
 * creates these when rebuilding its line lists.
 */
package com.data.bean;

import java.io.Serializable;

public class HandWritingLineSettingBean implements Serializable {

    private int topMarginScale = 0;                              // 顶部位置 % 100

    public int getTopMarginScale() {
        return topMarginScale;
    }

    public void setTopMarginScale(int scale) {
        topMarginScale = scale;
    }
}
