/*
 * Mutable record with public fields; both int flags start at 0 before any update.
 */
package com.data.bean;

public class EvenBean {
    public int isExpandable = 0;                    // 是否展开了
    public int reFresh = 0;                         // 更新状态
    public int eventID;                             // 更新, 点击
    public String time;                             // 当前更新的信息
}
