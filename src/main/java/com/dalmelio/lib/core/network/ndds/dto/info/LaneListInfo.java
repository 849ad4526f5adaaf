/*
 * Ties a line ID to its list of StationListInfo stops. Because the class is Serializable,
 * serializing it also requires the stored list and its StationListInfo elements to be
 * serializable.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;
import java.util.List;

public class LaneListInfo implements Serializable {

    /* 노선 ID */
    private String laneId;
    /* 정류장 리스트 */
    private List<StationListInfo> stationList;

    public String getLaneId() {
        return laneId;
    }

    public void setLaneId(String laneId) {
        this.laneId = laneId;
    }

    public List<StationListInfo> getStationList() {
        return stationList;
    }

    public void setStationList(List<StationListInfo> stationList) {
        this.stationList = stationList;
    }

}
