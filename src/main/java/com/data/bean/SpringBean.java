package com.data.bean;

public class SpringBean implements java.io.Serializable {
}
