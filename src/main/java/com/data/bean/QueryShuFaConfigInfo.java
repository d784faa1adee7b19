/*
 * Public-field settings for one text part: text, font, three authors, color and line.
 */
package com.data.bean;

public class QueryShuFaConfigInfo {
    public String text;
    public String font;
    public String author1;
    public String author2;
    public String author3;
    public int color;
    public int line;
}
