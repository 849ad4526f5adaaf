package com.talterel.map.cn.search.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * The tour product groups of a region, each a titled list of tour cards.
 */
public class TourListResponse extends BaseResponse {

    private ArrayList<TourList> list;

    public ArrayList<TourList> getList() {
        return list;
    }
}
