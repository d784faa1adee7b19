/*
 * Account figures from a user profile: query limits and counts, scores, money amounts kept as
 * strings, an invite count, a membership kind and end date, a recommend id and three order
 * counters. Setters store values raw. Only the two money getters transform their value, formatting
 * the stored text to two decimals on every read.
 */
package com.data.bean;

import java.math.BigDecimal;

public class UserInfoBean {

    private int maxquerytimes;
    private int maxquerycounts;

    private int querytimes;
    private int queryscore;
    private int score;
    private String money;
    private String invitemoney;
    private int invitecount;
    private int vipkind;
    private String vipenddate;
    private String recommendid;
    private int waitsendgoods;
    private int waitrecvgoods;
    private int waitcomment;

    public int getMaxquerytimes() {
        return maxquerytimes;
    }

    public void setMaxquerytimes(int times) {
        maxquerytimes = times;
    }

    public int getMaxquerycounts() {
        return maxquerycounts;
    }

    public void setMaxquerycounts(int count) {
        maxquerycounts = count;
    }

    public int getQuerytimes() {
        return querytimes;
    }

    public void setQuerytimes(int times) {
        querytimes = times;
    }

    public int getQueryscore() {
        return queryscore;
    }

    /**
     * The value is stored in queryscore even though the parameter is named count.
     */
    public void setQueryscore(int count) {
        queryscore = count;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Parses the stored string with BigDecimal, rounds half up to two decimals and prints without
     * an exponent. Example: "12.345" gives "12.35", "5" gives "5.00" and "1E+3" gives "1000.00". A
     * null value throws NullPointerException, and non-numeric text throws NumberFormatException.
     */
    public String getMoney() {
        BigDecimal bigStr = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigStr.toPlainString();
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Applies the same formatting as getMoney to invitemoney, with the same failures on null or
     * non-numeric text.
     */
    public String getInvitemoney() {
        BigDecimal bigStr = new BigDecimal(invitemoney).setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigStr.toPlainString();
    }

    public void setInvitemoney(String account) {
        this.invitemoney = account;
    }

    public int getInvitecount() {
        return invitecount;
    }

    public void setInvitecount(int count) {
        this.invitecount = count;
    }

    public int getVipkind() {
        return vipkind;
    }

    public void setVipkind(int kind) {
        this.vipkind = kind;
    }

    public String getVipenddate() {
        return vipenddate;
    }

    public void setVipenddate(String date) {
        this.vipenddate = date;
    }

    public String getRecommendid() {
        return recommendid;
    }

    public void setRecommendid(String id) {
        this.recommendid = id;
    }

    public int getWaitsendgoods() {
        return waitsendgoods;
    }

    public void setWaitsendgoods(int count) {
        this.waitsendgoods = count;
    }

    public int getWaitrecvgoods() {
        return waitrecvgoods;
    }

    public void setWaitrecvgoods(int count) {
        this.waitrecvgoods = count;
    }

    public int getWaitcomment() {
        return waitcomment;
    }

    public void setWaitcomment(int count) {
        this.waitcomment = count;
    }

}
