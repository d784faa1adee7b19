/*
 * Banner item based on SimpleBannerInfo, built by copying the six values of a HomeBannerBean. It
 * has getters only, so the fields stay as copied.
 */
package com.data.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class HomeBannerInfo extends SimpleBannerInfo {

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

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getLinkurl() { return linkurl; }

    public int getType() { return type; }

    /**
     * info must be non-null, or the first getter call throws NullPointerException.
     */
    public HomeBannerInfo(HomeBannerBean info) {
        title = info.getTitle();
        imageurl = info.getImageurl();
        linkurl = info.getLinkurl();
        type = info.getType();
        content = info.getContent();
        date = info.getDate();
    }

    /**
     * Returns null, so no Integer image is offered through this hook; the image address is kept in
     * the imageurl string.
     */
    @Override
    public Integer getXBannerUrl() {
        return null;
    }
}
