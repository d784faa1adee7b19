/*
 * Serializable, read-only line of an order. It holds the product's id, name, image, price and
 * kind, plus the bought count, a remark, the selected property groups and three link fields.
 */
package com.data.bean;

import java.io.Serializable;
import java.util.List;

//订单中的商品
public class ShopOrderInfoBean implements Serializable {

    private int shopid;
    private String shopname;
    private String imageurl;
    private String price;
    private int goodskind;
    /**
     * An int here, while the matching count in ShopInfoBean is a long.
     */
    private int shopcount;
    private String remark;
    private List<ShopPropertyBean> selectlist;
    /**
     * The three link fields are returned as stored, with no checks, so any of them may be null.
     */
    private int linktype;
    private String linkaddress;
    private String linkpassword;

    public int getShopid() {
        return shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getPrice() {
        return price;
    }

    public int getGoodskind() {
        return goodskind;
    }

    public int getShopcount() {
        return shopcount;
    }

    public String getRemark() {
        return remark;
    }

    public List<ShopPropertyBean> getSelectlist() {
        return selectlist;
    }

    public int getLinktype() {
        return linktype;
    }

    public String getLinkaddress() {
        return linkaddress;
    }

    public String getLinkpassword() {
        return linkpassword;
    }
}
