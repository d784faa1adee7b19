package com.data.bean;

public class UserLoginBean implements java.io.Serializable {
}
