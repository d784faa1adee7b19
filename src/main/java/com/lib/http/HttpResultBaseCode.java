/*
 * Numeric values matched against the code field of server replies; OK means success and
 * USER_EXPIRE triggers MCHttp's token-invalid broadcast.
 */
package com.lib.http;

public class HttpResultBaseCode {
    public static final int OK = 200;
    public static final int ERROR_START = 1000;
    public static final int USER_NOT_EXSIT = 201;// 验证用户失败：该用户不存在
    public static final int USER_EXPIRE = 202;// 验证用户失败：用户进度已失效
    public static final int ERROR_END = 9999;

    public static final int FAIL_START = 10000;
    public static final int FAIL_END = 20000;
}
