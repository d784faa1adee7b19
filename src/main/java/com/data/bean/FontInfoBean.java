package com.data.bean;

public class FontInfoBean implements java.io.Serializable {
}
