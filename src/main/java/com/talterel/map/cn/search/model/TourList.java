package com.talterel.map.cn.search.model;

import java.util.ArrayList;

/**
 * A titled group of tour cards; id is the notice id its clicks and exposures are counted under.
 */
public class TourList {

    private int id;
    private String title;
    private ArrayList<Tour> tourList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Tour> getTourList() {
        return tourList;
    }
}
