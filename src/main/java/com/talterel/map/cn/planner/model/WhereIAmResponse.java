package com.talterel.map.cn.planner.model;

import com.talterel.map.cn.common.model.BaseResponse;

/**
 * Server response with the name of the place at the given coordinates.
 */
public class WhereIAmResponse extends BaseResponse {
    private String location;

    public String getLocation() {
        return location;
    }
}
