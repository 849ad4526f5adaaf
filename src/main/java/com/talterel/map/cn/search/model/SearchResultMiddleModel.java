/*
 * Holds a single addTitle string through a getter and setter, with no parcel support.
 */
package com.talterel.map.cn.search.model;

public class SearchResultMiddleModel {

    String addTitle;

    public String getAddTitle() {
        return addTitle;
    }

    public void setAddTitle(String addTitle) {
        this.addTitle = addTitle;
    }
}
