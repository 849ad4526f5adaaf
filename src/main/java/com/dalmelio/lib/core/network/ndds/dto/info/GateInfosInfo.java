/*
 * Describes one gate: its number and X/Y coordinates as strings, a link count with an array of
 * link IDs, and a bus-stop count with a list of BusStopsInfo entries. Both counts are ints stored
 * apart from the array and list they describe, and nothing here keeps them equal.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;
import java.util.List;

/**
 * Because it is Serializable, serializing an instance also requires the busStops list and its
 * BusStopsInfo elements to be serializable.
 */
public class GateInfosInfo implements Serializable {

    /* GATE 번호 */
    private String gateNo;
    /* GATE X 좌표 */
    private String gateX;
    /* GATE Y 좌표 */
    private String gateY;
    /* GATE 에 연결되는 링크 수 */
    private int gateLinkCount;
    /* Gate 연결 Link ID */
    private String[] gateLinks;
    /* 버스 정류장 수 */
    private int busStopCount;
    /* 버스 정류장 정보 */
    private List<BusStopsInfo> busStops;

    public String getGateNo() {
        return gateNo;
    }

    public void setGateNo(String gateNo) {
        this.gateNo = gateNo;
    }

    public String getGateX() {
        return gateX;
    }

    public void setGateX(String gateX) {
        this.gateX = gateX;
    }

    public String getGateY() {
        return gateY;
    }

    public void setGateY(String gateY) {
        this.gateY = gateY;
    }

    public int getGateLinkCount() {
        return gateLinkCount;
    }

    public void setGateLinkCount(int gateLinkCount) {
        this.gateLinkCount = gateLinkCount;
    }

    public String[] getGateLinks() {
        return gateLinks;
    }

    /**
     * The array is kept by reference, so editing it after this call changes this object too.
     */
    public void setGateLinks(String[] gateLinks) {
        this.gateLinks = gateLinks;
    }

    public int getBusStopCount() {
        return busStopCount;
    }

    public void setBusStopCount(int busStopCount) {
        this.busStopCount = busStopCount;
    }

    public List<BusStopsInfo> getBusStops() {
        return busStops;
    }

    public void setBusStops(List<BusStopsInfo> busStops) {
        this.busStops = busStops;
    }

}
