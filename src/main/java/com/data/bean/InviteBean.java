package com.data.bean;

public class InviteBean implements java.io.Serializable {
}
