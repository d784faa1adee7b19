/*
 * Holds one Alipay order-info string, with only a getter.
 */
package com.data.bean;

//支付宝支付参数
public class AlipayPayInfo {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
