/*
 * Read-only holder of the order id returned after a payment request.
 */
package com.data.bean;

//支付返回的订单号
public class ShopPayOrderInfoBean {

    private String orderid;

    public String getOrderid() {
        return orderid;
    }
}
