/*
 * Holds one response of a bus arrival-time lookup as plain mutable state, extending
 * NddsResponseDto with scalar fields plus lists of LanePathsInfo and StopInfosInfoTime entries.
 * Each field has its own getter and setter pair. The setters do no checks, so any value, including
 * null, is stored as given.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.LanePathsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.StopInfosInfoTime;

import java.util.List;

public class FindBusArrivalTimeResponseDto extends NddsResponseDto{
    /**
     * Until a setter runs, the String and List fields hold null and the int fields hold 0, so
     * readers of an unfilled instance must handle both.
     */
    private String first; 
    private String last;
    private String tel;
    private int interval;
    /**
     * distance is kept as a String while interval and runTime are ints, so any arithmetic on it
     * needs parsing by the caller.
     */
    private String distance;
    private int runTime;
    private String turnPoint;
    private String laneInfo;
    private String companyName;
    /**
     * lanePathCount and stopInfoCount are set apart from the lists; nothing here keeps them equal
     * to lanePaths.size() or stopInfos.size().
     */
    private int lanePathCount;
    private List<LanePathsInfo> lanePaths;
    private int stopInfoCount;
    private List<StopInfosInfoTime> stopInfos;
    
    
    public String getFirst() {
        return first;
    }
    public void setFirst(String first) {
        this.first = first;
    }
    public String getLast() {
        return last;
    }
    public void setLast(String last) {
        this.last = last;
    }
    public String getTel() {
        return tel;
    }
    public void setTel(String tel) {
        this.tel = tel;
    }
    public int getInterval() {
        return interval;
    }
    public void setInterval(int interval) {
        this.interval = interval;
    }
    public String getDistance() {
        return distance;
    }
    public void setDistance(String distance) {
        this.distance = distance;
    }
    public int getRunTime() {
        return runTime;
    }
    public void setRunTime(int runTime) {
        this.runTime = runTime;
    }
    public String getTurnPoint() {
        return turnPoint;
    }
    public void setTurnPoint(String turnPoint) {
        this.turnPoint = turnPoint;
    }
    public String getLaneInfo() {
        return laneInfo;
    }
    public void setLaneInfo(String laneInfo) {
        this.laneInfo = laneInfo;
    }
    public String getCompanyName() {
        return companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public int getLanePathCount() {
        return lanePathCount;
    }
    public void setLanePathCount(int lanePathCount) {
        this.lanePathCount = lanePathCount;
    }
    public List<LanePathsInfo> getLanePaths() {
        return lanePaths;
    }
    /**
     * Stores the caller's list reference itself, so later changes made through that list or
     * through getLanePaths() show up in this object.
     */
    public void setLanePaths(List<LanePathsInfo> lanePaths) {
        this.lanePaths = lanePaths;
    }
    public int getStopInfoCount() {
        return stopInfoCount;
    }
    public void setStopInfoCount(int stopInfoCount) {
        this.stopInfoCount = stopInfoCount;
    }
    public List<StopInfosInfoTime> getStopInfos() {
        return stopInfos;
    }
    public void setStopInfos(List<StopInfosInfoTime> stopInfos) {
        this.stopInfos = stopInfos;
    } 
}
