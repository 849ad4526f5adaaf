/*
 * Carries one vehicle arrival entry: vehicle number, stop flag, section order and arrival
 * information, all as strings. It is Serializable, and since its four fields are Strings it needs
 * no extra handling. Its fields and accessors match ItemListDetailsInfo one for one.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

public class ItemArriveDetailsInfo implements Serializable {

    /* 차 번호 */
    private String plainNo;
    /* 정차 여부 */
    private String stopFlag;
    /* 구간 차수 */
    private String sectOrd;
    /* 도착 정보 */
    private String arrivalTime;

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

    public String getSectOrd() {
        return sectOrd;
    }

    public void setSectOrd(String sectOrd) {
        this.sectOrd = sectOrd;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

}
