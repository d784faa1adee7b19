package com.data.bean;

public class ShopParamBean implements java.io.Serializable {
}
