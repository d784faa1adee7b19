/*
 * Read-only guest account credentials: an account name and a password, both as text.
 */
package com.data.bean;

//游客帐号
public class VisitorInfoBean {

    private String account;
    private String password;

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}
