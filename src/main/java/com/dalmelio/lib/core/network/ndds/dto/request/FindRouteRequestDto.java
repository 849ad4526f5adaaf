/*
 * Request for the route service with one string flag, myRouteYn. It names FindRouteResponseDto as
 * the reply type.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindRouteResponseDto;

public class FindRouteRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/poi/route/findroute";

    private String myRouteYn;

    public String getMyRouteYn() {
        return myRouteYn;
    }

    public void setMyRouteYn(String myRouteYn) {
        this.myRouteYn = myRouteYn;
    }

    @Override
    protected void initialize() {
        // Defaults the flag to "N", so a caller that never sets it gets "N" rather than null.
        this.myRouteYn = "N";
    }

    @Override
    public String getServiceName(){
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindRouteResponseDto.class;
    }

}
