/*
 * Carries the same point distance and PathFindInfosInfo route list as ForTopInfo, plus an
 * outTrafficCheck string. All three are set and read through plain accessors without validation.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class InCityInfo {

    /* 포인트 간 거리 */
    private String pointDistance;
    /* 경로 정보 */
    private List<PathFindInfosInfo> pathFindInfos;
    /* 외부 교통 확인 값 */
    private String outTrafficCheck;

    public String getPointDistance() {
        return pointDistance;
    }

    public void setPointDistance(String pointDistance) {
        this.pointDistance = pointDistance;
    }

    public List<PathFindInfosInfo> getPathFindInfos() {
        return pathFindInfos;
    }

    /**
     * The given list is stored by reference, not copied, so later changes to it show through
     * getPathFindInfos.
     */
    public void setPathFindInfos(List<PathFindInfosInfo> pathFindInfos) {
        this.pathFindInfos = pathFindInfos;
    }

    public String getOutTrafficCheck() {
        return outTrafficCheck;
    }

    public void setOutTrafficCheck(String outTrafficCheck) {
        this.outTrafficCheck = outTrafficCheck;
    }
}
