/*
 * Holds one path segment: its int index, a list of GraphInfos points and a simplified coordinate
 * string. It is Serializable, and GraphInfos is too, so an instance serializes when its list
 * implementation does. Nothing here keeps simpleGraphPos in step with graphInfos.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;
import java.util.List;

public class LanePathInfosInfo implements Serializable {

    /* 경로 차수 */
    private int pathIndex;
    /* Graph 정보 */
    private List<GraphInfos> graphInfos;
    /* 단순 경로 좌표 */
    private String simpleGraphPos;

    public String getSimpleGraphPos() {
        return simpleGraphPos;
    }

    public void setSimpleGraphPos(String simpleGraphPos) {
        this.simpleGraphPos = simpleGraphPos;
    }

    public int getPathIndex() {
        return pathIndex;
    }

    public void setPathIndex(int pathIndex) {
        this.pathIndex = pathIndex;
    }

    public List<GraphInfos> getGraphInfos() {
        return graphInfos;
    }

    public void setGraphInfos(List<GraphInfos> graphInfos) {
        this.graphInfos = graphInfos;
    }
}
