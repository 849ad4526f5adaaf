package com.talterel.map.cn.search.model.res;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * One page of a keyword search: the keyword searched, the hit count, the current page cp of tp
 * pages, and the hits of this page.
 */
public class SearchKeywordResponse extends BaseResponse {

    private String keyword;
    private int count;
    private int cp;
    private int tp;
    private ArrayList<SearchResult> list;

    public String getKeyword() {
        return keyword;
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
