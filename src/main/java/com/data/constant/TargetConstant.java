/*
 * Maps font names to kind ids both ways. The id is just the name's position in one fixed list, so
 * the list's order is the contract.
 */
package com.data.constant;

import java.util.Arrays;
import java.util.List;

/**
 * 字体名与字体编号（kindid）的对应：草书 0，行书 1，魏碑 2，隶书 3，楷书 4，篆书 5。
 */
public class TargetConstant {

    /**
     * Reordering or inserting names shifts every later id, so new names go at the end only.
     */
    private static final List<String> FONT_NAMES = Arrays.asList("草书", "行书", "魏碑", "隶书", "楷书", "篆书");

    // 不认识的字体名返回 -1
    public static int getFontKind(String fontName) {
        return FONT_NAMES.indexOf(fontName);
    }

    // 编号超出范围时返回空串
    public static String getFontName(int kind) {
        return kind >= 0 && kind < FONT_NAMES.size() ? FONT_NAMES.get(kind) : "";
    }
}
