/*
 * Pairs a point-to-point distance, stored as a String, with a list of PathFindInfosInfo route
 * entries. The setter keeps the given list reference itself, so later changes to that list are
 * visible through getPathFindInfos.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class ForTopInfo {

    /* 포인트 간 거리 */
    private String pointDistance;
    /* 경로 정보 */
    private List<PathFindInfosInfo> pathFindInfos;

    public String getPointDistance() {
        return pointDistance;
    }

    public void setPointDistance(String pointDistance) {
        this.pointDistance = pointDistance;
    }

    public List<PathFindInfosInfo> getPathFindInfos() {
        return pathFindInfos;
    }

    public void setPathFindInfos(List<PathFindInfosInfo> pathFindInfosInfo) {
        this.pathFindInfos = pathFindInfosInfo;
    }

}
