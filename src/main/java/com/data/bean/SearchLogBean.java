package com.data.bean;

public class SearchLogBean implements java.io.Serializable {
}
