/*
 * Carries a list of places as search results, read through its one getter. Any other fields come
 * from BaseResponse.
 */
package com.talterel.map.cn.search.model;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

/**
 * Shops near a point, nearest first.
 */
public class NearShopResponse extends BaseResponse {

    private ArrayList<SearchResult> list;

    public ArrayList<SearchResult> getList() {
        return list;
    }
}
