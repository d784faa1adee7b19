package com.data.bean;

public class ShopPriceInfoBean implements java.io.Serializable {
}
