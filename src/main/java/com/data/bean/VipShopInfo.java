package com.data.bean;

public class VipShopInfo implements java.io.Serializable {
}
