/*
 * Local record of a font name and up to three authors. The font name and author3 can be set but
 * have no getter, while author1 and author2 have both.
 */
package com.data.bean;

//字体及其作者(本地记录)
public class FontInfoBean {

    private String fontname;
    private String author1;
    private String author2;
    private String author3;

    public void setFontName(String name) {
        this.fontname = name;
    }

    public String getAuthor1() {
        return author1;
    }

    public void setAuthor1(String author) {
        this.author1 = author;
    }

    public String getAuthor2() {
        return author2;
    }

    public void setAuthor2(String author) {
        this.author2 = author;
    }

    public void setAuthor3(String author) {
        this.author3 = author;
    }
}
