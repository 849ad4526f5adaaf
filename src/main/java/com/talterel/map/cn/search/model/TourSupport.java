package com.talterel.map.cn.search.model;

/**
 * One tour support link: its title and the page it opens.
 */
public class TourSupport {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
