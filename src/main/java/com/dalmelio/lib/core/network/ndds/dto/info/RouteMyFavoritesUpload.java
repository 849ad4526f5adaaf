/*
 * Carries a route to send: a title, start and end points and three fixed via slots, all
 * RoutePointDtoInfo. It matches RouteMyFavoritesInfo minus the insDatetime field, and the two
 * classes share no type, so converting one to the other means copying each field.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class RouteMyFavoritesUpload{
    private String routeTitle; // 경로명
    
    private RoutePointDtoInfo startRouteDto; // 출발지
    private RoutePointDtoInfo endRouteDto; // 도착지
    /**
     * Unset via slots stay null; nothing checks that they are filled in order or that start and
     * end are present.
     */
    private RoutePointDtoInfo midRouteDto1; // 경유1
    private RoutePointDtoInfo midRouteDto2; // 경유2
    private RoutePointDtoInfo midRouteDto3; // 경유3
    
    public RouteMyFavoritesUpload(){
    }
    
    public String getRouteTitle(){
        return routeTitle;
    }

    public void setRouteTitle(String routeTitle){
        this.routeTitle = routeTitle;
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

    public RoutePointDtoInfo getMidRouteDto1(){
        return midRouteDto1;
    }

    public void setMidRouteDto1(RoutePointDtoInfo midRouteDto1){
        this.midRouteDto1 = midRouteDto1;
    }

    public RoutePointDtoInfo getMidRouteDto2(){
        return midRouteDto2;
    }

    public void setMidRouteDto2(RoutePointDtoInfo midRouteDto2){
        this.midRouteDto2 = midRouteDto2;
    }

    public RoutePointDtoInfo getMidRouteDto3(){
        return midRouteDto3;
    }

    public void setMidRouteDto3(RoutePointDtoInfo midRouteDto3){
        this.midRouteDto3 = midRouteDto3;
    }

}
