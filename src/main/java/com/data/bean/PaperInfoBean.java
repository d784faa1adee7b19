package com.data.bean;

public class PaperInfoBean implements java.io.Serializable {
}
