/*
 * Stand-in for citypicker's ProvinceBean (com.lljjcoder): not served here. A picked province name,
 * returned by toString.
 */
package com.lljjcoder.bean;

public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
