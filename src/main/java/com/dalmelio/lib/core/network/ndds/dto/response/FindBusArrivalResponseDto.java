/*
 * Response describing one bus route: schedule and contact fields, lane text and company name, then
 * two lists, each with its own count field. The counts and lists are set separately, so a count
 * may differ from its list's size unless the code that fills them keeps them equal.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.LanePathsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.StopInfosInfo;

import java.util.List;

public class FindBusArrivalResponseDto extends NddsResponseDto {
    private String first;
    private String last;
    private String tel;
    /**
     * interval and runTime are ints while distance is a String, so numeric handling differs
     * between them.
     */
    private int interval;
    private String distance;
    private int runTime;
    private String turnPoint;
    // Lane 관련 정보
    private String laneInfo;
    // 회사명
    private String companyName;
    /**
     * Set apart from lanePaths; nothing here derives it from lanePaths.size().
     */
    private int lanePathCount;
    // Lane 리스트
    private List<LanePathsInfo> lanePaths;
    /**
     * Same rule as lanePathCount, applied to stopInfos.
     */
    private int stopInfoCount;
    // 정류소 정보 리스트
    private List<StopInfosInfo> stopInfos;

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

    /**
     * Returns the stored list itself, so edits made through it change this response.
     */
    public List<LanePathsInfo> getLanePaths() {
        return lanePaths;
    }

    public void setLanePaths(List<LanePathsInfo> lanePaths) {
        this.lanePaths = lanePaths;
    }

    public int getStopInfoCount() {
        return stopInfoCount;
    }

    public void setStopInfoCount(int stopInfoCount) {
        this.stopInfoCount = stopInfoCount;
    }

    public List<StopInfosInfo> getStopInfos() {
        return stopInfos;
    }

    public void setStopInfos(List<StopInfosInfo> stopInfos) {
        this.stopInfos = stopInfos;
    }
}
