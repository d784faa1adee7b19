package com.data.bean;

public class SuggestHistoryBean implements java.io.Serializable {
}
