package com.data.bean;

public class ShopServiceItemBean implements java.io.Serializable {
}
