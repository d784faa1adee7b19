package com.data.bean;

public class OrderCommentBean implements java.io.Serializable {
}
