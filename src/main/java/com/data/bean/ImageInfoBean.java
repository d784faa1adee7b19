/*
 * Banner item carrying only an image URL string. It has a getter but no setter, and getXBannerUrl
 * returns null.
 */
package com.data.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class ImageInfoBean extends SimpleBannerInfo {

    private String imageurl;

    public String getImageurl() {
        return imageurl;
    }

    @Override
    public Integer getXBannerUrl() {
        return null;
    }
}
