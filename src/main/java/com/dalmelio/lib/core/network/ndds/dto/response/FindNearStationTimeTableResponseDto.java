/*
 * Holds a station timetable response split by direction. For each of the up and down ways it keeps
 * an info String, a station name String and a list of WaysInfo, and a further list holds
 * ExWaysInfo entries. The up and down fields mirror each other, and all accessors store and return
 * values unchanged.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.ExWaysInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.WaysInfo;

import java.util.List;

public class FindNearStationTimeTableResponseDto extends NddsResponseDto {
    private String upWayInfo;
    private String upWayStnName; 
    private String downWayInfo; 
    private String downWayStnName; 
    /**
     * upWays and downWays share the WaysInfo type, so swapping them still compiles; only the
     * field, not the element type, marks the direction.
     */
    private List<WaysInfo> upWays; 
    private List<WaysInfo> downWays;
    /**
     * exWays uses its own ExWaysInfo type and is kept apart from both direction lists.
     */
    private List<ExWaysInfo> exWays;
    
    
    public String getUpWayInfo() {
        return upWayInfo;
    }
    public void setUpWayInfo(String upWayInfo) {
        this.upWayInfo = upWayInfo;
    }
    public String getUpWayStnName() {
        return upWayStnName;
    }
    public void setUpWayStnName(String upWayStnName) {
        this.upWayStnName = upWayStnName;
    }
    public String getDownWayInfo() {
        return downWayInfo;
    }
    public void setDownWayInfo(String downWayInfo) {
        this.downWayInfo = downWayInfo;
    }
    public String getDownWayStnName() {
        return downWayStnName;
    }
    public void setDownWayStnName(String downWayStnName) {
        this.downWayStnName = downWayStnName;
    }
    public List<WaysInfo> getUpWays() {
        return upWays;
    }
    public void setUpWays(List<WaysInfo> upWays) {
        this.upWays = upWays;
    }
    public List<WaysInfo> getDownWays() {
        return downWays;
    }
    public void setDownWays(List<WaysInfo> downWays) {
        this.downWays = downWays;
    }
    public List<ExWaysInfo> getExWays() {
        return exWays;
    }
    public void setExWays(List<ExWaysInfo> exWays) {
        this.exWays = exWays;
    }
    
    
}
