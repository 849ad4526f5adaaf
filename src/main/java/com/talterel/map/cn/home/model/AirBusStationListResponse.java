/*
 * Response wrapper that adds a list of AirBusStationInfo entries to BaseResponse; its accessors
 * are named getAirBusStationInfo/setAirBusStationInfo, yet they read and write airBusStationList.
 */
package com.talterel.map.cn.home.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

public class AirBusStationListResponse extends BaseResponse {

    private ArrayList<AirBusStationInfo> airBusStationList;

    public ArrayList<AirBusStationInfo> getAirBusStationInfo() {
        return airBusStationList;
    }

    public void setAirBusStationInfo(ArrayList<AirBusStationInfo> airBusStationList) {
        this.airBusStationList = airBusStationList;
    }
}
