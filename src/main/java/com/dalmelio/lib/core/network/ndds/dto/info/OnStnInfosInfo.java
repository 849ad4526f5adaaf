/*
 * Holds one transfer-station entry: station and lane identifiers and names, a station count, a
 * transfer type, fast train and fast door strings, and an extra walk time. It is a plain bean with
 * no logic. Unlike the string-only beans beside it, it keeps the station count and the walk time
 * as int values.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * Transfer infos(출근에 필요한 환승역 정보)
 */
public class OnStnInfosInfo {

    private String stationId;
    private String stationName;

    private String laneName;
    private String laneID;

    /**
     * This is an int, so a record that never sets it reports 0 stations rather than an absent
     * value.
     */
    private int stationCount;
    private String transType;
    private String fastTrain;
    private String fastDoor;
    /**
     * This is also an int that defaults to 0; the class does not fix its unit, so callers must
     * agree on the unit with whoever fills it in.
     */
    private int exWalkTime;
    
    public OnStnInfosInfo() {
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getLaneName() {
        return laneName;
    }

    public void setLaneName(String laneName) {
        this.laneName = laneName;
    }

    public String getLaneID() {
        return laneID;
    }

    public void setLaneID(String laneID) {
        this.laneID = laneID;
    }

    public int getStationCount() {
        return stationCount;
    }

    public void setStationCount(int stationCount) {
        this.stationCount = stationCount;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getFastTrain() {
        return fastTrain;
    }

    public void setFastTrain(String fastTrain) {
        this.fastTrain = fastTrain;
    }

    public String getFastDoor() {
        return fastDoor;
    }

    public void setFastDoor(String fastDoor) {
        this.fastDoor = fastDoor;
    }

    public int getExWalkTime() {
        return exWalkTime;
    }

    public void setExWalkTime(int exWalkTime) {
        this.exWalkTime = exWalkTime;
    }

}
