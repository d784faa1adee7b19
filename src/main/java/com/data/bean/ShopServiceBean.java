/*
 * Read-only service entry of a product: a service name plus its list of described items
 * (ShopServiceItemBean).
 */
package com.data.bean;

import java.util.List;

//商品服务
public class ShopServiceBean {

    private String servicename;
    private List<ShopServiceItemBean> desclist;

    public String getServicename() {
        return servicename;
    }

    public List<ShopServiceItemBean> getDesclist() {
        return desclist;
    }
}
