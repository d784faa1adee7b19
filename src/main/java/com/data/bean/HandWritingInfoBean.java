package com.data.bean;

public class HandWritingInfoBean implements java.io.Serializable {
}
