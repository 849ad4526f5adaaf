/*
 * Response wrapper that adds one AirBusRouteInfo payload, airBusInfo, to BaseResponse; this class
 * is not itself parcelable.
 */
package com.talterel.map.cn.home.model;

import com.talterel.map.cn.common.model.BaseResponse;

public class AirBusRouteInfoResponse extends BaseResponse {
    private AirBusRouteInfo airBusInfo;

    public AirBusRouteInfo getAirBusInfo() {
        return airBusInfo;
    }

    public void setAirBusInfo(AirBusRouteInfo airBusInfo) {
        this.airBusInfo = airBusInfo;
    }
}
