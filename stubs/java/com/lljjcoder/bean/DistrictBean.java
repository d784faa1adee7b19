/*
 * Stand-in for citypicker's DistrictBean (com.lljjcoder): not served here. A picked district name,
 * returned by toString.
 */
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
