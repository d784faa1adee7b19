package com.data.bean;

public class BuggleBean implements java.io.Serializable {
}
