package com.data.bean;

public class ShopOrderInfoBean implements java.io.Serializable {
}
