/*
 * Reply body carrying the place list; status comes from BaseResponse, and getList hands out the
 * stored list itself, not a copy.
 */
package com.talterel.map.cn.feed.model;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

/**
 * Check-in places near a position, nearest first.
 */
public class CheckInResponse extends BaseResponse {

    private ArrayList<SearchResult> list;

    public ArrayList<SearchResult> getList() {
        return list;
    }
}
