package com.data.bean;

public class ShopPropertyItemBean implements java.io.Serializable {
}
