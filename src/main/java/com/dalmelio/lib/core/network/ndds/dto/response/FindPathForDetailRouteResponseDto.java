/*
 * Holds a detailed route response as a single list of LaneListInfo entries.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.LaneListInfo;

import java.util.List;

public class FindPathForDetailRouteResponseDto extends NddsResponseDto{
    private List<LaneListInfo> laneList; 

    public List<LaneListInfo> getLaneList() {
        return laneList;
    }

    /**
     * The setter keeps the caller's list itself, so later changes to that list are visible through
     * getLaneList.
     */
    public void setLaneList(List<LaneListInfo> laneList) {
        this.laneList = laneList;
    }
    
    
}
