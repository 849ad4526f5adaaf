/*
 * Describes one bus line at a stop: the bus number, an int type code, a line ID and a second ID
 * for the return run, the stop's order on the line, line text, and arrival data. The arriveCount
 * int is stored separately from the busStationArrives list. Nothing here keeps the count equal to
 * the list size.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class LaneInfosInfo {

    /* 버스 번호 */
    private String busNo;
    /* 노선 타입 */
    private int type;
    /* 노선 ID */
    private String blid;
    /* 회차 노선 ID */
    private String blid_rt;
    /* 정류장 순번 */
    private String staOrd;
    /* 노선 정보 */
    private String laneInfo;
    /* 도착 정보 수 */
    private int arriveCount;
    /* 버스 도착 정보 */
    private List<BusStationArrivesInfo> busStationArrives;

    public String getBusNo() {
        return busNo;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBlid() {
        return blid;
    }

    public void setBlid(String blid) {
        this.blid = blid;
    }

    /**
     * The accessor names keep the underscore from blid_rt, so JavaBeans introspection reports the
     * property as blid_rt.
     */
    public String getBlid_rt() {
        return blid_rt;
    }

    public void setBlid_rt(String blid_rt) {
        this.blid_rt = blid_rt;
    }

    public String getStaOrd() {
        return staOrd;
    }

    public void setStaOrd(String staOrd) {
        this.staOrd = staOrd;
    }

    public String getLaneInfo() {
        return laneInfo;
    }

    public void setLaneInfo(String laneInfo) {
        this.laneInfo = laneInfo;
    }

    public int getArriveCount() {
        return arriveCount;
    }

    public void setArriveCount(int arriveCount) {
        this.arriveCount = arriveCount;
    }

    public List<BusStationArrivesInfo> getBusStationArrives() {
        return busStationArrives;
    }

    /**
     * The list is stored by reference, not copied, so later edits to it show through
     * getBusStationArrives.
     */
    public void setBusStationArrives(List<BusStationArrivesInfo> busStationArrives) {
        this.busStationArrives = busStationArrives;
    }

}
