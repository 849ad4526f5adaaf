/*
 * Holder of five id strings: cid plus the blid, blidRt, sid and sidRt also found in
 * BusStationRealTimesInfo. It lacks the stop index and arrival data that class carries.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class BusStationRealTimeDetailsInfo {
    private String cid;
    private String blid;
    private String blidRt;
    private String sid;
    private String sidRt;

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

    /**
     * cid's accessors come last but behave like the others and store the value unchanged.
     */
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
