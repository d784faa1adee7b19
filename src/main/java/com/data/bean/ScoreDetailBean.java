/*
 * Read-only points-history entry: description, date and an integer score.
 */
package com.data.bean;

//积分明细
public class ScoreDetailBean {

    private String desc;
    private String date;
    private int score;

    public String getDesc() {
        return desc;
    }

    public String getDate() {
        return date;
    }

    public int getScore() {
        return score;
    }
}
