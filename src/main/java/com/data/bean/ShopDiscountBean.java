package com.data.bean;

public class ShopDiscountBean implements java.io.Serializable {
}
