/*
 * Holds one segment from a start point to an end point as plain mutable fields: a name, an id and
 * coordinates for each end, line attributes, and a list of bus entries. Every getter returns the
 * stored value as it is, and every setter stores its argument with no check or conversion. A field
 * read before its setter is null, or 0 for the two int counts. Unlike StationListInfo and
 * TransportInfosInfo, this class does not implement Serializable.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class StationInfosInfo {

    private String startName;
    private String startSid;
    /**
     * Coordinates are kept as text with no format enforced here, so callers that need numbers must
     * parse them themselves.
     */
    private String startX;
    private String startY;
    private String endName;
    private String endSid;
    private String endX;
    private String endY;

    /**
     * stopCount and busInfoCount are set independently of busInfos, so nothing keeps busInfoCount
     * equal to busInfos.size(). Code that trusts the count instead of the list can see the two
     * disagree.
     */
    private int stopCount;
    private String laneAlias;
    private String way;
    private String laneColor;
    private String trainType;
    private String trainCode;
    private int busInfoCount;
    private String stationType;
    private String transportFlag;
    /**
     * Null until setBusInfos is called.
     */
    private List<BusInfosInfo> busInfos;

	public String getStationType() {
		return stationType;
	}

	public void setStationType(String stationType) {
		this.stationType = stationType;
	}

	public String getTransportFlag() {
		return transportFlag;
	}

	public void setTransportFlag(String transportFlag) {
		this.transportFlag = transportFlag;
	}

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getStartSid() {
        return startSid;
    }

    public void setStartSid(String startSid) {
        this.startSid = startSid;
    }

    public String getStartX() {
        return startX;
    }

    public void setStartX(String startX) {
        this.startX = startX;
    }

    public String getStartY() {
        return startY;
    }

    public void setStartY(String startY) {
        this.startY = startY;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getEndSid() {
        return endSid;
    }

    public void setEndSid(String endSid) {
        this.endSid = endSid;
    }

    public String getEndX() {
        return endX;
    }

    public void setEndX(String endX) {
        this.endX = endX;
    }

    public String getEndY() {
        return endY;
    }

    public void setEndY(String endY) {
        this.endY = endY;
    }

    public int getStopCount() {
        return stopCount;
    }

    public void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }

    public String getLaneAlias() {
        return laneAlias;
    }

    public void setLaneAlias(String laneAlias) {
        this.laneAlias = laneAlias;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getLaneColor() {
        return laneColor;
    }

    public void setLaneColor(String laneColor) {
        this.laneColor = laneColor;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public String getTrainCode() {
        return trainCode;
    }

    public void setTrainCode(String trainCode) {
        this.trainCode = trainCode;
    }

    public int getBusInfoCount() {
        return busInfoCount;
    }

    public void setBusInfoCount(int busInfoCount) {
        this.busInfoCount = busInfoCount;
    }

    /**
     * Returns the stored list itself, not a copy, so a change made through the returned list is
     * seen by every holder of this object.
     */
    public List<BusInfosInfo> getBusInfos() {
        return busInfos;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setBusInfos(List<BusInfosInfo> busInfos) {
        this.busInfos = busInfos;
    }

}
