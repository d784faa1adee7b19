package com.data.bean;

public class HomeTabBean implements java.io.Serializable {
}
