/*
 * Holds one station record: an index, a numeric id, a name, an up-down flag string, position
 * strings, a second id string and an int type. All are plain mutable fields with direct getters
 * and setters. It is Serializable, and every field is a primitive or a String.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

public class StationsInfo implements Serializable {

    private int idx;
    /**
     * sid is an int here, while StationListInfo and StopInfosInfo keep sid as a String. Moving an
     * id between them needs parsing or String.valueOf, and an unset sid here reads as 0 rather
     * than null.
     */
    private int sid;
    private String stationName;
    private String upDownFlag;
    private String stationXpos;
    private String stationYpos;
    private String sid_rt;
    /**
     * stationType is an int here but a String in StationInfosInfo and TransportInfosInfo, so
     * values cannot be assigned across without conversion.
     */
    private int stationType;

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getUpDownFlag() {
        return upDownFlag;
    }

    public void setUpDownFlag(String upDownFlag) {
        this.upDownFlag = upDownFlag;
    }

    public String getStationXpos() {
        return stationXpos;
    }

    public void setStationXpos(String stationXpos) {
        this.stationXpos = stationXpos;
    }

    public String getStationYpos() {
        return stationYpos;
    }

    public void setStationYpos(String stationYpos) {
        this.stationYpos = stationYpos;
    }

    /**
     * The underscore in the field name carries into the accessor names getSid_rt and setSid_rt,
     * unlike the camel-case sidRt in StopInfosInfo.
     */
    public String getSid_rt() {
        return sid_rt;
    }

    public void setSid_rt(String sid_rt) {
        this.sid_rt = sid_rt;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

}
