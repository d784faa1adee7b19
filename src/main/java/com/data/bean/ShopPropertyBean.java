package com.data.bean;

public class ShopPropertyBean implements java.io.Serializable {
}
