/*
 * Immutable tag for the platform a callback came from. Compare tags with getName, because equals
 * is not overridden.
 */
package com.lib.third;

/**
 * 回调中标明结果来自哪个平台："weixin"、"qq" 或 "alipay"。
 */
public class Platform {

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
