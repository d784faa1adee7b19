/*
 * Read-only order price kept as text, together with the deductions (ShopDiscountBean) offered for
 * that order.
 */
package com.data.bean;

import java.util.List;

//订单价格
public class ShopPriceInfoBean {

    private String price;
    private List<ShopDiscountBean> discountlist;

    public String getPrice() {
        return price;
    }

    public List<ShopDiscountBean> getDiscountlist() {
        return discountlist;
    }
}
