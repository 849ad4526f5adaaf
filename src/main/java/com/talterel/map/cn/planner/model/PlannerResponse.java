package com.talterel.map.cn.planner.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

/**
 * Server response with the list of planner regions.
 */
public class PlannerResponse extends BaseResponse {
    private ArrayList<Area> list;

    public ArrayList<Area> getList() {
        return list;
    }
}
