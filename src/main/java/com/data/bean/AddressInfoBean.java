/*
 * Serializable shipping-address record with read-only fields and a writable default flag.
 * getAddress joins the province, city, district and detail parts into one line.
 */
package com.data.bean;

import java.io.Serializable;

//收货地址
public class AddressInfoBean implements Serializable {

    private int id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String detail;
    private boolean enabledefault;

    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * 完整地址：省、市、区和详细地址连在一起，与地址列表的显示相同
     */
    public String getAddress() {
        // The parts are joined with no separator, and a null part appears as the text "null". For
        // example, parts "P", "C", "D" and "X" give "PCDX".
        return province + city + district + detail;
    }

    public boolean getEnabledefault() {
        return enabledefault;
    }

    /**
     * The default flag is the only field with a setter.
     */
    public void setEnabledefault(boolean enabledefault) {
        this.enabledefault = enabledefault;
    }
}
