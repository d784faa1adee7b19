/*
 * Editable entry for one product that awaits review in an order: product id, image, name, review
 * text and star count, each with a getter and a setter.
 */
package com.data.bean;

//订单中待评价的商品
public class OrderCommentBean {

    private int shopid;
    private String imageurl;
    private String shopname;
    private String commentcontent;
    /**
     * Starts at 0, and the class puts no bound on the star value.
     */
    private int star;

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getCommentcontent() {
        return commentcontent;
    }

    public void setCommentcontent(String commentcontent) {
        this.commentcontent = commentcontent;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
