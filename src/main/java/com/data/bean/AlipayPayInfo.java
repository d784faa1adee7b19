package com.data.bean;

public class AlipayPayInfo implements java.io.Serializable {
}
