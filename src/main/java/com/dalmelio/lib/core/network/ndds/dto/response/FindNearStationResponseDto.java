/*
 * Holds a nearby station lookup result as nearStationCount and a list of NearStationsInfo entries,
 * each behind a plain getter and setter.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.NearStationsInfo;

import java.util.List;

public class FindNearStationResponseDto extends NddsResponseDto {
    
    /**
     * nearStationCount and nearStations are set separately, so they can disagree; nothing here
     * checks one against the other.
     */
    private int nearStationCount; 
    private List<NearStationsInfo> nearStations;
    
    public int getNearStationCount() {
        return nearStationCount;
    }
    public void setNearStationCount(int nearStationCount) {
        this.nearStationCount = nearStationCount;
    }
    public List<NearStationsInfo> getNearStations() {
        return nearStations;
    }
    public void setNearStations(List<NearStationsInfo> nearStations) {
        this.nearStations = nearStations;
    }
    
    
}
