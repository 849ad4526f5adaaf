/*
 * Extends the base response with a popular-area count, a list of search results and a separate
 * single result, each read and written through a plain getter and setter.
 */
package com.talterel.map.cn.mypage.popular.model.res;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class ResPopularArea extends BaseResponse{

    private int areaSize;
    /**
     * Starts as an empty list, so the no-argument constructor's object returns an empty list
     * rather than null; the two-argument constructor and the setter store whatever list they get,
     * and areaSize is never checked against that list's size.
     */
    private ArrayList<SearchResult> areaList = new ArrayList<>();
    private SearchResult area;

    public ResPopularArea(){ }

    public ResPopularArea(int areaSize, ArrayList<SearchResult> areaList){
        this.areaSize = areaSize;
        this.areaList = areaList;
    }

    public int getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(int areaSize) {
        this.areaSize = areaSize;
    }

    public ArrayList<SearchResult> getAreaList() {
        return areaList;
    }

    public void setAreaList(ArrayList<SearchResult> areaList) {
        this.areaList = areaList;
    }

    public SearchResult getArea() {
        return area;
    }

    public void setArea(SearchResult area) {
        this.area = area;
    }
}
