package com.data.bean;

public class HomeNewBean implements java.io.Serializable {
}
