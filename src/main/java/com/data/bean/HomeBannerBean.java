package com.data.bean;

public class HomeBannerBean implements java.io.Serializable {
}
