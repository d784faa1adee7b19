/*
 * Read-only invited-friend record: user name, money kept as text, and an integer state.
 */
package com.data.bean;

//邀请好友记录
public class InviteBean {

    private String username;
    private String money;
    private int state;

    public String getUsername() {
        return username;
    }

    public String getMoney() {
        return money;
    }

    public int getState() {
        return state;
    }
}
