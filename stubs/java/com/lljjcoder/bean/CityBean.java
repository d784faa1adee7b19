/*
 * Stand-in for citypicker's CityBean (com.lljjcoder): not served here. A picked city name,
 * returned by toString.
 */
package com.lljjcoder.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
