package com.data.bean;

public class SignDayBean implements java.io.Serializable {
}
