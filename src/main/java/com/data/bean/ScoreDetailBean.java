package com.data.bean;

public class ScoreDetailBean implements java.io.Serializable {
}
