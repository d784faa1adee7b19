/*
 * Holds sign-in figures as ints: a day_week value and a day_month value, each paired with its own
 * state value, a today value, and the list of per-day SignDayBean records. Accessors only read or
 * replace fields. No figure is derived from the day list, so the ints and the list can disagree if
 * they are set separately.
 */
package com.data.bean;

import java.util.List;

//用户签到信息
public class SignInfoBean {

    private int day_week;
    private int day_week_state;
    private int day_month;
    private int day_month_state;
    private int today;
    private List<SignDayBean> signdaylist;

    public int getDay_week() {
        return day_week;
    }
    public void setDay_week(int value) {
        day_week = value;
    }

    public int getDay_week_state() {
        return day_week_state;
    }
    public void setDay_week_state(int value) { day_week_state = value;}

    public int getDay_month() {
        return day_month;
    }
    public void setDay_month(int value) {
        day_month = value;
    }

    public int getDay_month_state() {
        return day_month_state;
    }
    public void setDay_month_state(int value) {day_month_state = value;}

    public int getToday() {
        return today;
    }
    public void setToday(int value) {
        today = value;
    }

    public List<SignDayBean> getSigndaylist() {
        return signdaylist;
    }
    public void setSigndaylist(List<SignDayBean> list) {
        signdaylist = list;
    }
}
