/*
 * Serializable, mutable record of one product as chosen for purchase: identity, display text,
 * price, kind, quantity and the property groups the buyer picked.
 */
package com.data.bean;

import java.io.Serializable;
import java.util.List;

//商品信息
public class ShopInfoBean implements Serializable {

    private int id;
    private String name;
    private String imageurl;
    /**
     * Price is held as text, so any arithmetic must parse it first.
     */
    private String price;
    private int goodskind;
    /**
     * Starts at 1 so a fresh instance stands for a single unit. The setter does not enforce that
     * minimum, so callers must keep the value at 1 or more.
     */
    private long buycount = 1;                // 购买数量，至少 1
    /**
     * The instance only serializes if this list's implementation and its elements do;
     * ShopPropertyBean is Serializable.
     */
    private List<ShopPropertyBean> selectlist;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getGoodskind() {
        return goodskind;
    }

    public void setGoodskind(int goodskind) {
        this.goodskind = goodskind;
    }

    public long getBuycount() {
        return buycount;
    }

    public void setBuycount(long buycount) {
        this.buycount = buycount;
    }

    public List<ShopPropertyBean> getSelectlist() {
        return selectlist;
    }

    public void setSelectlist(List<ShopPropertyBean> selectlist) {
        this.selectlist = selectlist;
    }
}
