/*
 * Read-only home-page horn message with title, content, date, link address and an integer type. It
 * has getters only.
 */
package com.data.bean;

//首页喇叭消息
public class BuggleBean {

    private String title;
    private String content;
    private String date;
    private String linkurl;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public int getType() {
        return type;
    }
}
