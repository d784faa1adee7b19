/*
 * Serializable share content with public fields for a remote image URL, a local image, a title,
 * text and a share URL.
 */
package com.data.bean;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    public String imageUrl;
    public String localImage;
    public String title;
    public String text;
    public String shareUrl;


    /**
     * Lists the five fields with single quotes around each value; a null field prints as null.
     */
    @Override
    public String toString() {
        return "ShareInfo{" +
                "imageUrl='" + imageUrl + '\'' +
                ", localImage='" + localImage + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
