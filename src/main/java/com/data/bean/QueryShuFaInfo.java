/*
 * Serializable set of query settings with public fields. Fields ending in 1 describe the body,
 * those ending in 2 describe the inscriber, and the rest apply to the whole layout. toString lists
 * every field, and getFileName builds a file path under the user's serializable directory.
 */
package com.data.bean;

import com.lib.utils.FileUtils;

import java.io.File;
import java.io.Serializable;

public class QueryShuFaInfo implements Serializable {
    public String body;
    public String font1;
    public String author11;
    public String author12;
    public String author13;
    public int column1;
    public String inscriber;
    public String font2;
    public String author21;
    public String author22;
    public String author23;
    public int column2;
    public int type;
    public int color;
    public int orientation;
    public int scale;
    public int placeformat;
    public String lineformat;
    public String spaceformat;

    /**
     * Every value, ints included, is wrapped in single quotes, and fields are joined by commas
     * without spaces. Null strings appear as null.
     */
    @Override
    public String toString() {
        return "QueryShuFaInfo{" +
                "body='" + body + '\'' +
                ",font1='" + font1 + '\'' +
                ",author11='" + author11 + '\'' +
                ",author12='" + author12 + '\'' +
                ",author13='" + author13 + '\'' +
                ",column1='" + column1 + '\'' +
                ",inscriber='" + inscriber + '\'' +
                ",font2='" + font2 + '\'' +
                ",author21='" + author21 + '\'' +
                ",author22='" + author22 + '\'' +
                ",author23='" + author23 + '\'' +
                ",column2='" + column2 + '\'' +
                ",type='" + type + '\'' +
                ",color='" + color + '\'' +
                ",orientation='" + orientation + '\'' +
                ",scale='" + scale + '\'' +
                ",placeformat='" + placeformat + '\'' +
                ",lineformat='" + lineformat + '\'' +
                ",spaceformat='" + spaceformat + '\'' +
                '}';
    }

    /**
     * The path is the directory from FileUtils.getUserDir("serializable"), then the platform
     * separator, then the fixed name QueryShuFaInfo.srr, so the file name part never changes.
     */
    public static String getFileName() {
        return FileUtils.getUserDir("serializable") + File.separator + "QueryShuFaInfo.srr";
    }
}
