/*
 * Read-only product review: id, reviewer head-image address, user name, text and an integer star
 * count.
 */
package com.data.bean;

//商品评价
public class ShopCommentBean {

    private int id;
    private String headimage;
    private String username;
    private String content;
    private int star;

    public int getId() {
        return id;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public int getStar() {
        return star;
    }
}
