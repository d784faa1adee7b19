package com.data.bean;

public class MoneyDetailBean implements java.io.Serializable {
}
