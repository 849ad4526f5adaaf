/*
 * Holds one route result: total length, time and two cost totals as ints, an estimation option and
 * time, a departure road type, a main road string, a list of SummaryListInfo entries and vertex
 * data as a flag plus a coordinate string. All members are independent accessor pairs, so nothing
 * ties the totals to the summary list or the flag to the coordinate string.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class RouteListInfo{
    private int totalLength;
    private int totalTime;
    private int totalTollgateCost;
    private int totalTaxiCost;
    private int estimationOption;
    private String estimationTime;
    /**
     * Here the departure road type is a raw int, unlike the enum in RouteDepartureInfo, so no set
     * of allowed values is checked.
     */
    private int departRoadType;
    private String mainRoad;
    /**
     * The list is stored by reference and starts null, not empty, until setSummaryList runs.
     */
    private List<SummaryListInfo> summaryList;
    /**
     * vertexFlag and vertexCoord are set separately, so a reader cannot assume the string is
     * non-null whatever the flag holds.
     */
    private int vertexFlag;
    private String vertexCoord;
    
    public RouteListInfo(){
    }
    
    public int getTotalLength (){
        return totalLength;
    }
    
    public void setTotalLength(int totalLength){
        this.totalLength = totalLength;
    }
    
    public int getTotalTime (){
        return totalTime;
    }
    
    public void setTotalTime(int totalTime){
        this.totalTime = totalTime;
    }
    
    public int getTotalTollgateCost (){
        return totalTollgateCost;
    }
    
    public void setTotalTollgateCost(int totalTollgateCost){
        this.totalTollgateCost = totalTollgateCost;
    }
    
    public int getTotalTaxiCost (){
        return totalTaxiCost;
    }
    
    public void setTotalTaxiCost(int totalTaxiCost){
        this.totalTaxiCost = totalTaxiCost;
    }
    
    public int getEstimationOption (){
        return estimationOption;
    }
    
    public void setEstimationOption(int estimationOption){
        this.estimationOption = estimationOption;
    }
    
    public String getEstimationTime (){
        return estimationTime;
    }
    
    public void setEstimationTime(String estimationTime){
        this.estimationTime = estimationTime;
    }
    
    public int getDepartRoadType (){
        return departRoadType;
    }
    
    public void setDepartRoadType(int departRoadType){
        this.departRoadType = departRoadType;
    }
    
    public String getMainRoad (){
        return mainRoad;
    }
    
    public void setMainRoad(String mainRoad){
        this.mainRoad = mainRoad;
    }
    
    public int getVertexFlag (){
        return vertexFlag;
    }
    
    public void setVertexFlag(int vertexFlag){
        this.vertexFlag = vertexFlag;
    }

    public List<SummaryListInfo> getSummaryList(){
        return summaryList;
    }

    public void setSummaryList(List<SummaryListInfo> summaryList){
        this.summaryList = summaryList;
    }

    public String getVertexCoord (){
        return vertexCoord;
    }
    
    public void setVertexCoord(String coord){
    	this.vertexCoord = coord;
    }
}
