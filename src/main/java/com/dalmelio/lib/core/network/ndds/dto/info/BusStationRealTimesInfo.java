/*
 * Holder of four id strings, a stop index and arrival data, which is an int count plus a list of
 * ArriveDetailsInfo items.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class BusStationRealTimesInfo {
    private String blid;
    private String blidRt;
    private String sid;
    private String sidRt;
    private String stopIndex;
    private int arriveCount;
    private List<ArriveDetailsInfo> arriveDetails;

    public String getBlid() {
        return blid;
    }

    public void setBlid(String blid) {
        this.blid = blid;
    }

    public String getBlidRt() {
        return blidRt;
    }

    public void setBlidRt(String blidRt) {
        this.blidRt = blidRt;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSidRt() {
        return sidRt;
    }

    public void setSidRt(String sidRt) {
        this.sidRt = sidRt;
    }

    public String getStopIndex() {
        return stopIndex;
    }

    public void setStopIndex(String stopIndex) {
        this.stopIndex = stopIndex;
    }

    /**
     * arriveCount is set separately from arriveDetails, and nothing keeps it equal to the list
     * size, so read the list itself when the number of items matters.
     */
    public int getArriveCount() {
        return arriveCount;
    }

    public void setArriveCount(int arriveCount) {
        this.arriveCount = arriveCount;
    }

    public List<ArriveDetailsInfo> getArriveDetails() {
        return arriveDetails;
    }

    /**
     * The list reference is stored as given, not copied, and is null when never set.
     */
    public void setArriveDetails(List<ArriveDetailsInfo> arriveDetails) {
        this.arriveDetails = arriveDetails;
    }
}
