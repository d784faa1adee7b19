/*
 * Serializable option inside a property group, with an id, a description and a selected flag.
 */
package com.data.bean;

import java.io.Serializable;

//商品属性的选项
public class ShopPropertyItemBean implements Serializable {

    private int optionid;
    private String desc;
    /**
     * The only mutable field. Nothing here limits a group to one selected option, so callers must
     * clear the others.
     */
    private boolean select;

    public int getOptionid() {
        return optionid;
    }

    public String getDesc() {
        return desc;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
