/*
 * Paper description: type, cell percentage, local resource list or network image addresses, and
 * measured pixel sizes. getResourceid takes the main resource id from the local list.
 */
package com.data.bean;

import android.util.Size;

import java.util.List;

/**
 * 纸张信息。type 1 按 percent 平铺格子，type 2 为田字格(格子、左、右、上、下五张图)，type 3 整张铺底。
 * 图片来自本地资源 resourceList，或来自网络 imagelist。
 */
public class PaperInfoBean {

    private int type;
    /**
     * Defaults to 100, so a bean without a value gets a cell as wide as the character.
     */
    private int percent = 100;              // type 1 的格子宽度占字宽的 %
    private List<Integer> resourceList;
    private String imageurl;
    private List<String> imagelist;
    private List<Size> imagepixlist;        // 各张图的像素尺寸，选中后才测量

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPercent() {
        return percent;
    }

    /**
     * 本地纸张只给出 resourceList，其第一张图即纸张本身；没有本地图时为 0，改从网络读取
     */
    public int getResourceid() {
        // Checks for both null and an empty list. For example, [r1, r2] gives r1, while null or an
        // empty list gives 0.
        return resourceList != null && !resourceList.isEmpty() ? resourceList.get(0) : 0;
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
}
