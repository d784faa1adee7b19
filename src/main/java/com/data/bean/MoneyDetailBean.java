/*
 * Read-only balance-history entry: description, date, and the amount kept as a string.
 */
package com.data.bean;

//余额明细
public class MoneyDetailBean {

    private String desc;
    private String date;
    private String money;

    public String getDesc() {
        return desc;
    }

    public String getDate() {
        return date;
    }

    public String getMoney() {
        return money;
    }
}
