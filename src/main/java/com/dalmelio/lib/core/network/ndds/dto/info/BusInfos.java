/*
 * Holder of busNo, blid and busType strings with plain accessors. Unlike BusInfosInfo, it is not
 * Serializable and spells its id field blid rather than blId.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class BusInfos {
    private String busNo;
    private String blid;
    private String busType;

    public String getBusNo() {
        return busNo;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public String getBlid() {
        return blid;
    }

    public void setBlid(String blid) {
        this.blid = blid;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }
}
