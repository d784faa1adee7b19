/*
 * Stand-in for citypicker's CityConfig (com.lljjcoder): not served here. Holds what the picker
 * uses: title, button texts, the preselected province, city and district, which wheels wrap and
 * whether Hong Kong, Macao and Taiwan are offered. The Builder's sizes, colours, shadows, line and
 * item layout style the original wheels and are taken but not used here.
 */
package com.lljjcoder.citywheel;

public class CityConfig {

    /** The picker here always offers province, city and district. */
    public enum WheelType { PRO_CITY_DIS }

    public String title = "", confirmText = "确定", cancelText = "取消";
    public String province = "", city = "", district = "";
    public boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true, showGAT = false;

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder title(String title) { c.title = title; return this; }
        public Builder titleTextSize(int size) { return this; }
        public Builder titleTextColor(String color) { return this; }
        public Builder titleBackgroundColor(String color) { return this; }
        public Builder confirTextColor(String color) { return this; }
        public Builder confirmText(String text) { c.confirmText = text; return this; }
        public Builder confirmTextSize(int size) { return this; }
        public Builder cancelTextColor(String color) { return this; }
        public Builder cancelText(String text) { c.cancelText = text; return this; }
        public Builder cancelTextSize(int size) { return this; }
        public Builder setCityWheelType(WheelType type) { return this; }
        public Builder showBackground(boolean show) { return this; }
        public Builder visibleItemsCount(int count) { return this; }
        public Builder province(String province) { c.province = province; return this; }
        public Builder city(String city) { c.city = city; return this; }
        public Builder district(String district) { c.district = district; return this; }
        public Builder provinceCyclic(boolean cyclic) { c.provinceCyclic = cyclic; return this; }
        public Builder cityCyclic(boolean cyclic) { c.cityCyclic = cyclic; return this; }
        public Builder districtCyclic(boolean cyclic) { c.districtCyclic = cyclic; return this; }
        public Builder setCustomItemLayout(int layout) { return this; }
        public Builder drawShadows(boolean draw) { return this; }
        public Builder setLineColor(String color) { return this; }
        public Builder setLineHeigh(int height) { return this; }
        public Builder setShowGAT(boolean show) { c.showGAT = show; return this; }

        public CityConfig build() { return c; }
    }
}
