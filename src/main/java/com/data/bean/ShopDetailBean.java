/*
 * Read-only product detail. It holds the name, description, prices and rating as text, a comment
 * count and a ship-from address. It also holds lists of logistics options, images, selectable
 * properties, parameters and services.
 */
package com.data.bean;

import java.util.ArrayList;
import java.util.List;

//商品详情
public class ShopDetailBean {

    private String name;
    private String desc;
    private String price;
    private String originalprice;
    private String star;
    private int commentcount;
    /**
     * The ship-from address starts as an empty string and the logistics list as an empty list.
     * When no value is filled in, these two read as empty rather than null.
     */
    private String sendaddress = "";
    private List<ShopLogisticsBean> logisticslist = new ArrayList<>();
    /**
     * This list and the three after it start as null, so they stay null when the data does not
     * supply them.
     */
    private List<ImageInfoBean> imagelist;
    private List<ShopPropertyBean> selectlist;
    private List<ShopParamBean> paramlist;
    private List<ShopServiceBean> servicelist;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalprice() {
        return originalprice;
    }

    public String getStar() {
        return star;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public String getSendaddress() {
        return sendaddress;
    }

    public List<ShopLogisticsBean> getLogisticslist() {
        return logisticslist;
    }

    public List<ImageInfoBean> getImagelist() {
        return imagelist;
    }

    public List<ShopPropertyBean> getSelectlist() {
        return selectlist;
    }

    public List<ShopParamBean> getParamlist() {
        return paramlist;
    }

    public List<ShopServiceBean> getServicelist() {
        return servicelist;
    }
}
