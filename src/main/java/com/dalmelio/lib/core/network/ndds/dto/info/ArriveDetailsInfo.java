/*
 * Holder for one arrival detail item, the element type of BusStationRealTimesInfo.arriveDetails.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class ArriveDetailsInfo {
    private String busNo;
    private String sectOrd;
    private String traTime;
    /**
     * isArrive is an int here and defaults to 0 when unset, while BusStationArrivesInfo keeps a
     * field of the same name as a String.
     */
    private int isArrive;

    public String getBusNo() {
        return busNo;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public int getIsArrive() {
        return isArrive;
    }

    public void setIsArrive(int isArrive) {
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
