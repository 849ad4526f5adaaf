/*
 * Holds one X/Y coordinate pair as the strings laneX and laneY, read and written through plain
 * accessors with no parsing.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class LaneInfo {

    /* X 좌표 */
    private String laneX;
    /* Y 좌표 */
    private String laneY;

    public String getLaneX() {
        return laneX;
    }

    public void setLaneX(String laneX) {
        this.laneX = laneX;
    }

    public String getLaneY() {
        return laneY;
    }

    public void setLaneY(String laneY) {
        this.laneY = laneY;
    }

}
