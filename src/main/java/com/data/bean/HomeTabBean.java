/*
 * Read-only home-page tab with an integer id, title, image address, link address and integer type.
 * It has getters only.
 */
package com.data.bean;

//首页标签
public class HomeTabBean {

    private int id;
    private String title;
    private String imageurl;
    private String linkurl;
    private int type;

    public int getId() {
        return id;
    }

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
}
