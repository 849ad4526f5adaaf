/*
 * Holds a bus station lookup result, extending NddsResponseDto with a laneCount and a list of
 * LaneInfosInfo entries reached through unchecked getters and setters.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.LaneInfosInfo;

import java.util.List;

public class FindBusStationResponseDto extends NddsResponseDto {
    private int laneCount;
    private List<LaneInfosInfo> laneInfos;
    
    public int getLaneCount() {
        return laneCount;
    }
    public void setLaneCount(int laneCount) {
        this.laneCount = laneCount;
    }
    public List<LaneInfosInfo> getLaneInfos() {
        return laneInfos;
    }
    
    /**
     * The list is stored by reference, and laneCount keeps whatever value was last set even if the
     * list changes afterwards.
     */
    public void setLaneInfos(List<LaneInfosInfo> laneInfos) {
        this.laneInfos = laneInfos;
    }
    
    
}
