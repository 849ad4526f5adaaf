package com.talterel.map.cn.coupon.model;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

/**
 * One page of the places with coupons within the map bounds: the current page cp of tp pages
 * (cp 0 when nothing was found) and the places of this page.
 */
public class SearchCouponResponse extends BaseResponse {

    private int cp;
    private int tp;
    private ArrayList<SearchResult> list;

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
