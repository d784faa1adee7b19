/*
 * Holds one share target as an int type, an int icon and a display name. The constructor takes
 * them in that order, type first, and each setter replaces one value.
 */
package com.data.bean;

public class AppShareBean {

    private int appicon;
    private String appname;
    private int apptype;

    public AppShareBean(int type,int icon,String name){
        this.apptype = type;
        this.appicon = icon;
        this.appname = name;
    }
    public int getAppType() {
        return apptype;
    }
    public void setAppType(int type) {
        this.apptype = type;
    }

    public int getAppIcon() {
        return appicon;
    }

    public void setAppIcon(int icon) {
        this.appicon = icon;
    }

    public String getAppName() {
        return appname;
    }

    public void setAppName(String name) {
        this.appname = name;
    }


}
