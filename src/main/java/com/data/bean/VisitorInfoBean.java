package com.data.bean;

public class VisitorInfoBean implements java.io.Serializable {
}
