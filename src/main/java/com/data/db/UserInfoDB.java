/*
 * Maps one row of the UserInfoDB table for xUtils; in databases created at version 1, the nickname
 * column exists only after the upgrade in DbUtils adds it.
 */
package com.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "UserInfoDB")
public class UserInfoDB {
    @Column(name = "uid")
    public String uid;
    @Column(autoGen = false,isId = true,name = "id")
    public int id;
    @Column(name = "headicon")
    public String headicon;
    @Column(name = "token")
    public String token;
    @Column(name = "account")
    public String account;
    @Column(name = "nickname")
    public String nickname;
}
