/*
 * Read-only pair of key and value text that describes one product parameter.
 */
package com.data.bean;

//商品参数
public class ShopParamBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
