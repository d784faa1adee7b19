/*
 * Read-only home-page message with title, content, date, image address, link address and integer
 * type. It has getters only, and fields start at null or 0.
 */
package com.data.bean;

//首页消息
public class HomeNewBean {

    private String title;
    private String content;
    private String date;
    private String imageurl;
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

    public String getImageurl() {
        return imageurl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public int getType() {
        return type;
    }
}
