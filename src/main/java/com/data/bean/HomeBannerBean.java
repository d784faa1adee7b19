/*
 * Read-only home carousel entry with title, image address, link address, integer type, content and
 * date. It has getters only, and each field stays null or 0 until filled.
 */
package com.data.bean;

//首页轮播图
public class HomeBannerBean {

    private String title;
    private String imageurl;
    private String linkurl;
    private int type;
    private String content;
    private String date;

    public String getTitle() {
        return title;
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

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
