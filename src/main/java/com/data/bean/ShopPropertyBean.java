/*
 * Serializable property group of a product, with its id, a name and the options
 * (ShopPropertyItemBean) a buyer can choose from.
 */
package com.data.bean;

import java.io.Serializable;
import java.util.List;

//商品属性
public class ShopPropertyBean implements Serializable {

    private int selectid;
    private String name;
    /**
     * Each option carries its own select flag, so the chosen option is found by scanning this
     * list.
     */
    private List<ShopPropertyItemBean> optionlist;

    public int getSelectid() {
        return selectid;
    }

    public String getName() {
        return name;
    }

    public List<ShopPropertyItemBean> getOptionlist() {
        return optionlist;
    }
}
