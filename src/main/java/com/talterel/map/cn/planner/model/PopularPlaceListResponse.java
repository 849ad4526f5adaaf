package com.talterel.map.cn.planner.model;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

/**
 * One page of places: total pages, current page, the number of matches and the journey count.
 */
public class PopularPlaceListResponse extends BaseResponse {
    private int tp;
    private int cp;
    private int count;
    private int myJourneyCount; // 내 여정 개수
    private ArrayList<SearchResult> list;

    public int getTp() {
        return tp;
    }

    public int getCp() {
        return cp;
    }

    public int getCount() {
        return count;
    }

    public int getMyJourneyCount() {
        return myJourneyCount;
    }

    public ArrayList<SearchResult> getList() {
        return list;
    }
}
