package com.data.bean;

public class SearchBean implements java.io.Serializable {
}
