/*
 * Maps one row of the xUtils table UserInfoDB, holding the user id, phone, token, icon, nickname,
 * Ptb and an int login value. id is the key and is not generated by the database, so whoever saves
 * a row assigns it.
 */
package com.data.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "UserInfoDB")
public class UserInfo {

    @Column(name = "id", isId = true, autoGen = false)
    public int id;

    @Column(name = "userid")
    public String userid;

    @Column(name = "phone")
    public String phone;

    @Column(name = "token")
    public String token;

    @Column(name = "icon")
    public String icon;

    @Column(name = "nickname")
    public String nickname;

    @Column(name = "Ptb")
    public String Ptb;

    @Column(name = "login")
    public int login;
}
