/*
 * Groups the result of one intercity search: start and end city identifiers and names, a total
 * count and a point distance as strings, and four separate PathFindInfo lists named trainInfos,
 * exBusInfos, outBusInfos and airInfos. Each list is stored and returned by reference. Any list
 * stays null until it is set, so callers must check for null before iterating. The class has no
 * logic that ties the scalar fields to the list contents.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class OutCityInfo {
    private String startCID;
    private String endCID;
    private String startCityName;
    private String endCityName;
    /**
     * This value is set on its own. For example, three train entries and two air entries do not
     * make it "5"; it keeps whatever string was last set.
     */
    private String totalCount;
    private String pointDistance;
    /**
     * An unset list is null, not empty, so a caller looping over all four lists must treat null as
     * having no entries.
     */
    private List<PathFindInfo> trainInfos;
    private List<PathFindInfo> exBusInfos;
    private List<PathFindInfo> outBusInfos;
    private List<PathFindInfo> airInfos;
    
    public OutCityInfo() {
    }

    public String getStartCID() {
        return startCID;
    }

    public void setStartCID(String startCID) {
        this.startCID = startCID;
    }

    public String getEndCID() {
        return endCID;
    }

    public void setEndCID(String endCID) {
        this.endCID = endCID;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getPointDistance() {
        return pointDistance;
    }

    public void setPointDistance(String pointDistance) {
        this.pointDistance = pointDistance;
    }

    public List<PathFindInfo> getTrainInfos() {
        return trainInfos;
    }

    public void setTrainInfos(List<PathFindInfo> trainInfos) {
        this.trainInfos = trainInfos;
    }

    public List<PathFindInfo> getExBusInfos() {
        return exBusInfos;
    }

    public void setExBusInfos(List<PathFindInfo> exBusInfos) {
        this.exBusInfos = exBusInfos;
    }

    public List<PathFindInfo> getOutBusInfos() {
        return outBusInfos;
    }

    public void setOutBusInfos(List<PathFindInfo> outBusInfos) {
        this.outBusInfos = outBusInfos;
    }

    public List<PathFindInfo> getAirInfos() {
        return airInfos;
    }

    public void setAirInfos(List<PathFindInfo> airInfos) {
        this.airInfos = airInfos;
    }

}
