/*
 * Read-only holder of one delivery method's numeric type id.
 */
package com.data.bean;

//商品的快递方式
public class ShopLogisticsBean {

    private int typeid;

    public int getTypeid() {
        return typeid;
    }
}
