/*
 * Holds one area name as a mutable field with a plain getter and setter.
 */
package com.talterel.map.cn.mypage.popular.model;

public class PopularAreaModel {

    String name;

    public PopularAreaModel() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
