/*
 * Describes one nearby station: its identifiers, name, dong name, position and distance as
 * strings, an int flag, and the list of BusInfos entries attached to it. Every member is a plain
 * accessor, so the bean does no lookup, sorting or distance calculation of its own.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class NearStationsInfo {
    /**
     * The getter returns this same list reference and the setter keeps the caller's list, so a
     * change made through either side is seen by both.
     */
    private List<BusInfos> busInfos;
    private String dist;
    private String sid;
    private String sidRt;

    private String navX;
    private String navY;
    private String stationName;
    private String dongName;

    /**
     * This is a primitive int, so an unset flag reads as 0 rather than null.
     */
    private int flag;
    
    public NearStationsInfo() {
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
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

    public String getNavX() {
        return navX;
    }

    public void setNavX(String navX) {
        this.navX = navX;
    }

    public String getNavY() {
        return navY;
    }

    public void setNavY(String navY) {
        this.navY = navY;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getDongName() {
        return dongName;
    }

    public void setDongName(String dongName) {
        this.dongName = dongName;
    }

    public List<BusInfos> getBusInfos() {
        return busInfos;
    }

    public void setBusInfos(List<BusInfos> busInfos) {
        this.busInfos = busInfos;
    }


}
