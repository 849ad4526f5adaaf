/*
 * Response for a bus station lookup: name, two identifiers, text coordinates, the list of lanes
 * and one BisInfo object. Every accessor only stores or returns its field.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.BisInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.LanesInfo;

import java.util.List;

public class FindBisStationInfoResponseDto extends NddsResponseDto {
    private String stationName;
    // 정류소 ID
    private int sid;
    /**
     * A String kept apart from the int sid; neither setter updates the other.
     */
    private String sid_rt;
    //정류소 X좌표 (단위:W84, 소수점 6자리)
    private String stationXpos;
    //정류소 Y좌표 (단위:W84, 소수점 6자리)
    private String stationYpos;
    // 노선정보 리스트
    private List<LanesInfo> lanes;
    private BisInfo bis;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getSid_rt() {
        return sid_rt;
    }

    public void setSid_rt(String sid_rt) {
        this.sid_rt = sid_rt;
    }

    /**
     * Returned as text, so converting it to a number, for example with Double.parseDouble, is left
     * to the caller.
     */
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
     * Stored list reference, or null until set.
     */
    public List<LanesInfo> getLanes() {
        return lanes;
    }

    public void setLanes(List<LanesInfo> lanes) {
        this.lanes = lanes;
    }

    public BisInfo getBis() {
        return bis;
    }

    public void setBis(BisInfo bis) {
        this.bis = bis;
    }
}
