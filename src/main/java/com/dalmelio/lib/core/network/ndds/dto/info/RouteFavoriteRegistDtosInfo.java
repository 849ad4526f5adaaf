/*
 * Groups one saved route: a title, an insert datetime string, start and end points and a list of
 * middle points, all points being RoutePointDtoInfo objects. It has the same fields as
 * RouteFavoritesInfo but no type link to it, so moving data between the two means copying each
 * field.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class RouteFavoriteRegistDtosInfo{
    private String routeTitle, insDatetime;
    private RoutePointDtoInfo startRouteDto, endRouteDto;
    /**
     * The list reference is stored and returned as is, and null and an empty list stay distinct.
     */
    private List<RoutePointDtoInfo> midRouteDtos;
    
    public RouteFavoriteRegistDtosInfo(){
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
