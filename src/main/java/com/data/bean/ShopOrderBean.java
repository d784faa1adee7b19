/*
 * Serializable order draft holding a list of ShopInfoBean items and one remark string. The getter
 * returns the stored list itself, so edits through it change this bean.
 */
package com.data.bean;

import java.io.Serializable;
import java.util.List;

public class ShopOrderBean implements Serializable {

    private List<ShopInfoBean> shoplist;
    private String remark;


    public List<ShopInfoBean> getShoplist() {
        return shoplist;
    }
    public void setShoplist(List<ShopInfoBean> slist) {
        this.shoplist = slist;
    }

    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
