package com.talterel.map.cn.feed.model;

import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.planner.model.Area;

import java.util.ArrayList;

/**
 * The areas a feed can be filtered by, each with its sub-areas (sAreaList).
 */
public class AreaListResponse extends BaseResponse {

    private ArrayList<Area> areaList;

    public ArrayList<Area> getAreaList() {
        return areaList;
    }
}
