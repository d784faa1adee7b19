package com.data.bean;

public class AddressInfoBean implements java.io.Serializable {
}
