/*
 * Read-only search result with title, author, content and link address, exposed through getters
 * only.
 */
package com.data.bean;

//搜索结果
public class SearchBean {

    private String title;
    private String author;
    private String content;
    private String linkurl;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getLinkurl() {
        return linkurl;
    }
}
