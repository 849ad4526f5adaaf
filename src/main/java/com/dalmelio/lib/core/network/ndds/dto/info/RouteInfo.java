/*
 * Holds one bus route's details as strings (id, name, interval, first and last run times,
 * direction, real-time flag, status) plus two ArrivalInfo entries. It is Serializable, and every
 * field is a plain getter/setter pair with no parsing, so times and flags keep whatever text form
 * the setter received.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

/**
 * Java serialization writes each non-null field, so arrival1 and arrival2 must hold Serializable
 * ArrivalInfo objects or writeObject throws NotSerializableException.
 */
public class RouteInfo implements Serializable{
    
    private String blid;
    private String routeNm; // 버스노선명
    private String busInterval; // 운행간격
    private String busFirstTime; // 첫차시간
    private String busLastTime; // 종차시간
    /**
     * The direction is a free string; nothing here limits it to two values.
     */
    private String upDownFlag; // 방향구분(상/하행)
    private ArrivalInfo arrival1; // 도착정보
    private ArrivalInfo arrival2; // 도착정보
    /**
     * Kept as text rather than boolean, so callers compare the string themselves.
     */
    private String realTimeDataYn; // 실시간운행 유무
    private String busStatus; // 버스상태

    public RouteInfo(){
    }

    public String getBlid(){
        return blid;
    }

    public void setBlid(String blid){
        this.blid = blid;
    }

    public String getRouteNm(){
        return routeNm;
    }

    public void setRouteNm(String routeNm){
        this.routeNm = routeNm;
    }

    public String getBusInterval(){
        return busInterval;
    }

    public void setBusInterval(String busInterval){
        this.busInterval = busInterval;
    }

    public String getBusFirstTime(){
        return busFirstTime;
    }

    public void setBusFirstTime(String busFirstTime){
        this.busFirstTime = busFirstTime;
    }

    public String getBusLastTime(){
        return busLastTime;
    }

    public void setBusLastTime(String busLastTime){
        this.busLastTime = busLastTime;
    }

    public String getUpDownFlag(){
        return upDownFlag;
    }

    public void setUpDownFlag(String upDownFlag){
        this.upDownFlag = upDownFlag;
    }

    public ArrivalInfo getArrival1(){
        return arrival1;
    }

    public void setArrival1(ArrivalInfo arrival1){
        this.arrival1 = arrival1;
    }

    public ArrivalInfo getArrival2(){
        return arrival2;
    }

    public void setArrival2(ArrivalInfo arrival2){
        this.arrival2 = arrival2;
    }

    public String getRealTimeDataYn(){
        return realTimeDataYn;
    }

    public void setRealTimeDataYn(String realTimeDataYn){
        this.realTimeDataYn = realTimeDataYn;
    }

    public String getBusStatus(){
        return busStatus;
    }

    public void setBusStatus(String busStatuse){
        this.busStatus = busStatuse;
    }

}
