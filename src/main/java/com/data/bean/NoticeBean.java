/*
 * Announcement with id, title, content, date and an integer state. Only the state has a setter, so
 * it can change locally while the other fields stay read-only.
 */
package com.data.bean;

//公告消息
public class NoticeBean {

    private int id;
    private String title;
    private String content;
    private String date;
    private int state;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
