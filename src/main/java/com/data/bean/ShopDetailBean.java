package com.data.bean;

public class ShopDetailBean implements java.io.Serializable {
}
