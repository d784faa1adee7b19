/*
 * Public-field result of a query. body and inscriber start as new empty QueryShuFaConfigInfo
 * objects, so they are non-null unless replaced.
 */
package com.data.bean;

public class QueryResultInfo {
    public String result;
    public QueryShuFaConfigInfo body = new QueryShuFaConfigInfo();
    public QueryShuFaConfigInfo inscriber = new QueryShuFaConfigInfo();
    public String spaceformat;
    public String lineformat;
    public int scale;
    public int orientation;
    public int placeformat;
    public int id;
    public int type;
    public String time;
    public String keyword;
}
