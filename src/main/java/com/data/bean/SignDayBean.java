/*
 * One day of the sign-in record: its day number, the score it gives, and a finished flag.
 */
package com.data.bean;

//每日签到信息
public class SignDayBean {

    private int day;
    /**
     * The only field with a setter, so a day can be marked done after the record is read.
     */
    private boolean finish;
    private int score;

    public int getDay() {
        return day;
    }

    public boolean getFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public int getScore() {
        return score;
    }
}
