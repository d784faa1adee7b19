/*
 * Generic reply envelope. Code and msg have setters, but data can only be read, so the payload
 * comes only from parsing.
 */
package com.lib.http;

/**
 * 服务器返回的 {"code":…,"msg":…,"data":…}，由 gson 按 HttpResult&lt;T&gt; 的类型解析。
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    /**
     * T is erased at runtime, so parsing needs the full parameterised type, not HttpResult.class
     * on its own.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
