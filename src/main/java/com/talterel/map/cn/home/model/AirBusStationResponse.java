/*
 * Response wrapper that adds one AirBusStation payload to BaseResponse, reached only through its
 * getter and setter.
 */
package com.talterel.map.cn.home.model;

import com.talterel.map.cn.common.model.BaseResponse;

public class AirBusStationResponse extends BaseResponse {

    private AirBusStation airBusStation;

    public AirBusStation getAirBusStation() {
        return airBusStation;
    }

    public void setAirBusStation(AirBusStation airBusStation) {
        this.airBusStation = airBusStation;

    }
}
