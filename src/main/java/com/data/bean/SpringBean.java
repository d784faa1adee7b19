/*
 * Read-only message item with a title, content, date, image URL and an int type. No setter or
 * constructor assigns these fields.
 */
package com.data.bean;

//春联消息
public class SpringBean {

    private String title;
    private String content;
    /**
     * The date stays as the received text; nothing here parses it.
     */
    private String date;
    private String imageurl;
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

    public String getImageurl() {
        return imageurl;
    }

    public int getType() {
        return type;
    }
}
