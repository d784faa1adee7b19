package com.data.bean;

public class ShopLogisticsBean implements java.io.Serializable {
}
