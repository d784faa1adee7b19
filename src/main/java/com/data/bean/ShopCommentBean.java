package com.data.bean;

public class ShopCommentBean implements java.io.Serializable {
}
