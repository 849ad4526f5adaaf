package com.talterel.map.cn.search.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * The tour support links a place detail shows under its information.
 */
public class TourSupportResponse extends BaseResponse {

    private ArrayList<TourSupport> list;

    public ArrayList<TourSupport> getList() {
        return list;
    }
}
