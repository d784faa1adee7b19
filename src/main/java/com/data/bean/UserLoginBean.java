/*
 * Read-only user data returned by login: user id, account, nickname, session token and avatar, all
 * as text. No setter or constructor assigns them.
 */
package com.data.bean;

//登录返回的用户信息
public class UserLoginBean {

    private String user_id;
    private String account;
    private String nickname;
    private String token;
    private String head_icon;

    public String getUser_id() {
        return user_id;
    }

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public String getHead_icon() {
        return head_icon;
    }
}
