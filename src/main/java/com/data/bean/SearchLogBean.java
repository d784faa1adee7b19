/*
 * Locally stored search-history entry: an integer id, the query text and a date-time string, each
 * with a getter and a setter. The date-time is kept as plain text.
 */
package com.data.bean;

//本地查询记录
public class SearchLogBean {

    private int id;
    private String content;
    private String datetime;

    public int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDateTime() {
        return datetime;
    }

    public void setDateTime(String datetime) {
        this.datetime = datetime;
    }
}
