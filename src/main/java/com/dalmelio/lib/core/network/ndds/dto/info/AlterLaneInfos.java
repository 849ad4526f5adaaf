/*
 * Serializable holder of three strings (busNo, blId and type) with plain accessors. It has the
 * same fields as BusInfosInfo, but the two classes are unrelated types.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

public class AlterLaneInfos implements Serializable {
    private String busNo;
    private String blId;
    private String type;

    public String getBusNo() {
        return busNo;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public String getBlId() {
        return blId;
    }

    public void setBlId(String blId) {
        this.blId = blId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
