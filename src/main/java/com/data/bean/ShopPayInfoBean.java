/*
 * Pairs the list of orders to pay with one paydata string, kept as received with no parsing. Each
 * setter replaces its value whole.
 */
package com.data.bean;

import java.util.List;

//支付参数信息
public class ShopPayInfoBean {

    private List<ShopPayOrderInfoBean> orderidlist; //要支付的订单号列表
    private String paydata;

    public List<ShopPayOrderInfoBean> getOrderidlist() {
        return orderidlist;
    }

    public void setOrderidlist(List<ShopPayOrderInfoBean> list) {
        orderidlist = list;
    }

    public String getPaydata() {
        return paydata;
    }

    public void setPaydata(String paydata) {
        this.paydata = paydata;
    }
}
