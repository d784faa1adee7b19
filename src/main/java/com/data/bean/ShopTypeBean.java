package com.data.bean;

public class ShopTypeBean implements java.io.Serializable {
}
