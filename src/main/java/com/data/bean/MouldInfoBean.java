/*
 * Collage template record that holds only an integer resource id.
 */
package com.data.bean;

//集字模板
public class MouldInfoBean {

    private int resourceid;

    public int getResourceid() {
        return resourceid;
    }

    public void setResourceid(int id) {
        resourceid = id;
    }
}
