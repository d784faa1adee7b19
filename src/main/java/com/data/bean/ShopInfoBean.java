package com.data.bean;

public class ShopInfoBean implements java.io.Serializable {
}
