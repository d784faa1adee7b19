/*
 * Read-only product category with a numeric id and a display name.
 */
package com.data.bean;

//商品类别
public class ShopTypeBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
