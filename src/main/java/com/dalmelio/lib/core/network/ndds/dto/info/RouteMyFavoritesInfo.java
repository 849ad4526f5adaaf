/*
 * Holds one saved route with a title, a creation time string, start and end points and up to three
 * via points in fixed fields midRouteDto1 to midRouteDto3 rather than a list. Each point is a
 * RoutePointDtoInfo stored and returned by reference through its own getter and setter.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class RouteMyFavoritesInfo{
    private String routeTitle; // 경로명
    private String insDatetime; // 전송 데이터 생성시간
    
    private RoutePointDtoInfo startRouteDto; // 출발지
    private RoutePointDtoInfo endRouteDto; // 도착지
    /**
     * The three via slots are independent: nothing requires filling them in order, so midRouteDto2
     * may be set while midRouteDto1 is null, and a fourth via point has no field to go in.
     */
    private RoutePointDtoInfo midRouteDto1; // 경유1
    private RoutePointDtoInfo midRouteDto2; // 경유2
    private RoutePointDtoInfo midRouteDto3; // 경유3
    
    public RouteMyFavoritesInfo(){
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
