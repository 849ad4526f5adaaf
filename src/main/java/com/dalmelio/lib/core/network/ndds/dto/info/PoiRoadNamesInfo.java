package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * 도로명 정보
 */
public class PoiRoadNamesInfo {
    // 도로명
    private String roadName;

    /**
     * @return the roadName
     */
    public String getRoadName() {
        // Holds a single road name, which is null until set.
        return roadName;
    }

    /**
     * @param roadName
     *            the roadName to set
     */
    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

}
