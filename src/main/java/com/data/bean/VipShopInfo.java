/*
 * Read-only VIP package offered for sale: a numeric id, a title, a price kept as text and an image
 * URL for display.
 */
package com.data.bean;

//VIP 套餐
public class VipShopInfo {

    private int id;
    private String title;
    private String price;
    private String imageurl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImageurl() {
        return imageurl;
    }
}
