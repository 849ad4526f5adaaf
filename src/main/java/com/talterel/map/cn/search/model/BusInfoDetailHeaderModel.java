/*
 * A plain mutable holder for the header data of a bus detail entry, built in one of three ways:
 * empty, around a StationList, or by copying every route field from an AirBusRouteInfo. The
 * StationList and route constructors fill separate sets of fields, so an instance made by either
 * one carries only that kind of data until setters add the other. Fields not filled keep Java
 * defaults: 0 for ints, false for the boolean and null for references. All other members are
 * getters and setters with no checks or side effects.
 */
package com.talterel.map.cn.search.model;

import com.talterel.map.cn.home.model.AirBusRouteInfo;
import com.talterel.map.cn.home.model.StationList;

public class BusInfoDetailHeaderModel {
    private int airBusId;
    private String cnAirBusPortStart2; //구글 포트 출발
    private String airBusPort; //한국 공항
    private String coinage;
    private boolean airBusMapRouting;
    private String cnAirBusPortStart; //중국 포트 출발
    private String cnAirBusPortEnd; //중국 포트 도착
    private String cnAirBusGate;
    private String cnAirBusGate2;
    private String cnAirBusTime;
    private String cnAirBusHotelEnd; //호텔 도착 시간
    private String cnAirBusNotice;
    private String baseGate;
    private int airBusPrice2;
    private String cnAirBusName;
    private String baseTime;
    private int airBusSort;
    private int basePrice;
    private String cnAirBusPortEnd2; //구글 포트 도착
    private String cnAirBusHotelStart; //호텔 시작
    /**
     * Assigned only by the route constructor or setType, so it reads 0 for an empty or
     * station-only header.
     */
    private int type;
    /**
     * Only the StationList constructor and setStationList fill this field, so a header built from
     * an AirBusRouteInfo returns null here until a station list is set.
     */
    private StationList stationList;

    /**
     * Every field stays at its default, so values come only from later setter calls.
     */
    public BusInfoDetailHeaderModel() {

    }
    /**
     * No route field is touched here, so getCnAirBusName returns null and getBasePrice returns 0
     * on a header built this way.
     */
    public BusInfoDetailHeaderModel(StationList stationList) {
        this.stationList = stationList;
    }
    /**
     * Takes a snapshot of the route's 21 scalar values, one assignment per field, and leaves
     * stationList null. A null argument throws NullPointerException at the first getter call.
     * Later changes to airBusRouteInfo do not reach this copy, because every copied value is a
     * primitive or an immutable String.
     */
    public BusInfoDetailHeaderModel(AirBusRouteInfo airBusRouteInfo) {
        airBusId = airBusRouteInfo.getAirBusId();
        cnAirBusPortStart2 = airBusRouteInfo.getCnAirBusPortStart2();
        airBusPort = airBusRouteInfo.getAirBusPort();
        coinage = airBusRouteInfo.getCoinage();
        // Copied through the isAirBusMapRouting accessor because the value is a boolean, and it
        // stays false on headers not built from a route.
        airBusMapRouting = airBusRouteInfo.isAirBusMapRouting();
        cnAirBusPortStart = airBusRouteInfo.getCnAirBusPortStart();
        cnAirBusPortEnd = airBusRouteInfo.getCnAirBusPortEnd();
        cnAirBusGate = airBusRouteInfo.getCnAirBusGate();
        cnAirBusGate2 = airBusRouteInfo.getCnAirBusGate2();
        cnAirBusTime = airBusRouteInfo.getCnAirBusTime();
        cnAirBusHotelEnd = airBusRouteInfo.getCnAirBusHotelEnd();
        cnAirBusNotice = airBusRouteInfo.getCnAirBusNotice();
        baseGate = airBusRouteInfo.getBaseGate();
        // airBusPrice2 and basePrice are ints, so a header without route data reports 0 for both,
        // the same value a route could carry.
        airBusPrice2 = airBusRouteInfo.getAirBusPrice2();
        cnAirBusName = airBusRouteInfo.getCnAirBusName();
        baseTime = airBusRouteInfo.getBaseTime();
        airBusSort = airBusRouteInfo.getAirBusSort();
        basePrice = airBusRouteInfo.getBasePrice();
        cnAirBusPortEnd2 = airBusRouteInfo.getCnAirBusPortEnd2();
        cnAirBusHotelStart = airBusRouteInfo.getCnAirBusHotelStart();
        type = airBusRouteInfo.getType();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAirBusId() {
        return airBusId;
    }

    public void setAirBusId(int airBusId) {
        this.airBusId = airBusId;
    }

    public String getCnAirBusPortStart2() {
        return cnAirBusPortStart2;
    }

    public void setCnAirBusPortStart2(String cnAirBusPortStart2) {
        this.cnAirBusPortStart2 = cnAirBusPortStart2;
    }

    public String getAirBusPort() {
        return airBusPort;
    }

    public void setAirBusPort(String airBusPort) {
        this.airBusPort = airBusPort;
    }

    public String getCoinage() {
        return coinage;
    }

    public void setCoinage(String coinage) {
        this.coinage = coinage;
    }

    /**
     * Returns false on any header that was neither built from a route nor given a value by
     * setAirBusMapRouting.
     */
    public boolean isAirBusMapRouting() {
        return airBusMapRouting;
    }

    public void setAirBusMapRouting(boolean airBusMapRouting) {
        this.airBusMapRouting = airBusMapRouting;
    }

    public String getCnAirBusPortStart() {
        return cnAirBusPortStart;
    }

    public void setCnAirBusPortStart(String cnAirBusPortStart) {
        this.cnAirBusPortStart = cnAirBusPortStart;
    }

    public String getCnAirBusPortEnd() {
        return cnAirBusPortEnd;
    }

    public void setCnAirBusPortEnd(String cnAirBusPortEnd) {
        this.cnAirBusPortEnd = cnAirBusPortEnd;
    }

    public String getCnAirBusGate() {
        return cnAirBusGate;
    }

    public void setCnAirBusGate(String cnAirBusGate) {
        this.cnAirBusGate = cnAirBusGate;
    }

    public String getCnAirBusGate2() {
        return cnAirBusGate2;
    }

    public void setCnAirBusGate2(String cnAirBusGate2) {
        this.cnAirBusGate2 = cnAirBusGate2;
    }

    public String getCnAirBusTime() {
        return cnAirBusTime;
    }

    public void setCnAirBusTime(String cnAirBusTime) {
        this.cnAirBusTime = cnAirBusTime;
    }

    public String getCnAirBusHotelEnd() {
        return cnAirBusHotelEnd;
    }

    public void setCnAirBusHotelEnd(String cnAirBusHotelEnd) {
        this.cnAirBusHotelEnd = cnAirBusHotelEnd;
    }

    public String getCnAirBusNotice() {
        return cnAirBusNotice;
    }

    public void setCnAirBusNotice(String cnAirBusNotice) {
        this.cnAirBusNotice = cnAirBusNotice;
    }

    public String getBaseGate() {
        return baseGate;
    }

    public void setBaseGate(String baseGate) {
        this.baseGate = baseGate;
    }

    public int getAirBusPrice2() {
        return airBusPrice2;
    }

    public void setAirBusPrice2(int airBusPrice2) {
        this.airBusPrice2 = airBusPrice2;
    }

    public String getCnAirBusName() {
        return cnAirBusName;
    }

    public void setCnAirBusName(String cnAirBusName) {
        this.cnAirBusName = cnAirBusName;
    }

    public String getBaseTime() {
        return baseTime;
    }

    public void setBaseTime(String baseTime) {
        this.baseTime = baseTime;
    }

    public int getAirBusSort() {
        return airBusSort;
    }

    public void setAirBusSort(int airBusSort) {
        this.airBusSort = airBusSort;
    }

    /**
     * Reads 0 both for an unset header and for a route whose base price is 0, and nothing here
     * tells the two apart.
     */
    public int getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    public String getCnAirBusPortEnd2() {
        return cnAirBusPortEnd2;
    }

    public void setCnAirBusPortEnd2(String cnAirBusPortEnd2) {
        this.cnAirBusPortEnd2 = cnAirBusPortEnd2;
    }

    public String getCnAirBusHotelStart() {
        return cnAirBusHotelStart;
    }

    public void setCnAirBusHotelStart(String cnAirBusHotelStart) {
        this.cnAirBusHotelStart = cnAirBusHotelStart;
    }

    public StationList getStationList() {
        return stationList;
    }

    /**
     * The only way to give a route-built header a station list as well, since no constructor fills
     * both sets of fields.
     */
    public void setStationList(StationList stationList) {
        this.stationList = stationList;
    }
}
