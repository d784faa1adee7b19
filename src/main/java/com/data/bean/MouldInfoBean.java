package com.data.bean;

public class MouldInfoBean implements java.io.Serializable {
}
