/*
 * Holds request-wide route settings: a request time string, a detail-location flag and an array of
 * route plan types, each set and read through plain accessors with no checks.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import com.dalmelio.lib.core.network.ndds.NddsDataType;

public class RouteCommonInfo{
    private String requestTime;
    private NddsDataType.DetailLocFlag detailLocFlag;
    /**
     * The setter keeps the caller's array reference rather than a copy, so later edits to that
     * array show through getRoutePlanTypes; null is stored as given.
     */
    private NddsDataType.RoutePlanType[] routePlanTypes;
    
    public RouteCommonInfo(){
    }
    
    public String getRequestTime(){
        return requestTime;
    }

    public void setRequestTime(String updateTime){
        this.requestTime = updateTime;
    }
    
    public NddsDataType.DetailLocFlag getDetailLocFlag(){
        return detailLocFlag;
    }
    
    public void setDetailLocFlag(NddsDataType.DetailLocFlag detailLocFlag){
        this.detailLocFlag = detailLocFlag;
    }

    public NddsDataType.RoutePlanType[] getRoutePlanTypes(){
        return routePlanTypes;
    }
    
    public void setRoutePlanTypes(NddsDataType.RoutePlanType[] bitFields){
        this.routePlanTypes = bitFields;
    }
}
