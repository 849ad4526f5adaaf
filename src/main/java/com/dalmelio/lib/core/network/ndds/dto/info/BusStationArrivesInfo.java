/*
 * Holder of four strings for one bus arrival at a station, with plain accessors.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class BusStationArrivesInfo {
    private String busPlainNo;
    private String sectOrd;
    private String traTime;
    /**
     * isArrive is a String here, unlike the int in ArriveDetailsInfo, so code that moves values
     * between the two must convert them.
     */
    private String isArrive;

    public String getBusPlainNo() {
        return busPlainNo;
    }

    public void setBusPlainNo(String busPlainNo) {
        this.busPlainNo = busPlainNo;
    }

    public String getIsArrive() {
        return isArrive;
    }

    public void setIsArrive(String isArrive) {
        this.isArrive = isArrive;
    }

    public String getSectOrd() {
        return sectOrd;
    }

    public void setSectOrd(String sectOrd) {
        this.sectOrd = sectOrd;
    }

    public String getTraTime() {
        return traTime;
    }

    public void setTraTime(String traTime) {
        this.traTime = traTime;
    }
}
