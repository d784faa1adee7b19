package com.data.bean;

public class NoticeBean implements java.io.Serializable {
}
