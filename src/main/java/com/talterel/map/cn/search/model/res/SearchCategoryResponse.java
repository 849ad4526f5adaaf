package com.talterel.map.cn.search.model.res;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * One page of a category search within the map bounds: the category name, the hit count, the
 * current page cp of tp pages, and the hits of this page.
 */
public class SearchCategoryResponse extends BaseResponse {

    private String ctName;
    private int count;
    private int cp;
    private int tp;
    private ArrayList<SearchResult> list;

    public String getCtName() {
        return ctName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCp() {
        return cp;
    }

    public int getTp() {
        return tp;
    }

    public ArrayList<SearchResult> getList() {
        return list;
    }
}
