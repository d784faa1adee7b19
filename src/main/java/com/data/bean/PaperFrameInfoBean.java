/*
 * Plain holder for a paper frame. Only the type, thumbnail, local resource list and measured sizes
 * have setters, so the network addresses and the four edge values are read-only here.
 */
package com.data.bean;

import android.util.Size;

import java.util.List;

/**
 * 纸框信息。resourceid 为缩略图；框的各部分来自本地资源 resourceList，或来自网络 imagelist。
 * type 0 的框宽按 left/right/top/bottom(占宽度的 %)计算，其他类型按各部分图片的尺寸。
 */
public class PaperFrameInfoBean {

    /**
     * Defaults to 0, which selects the edge values described above.
     */
    private int type;
    private int resourceid;
    private List<Integer> resourceList;
    private String imageurl;
    private List<String> imagelist;
    /**
     * Stays null until set, and setImagepixlist replaces the whole list reference rather than
     * merging.
     */
    private List<Size> imagepixlist;        // 各部分图片的像素尺寸，选中后才测量
    private int left;
    private int right;
    private int top;
    private int bottom;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResourceid() {
        return resourceid;
    }

    public void setResourceid(int id) {
        resourceid = id;
    }

    public List<Integer> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<Integer> list) {
        resourceList = list;
    }

    public String getImageurl() {
        return imageurl;
    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public List<Size> getImagepixlist() {
        return imagepixlist;
    }

    public void setImagepixlist(List<Size> list) {
        imagepixlist = list;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }
}
