/*
 * Carries a departure road-match result as an int road count and a one-byte road type. Both are
 * zero until set, and neither is checked.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class DepartureMatchInfo {

    /* 도로 수 */
    private int roadCount;
    /* 도로 타입 */
    private byte roadType;

    public int getRoadCount() {
        return roadCount;
    }

    public void setRoadCount(int roadCount) {
        this.roadCount = roadCount;
    }

    public byte getRoadType() {
        return roadType;
    }

    public void setRoadType(byte roadType) {
        this.roadType = roadType;
    }

}
