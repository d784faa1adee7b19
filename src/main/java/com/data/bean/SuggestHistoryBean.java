/*
 * Read-only feedback entry: the text the user submitted and any reply to it.
 */
package com.data.bean;

//意见反馈记录
public class SuggestHistoryBean {

    private String suggest;
    /**
     * Starts as an empty string, so a normally constructed entry without a reply reads as ""
     * rather than null.
     */
    private String reply = "";

    public String getSuggest() {
        return suggest;
    }

    public String getReply() {
        return reply;
    }
}
