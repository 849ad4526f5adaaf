/*
 * Holds one recommended route result: transport type, express number, distance, payment and best
 * flag as strings; three int times and a rank; and two nested lists, transportInfos and
 * lanePathInfos. It implements Serializable, but serializing it succeeds only if the element types
 * and the list implementations it holds are serializable too, and this class does not check that.
 * Every accessor is a pass-through with no validation.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;
import java.util.List;

/**
 * 추천 경로 선정 결과
 */
public class PathFindInfosInfo implements Serializable{
    private String transportType;
    private String exNum;
    private String distance;
    /**
     * isBest is a flag stored as a string, so any test must match the exact text the sender uses
     * rather than reading it as a boolean.
     */
    private String isBest;
    private String payment;
    /**
     * time, timeReal and timePattern are separate ints with no relation kept between them here;
     * any of them left unset reads 0.
     */
    private int time;
    private int timeReal;
    private int timePattern;
    /**
     * The rank is an int that defaults to 0, so a rank that was never set looks the same as an
     * explicit 0.
     */
    private int recommendPathRank;
    /**
     * Like isBest, this flag is text and is compared as text.
     */
    private String minimumTimeYn;
    private String laneVal;
    /**
     * Both lists are shared by reference with whoever set them, and each is null until set.
     */
    private List<TransportInfosInfo> transportInfos;
    private List<LanePathInfosInfo> lanePathInfos;

    public PathFindInfosInfo() {
    }

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getExNum() {
        return exNum;
    }

    public void setExNum(String exNum) {
        this.exNum = exNum;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIsBest() {
        return isBest;
    }

    public void setIsBest(String isBest) {
        this.isBest = isBest;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTimeReal() {
        return timeReal;
    }

    public void setTimeReal(int timeReal) {
        this.timeReal = timeReal;
    }

    public int getTimePattern() {
        return timePattern;
    }

    public void setTimePattern(int timePattern) {
        this.timePattern = timePattern;
    }

    public int getRecommendPathRank() {
        return recommendPathRank;
    }

    public void setRecommendPathRank(int recommendPathRank) {
        this.recommendPathRank = recommendPathRank;
    }

    public String getMinimumTimeYn() {
        return minimumTimeYn;
    }

    public void setMinimumTimeYn(String minimumTimeYn) {
        this.minimumTimeYn = minimumTimeYn;
    }

    public String getLaneVal() {
        return laneVal;
    }

    public void setLaneVal(String laneVal) {
        this.laneVal = laneVal;
    }

    public List<TransportInfosInfo> getTransportInfos() {
        return transportInfos;
    }

    public void setTransportInfos(List<TransportInfosInfo> transportInfos) {
        this.transportInfos = transportInfos;
    }

    public List<LanePathInfosInfo> getLanePathInfos() {
        return lanePathInfos;
    }

    public void setLanePathInfos(List<LanePathInfosInfo> lanePathInfos) {
        this.lanePathInfos = lanePathInfos;
    }

}
