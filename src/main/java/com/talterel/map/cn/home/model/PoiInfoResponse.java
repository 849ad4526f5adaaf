/*
 * Extends BaseResponse to carry a single PoiInfo, which stays null until it is set.
 */
package com.talterel.map.cn.home.model;

import com.talterel.map.cn.common.model.BaseResponse;

public class PoiInfoResponse extends BaseResponse{

    private PoiInfo poi;

    public PoiInfo getPoi() {
        return poi;
    }

    public void setPoi(PoiInfo poi) {
        this.poi = poi;
    }
}
