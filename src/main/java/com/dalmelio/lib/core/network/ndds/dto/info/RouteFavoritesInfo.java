/*
 * Holds one saved route as a title, an insert datetime string, start and end RoutePointDtoInfo and
 * a list of middle points, with accessor pairs that store and return the values unchanged.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

// 경로즐겨찾기 조회 API
public class RouteFavoritesInfo{
    private String routeTitle;
    private String insDatetime;
    private RoutePointDtoInfo startRouteDto;
    private RoutePointDtoInfo endRouteDto;
    /**
     * getMidRouteDtos hands out the same list instance this object holds, so a caller that adds or
     * removes points changes this object too; no order or size limit is enforced here.
     */
    private List<RoutePointDtoInfo> midRouteDtos;
    
    public RouteFavoritesInfo(){
    }
    
    public String getRouteTitle(){
        return routeTitle;
    }

    public void setRouteTitle(String routeTitle){
        this.routeTitle = routeTitle;
    }

    public String getInsDatetime(){
        return insDatetime;
    }

    public void setInsDatetime(String insDatetime){
        this.insDatetime = insDatetime;
    }

    public RoutePointDtoInfo getStartRouteDto(){
        return startRouteDto;
    }

    public void setStartRouteDto(RoutePointDtoInfo startRouteDto){
        this.startRouteDto = startRouteDto;
    }

    public RoutePointDtoInfo getEndRouteDto(){
        return endRouteDto;
    }

    public void setEndRouteDto(RoutePointDtoInfo endRouteDto){
        this.endRouteDto = endRouteDto;
    }
    
    public List<RoutePointDtoInfo> getMidRouteDtos(){
        return midRouteDtos;
    }

    public void setMidRouteDtos(List<RoutePointDtoInfo> midRouteDtos){
        this.midRouteDtos = midRouteDtos;
    }
}
