/*
 * Serializable holder of two strings, plainNo and stopFlag, with plain accessors. stopFlag is
 * text, so callers compare its string value rather than a boolean.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

public class BusArrivalInfosInfo implements Serializable {
    private String plainNo;
    private String stopFlag;

    public String getPlainNo() {
        return plainNo;
    }

    public void setPlainNo(String plainNo) {
        this.plainNo = plainNo;
    }

    public String getStopFlag() {
        return stopFlag;
    }

    public void setStopFlag(String stopFlag) {
        this.stopFlag = stopFlag;
    }
}
