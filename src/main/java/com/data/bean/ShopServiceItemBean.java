/*
 * Read-only pair of name and description, one item in a ShopServiceBean's list.
 */
package com.data.bean;

//商品服务项
public class ShopServiceItemBean {

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
