/*
 * Serializable holder for one bus arrival entry: seven strings with plain getters and setters that
 * store values unchanged. Nothing here parses or validates them.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

public class ArrivalInfo implements Serializable {
    private String busNo;
    private String busId;
    /** 전일엘리먼트의 (arrivalSec).(remainSeatCnt)  (arrivalSec) 과(remainSeatCnt) 이것을 파서단에서 분리 */
    private String arrivalSec;
    private String leftStation;
    /**
     * lowBusYn and endBusYn are text flags, not booleans, so callers compare their string values.
     */
    private String lowBusYn;
    private String endBusYn;
    /**
     * This is kept as a string like arrivalSec, so callers must parse both before doing arithmetic
     * on seconds or seats.
     */
    private String remainSeatCnt;

    public String getArrivalSec() {
        return arrivalSec;
    }

    public void setArrivalSec(String arrivalSec) {
        this.arrivalSec = arrivalSec;
    }

    public String getLeftStation() {
        return leftStation;
    }

    public void setLeftStation(String leftStation) {
        this.leftStation = leftStation;
    }

    /**
     * busNo's getter and setter are split around busId's accessors, and both pairs behave the same
     * way.
     */
    public String getBusNo() {
        return busNo;
    }

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public String getLowBusYn() {
        return lowBusYn;
    }

    public void setLowBusYn(String lowBusYn) {
        this.lowBusYn = lowBusYn;
    }

    public String getEndBusYn() {
        return endBusYn;
    }

    public void setEndBusYn(String endBusYn) {
        this.endBusYn = endBusYn;
    }

    public String getRemainSeatCnt() {
        return remainSeatCnt;
    }

    public void setRemainSeatCnt(String remainSeatCnt) {
        this.remainSeatCnt = remainSeatCnt;
    }
}
