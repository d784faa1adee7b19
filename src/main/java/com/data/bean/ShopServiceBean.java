package com.data.bean;

public class ShopServiceBean implements java.io.Serializable {
}
