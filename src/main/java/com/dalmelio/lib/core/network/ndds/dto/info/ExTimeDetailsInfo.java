/*
 * Carries a station's timetable summary: the station name, six counts for up and down directions
 * on weekdays, Saturdays and Sundays, and a list of TimeDetailsInfos entries. Each count is an int
 * that stays 0 until set. The counts are stored apart from the list, and nothing here ties any
 * count to the list's size.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class ExTimeDetailsInfo {

    /* 역 이름 */
    private String stationName;
    /* 평일 상행 시간 개수 */
    private int ordUpTimeExpCount;
    /* 평일 하행 시간 개수 */
    private int ordDownTimeExpCount;
    /* 토요일 상행 시간 개수 */
    private int satUpTimeExpCount;
    /* 토요일 하행 시간 개수 */
    private int satDownTimeExpCount;
    /* 일요일 상행 시간 개수 */
    private int sunUpTimeExpCount;
    /* 일요일 하행 시간 개수 */
    private int sunDownTimeExpCount;
    /* 시간 상세 정보 목록 */
    private List<TimeDetailsInfos> timeDetailsExp;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getOrdUpTimeExpCount() {
        return ordUpTimeExpCount;
    }

    public void setOrdUpTimeExpCount(int ordUpTimeExpCount) {
        this.ordUpTimeExpCount = ordUpTimeExpCount;
    }

    public int getOrdDownTimeExpCount() {
        return ordDownTimeExpCount;
    }

    public void setOrdDownTimeExpCount(int ordDownTimeExpCount) {
        this.ordDownTimeExpCount = ordDownTimeExpCount;
    }

    public int getSatUpTimeExpCount() {
        return satUpTimeExpCount;
    }

    public void setSatUpTimeExpCount(int satUpTimeExpCount) {
        this.satUpTimeExpCount = satUpTimeExpCount;
    }

    public int getSatDownTimeExpCount() {
        return satDownTimeExpCount;
    }

    public void setSatDownTimeExpCount(int satDownTimeExpCount) {
        this.satDownTimeExpCount = satDownTimeExpCount;
    }

    public int getSunUpTimeExpCount() {
        return sunUpTimeExpCount;
    }

    public void setSunUpTimeExpCount(int sunUpTimeExpCount) {
        this.sunUpTimeExpCount = sunUpTimeExpCount;
    }

    public int getSunDownTimeExpCount() {
        return sunDownTimeExpCount;
    }

    public void setSunDownTimeExpCount(int sunDownTimeExpCount) {
        this.sunDownTimeExpCount = sunDownTimeExpCount;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it show up in this
     * object.
     */
    public List<TimeDetailsInfos> getTimeDetailsExp() {
        return timeDetailsExp;
    }

    /**
     * The parameter is named timeDetailsInfos but fills timeDetailsExp. Passing null leaves the
     * field null, and getTimeDetailsExp then returns null.
     */
    public void setTimeDetailsExp(List<TimeDetailsInfos> timeDetailsInfos) {
        this.timeDetailsExp = timeDetailsInfos;
    }
}
