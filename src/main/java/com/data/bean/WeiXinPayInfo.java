package com.data.bean;

public class WeiXinPayInfo implements java.io.Serializable {
}
