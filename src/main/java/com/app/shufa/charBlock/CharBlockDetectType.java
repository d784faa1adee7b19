/*
 * Styles that detectCharBlocks dispatches on; KaiShu is the only value.
 */
package com.app.shufa.charBlock;

public enum CharBlockDetectType {
    KaiShu, //楷书
}
