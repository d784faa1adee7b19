package com.data.bean;

public class PaperFrameInfoBean implements java.io.Serializable {
}
