/*
 * Carries first- and last-departure times for weekdays, Saturdays and Sundays, plus a flag string
 * and a district name, all as plain strings. Each accessor reads or writes one field. No time is
 * parsed, compared or checked, so each string keeps whatever format the setter received.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class FirstLastDetailsInfo {

    /* 첫차 막차 구분 */
    private String firstLastFlag;
    /* 구 이름 */
    private String guName;
    /* 평일 첫차 */
    private String ordFirstTime;
    /* 평일 막차 */
    private String ordLastTime;
    /* 토요일 첫차 */
    private String satFirstTime;
    /* 토요일 막차 */
    private String satLastTime;
    /* 일요일 첫차 */
    private String sunFirstTime;
    /* 일요일 막차 */
    private String sunLastTime;

    /**
     * firstLastFlag is a String stored beside six separate first and last times. No method here
     * uses it to choose between them.
     */
    public String getFirstLastFlag() {
        return firstLastFlag;
    }

    public void setFirstLastFlag(String firstLastFlag) {
        this.firstLastFlag = firstLastFlag;
    }

    public String getGuName() {
        return guName;
    }

    public void setGuName(String guName) {
        this.guName = guName;
    }

    /**
     * Times are Strings, so comparing or ordering two of them needs parsing by the caller. A plain
     * string comparison only works when both use the same fixed-width format.
     */
    public String getOrdFirstTime() {
        return ordFirstTime;
    }

    public void setOrdFirstTime(String ordFirstTime) {
        this.ordFirstTime = ordFirstTime;
    }

    public String getOrdLastTime() {
        return ordLastTime;
    }

    public void setOrdLastTime(String ordLastTime) {
        this.ordLastTime = ordLastTime;
    }

    public String getSatFirstTime() {
        return satFirstTime;
    }

    public void setSatFirstTime(String satFirstTime) {
        this.satFirstTime = satFirstTime;
    }

    public String getSatLastTime() {
        return satLastTime;
    }

    public void setSatLastTime(String satLastTime) {
        this.satLastTime = satLastTime;
    }

    public String getSunFirstTime() {
        return sunFirstTime;
    }

    public void setSunFirstTime(String sunFirstTime) {
        this.sunFirstTime = sunFirstTime;
    }

    public String getSunLastTime() {
        return sunLastTime;
    }

    public void setSunLastTime(String sunLastTime) {
        this.sunLastTime = sunLastTime;
    }

}
