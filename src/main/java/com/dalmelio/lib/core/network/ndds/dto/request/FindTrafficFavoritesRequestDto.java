/*
 * Request for the traffic-favorites lookup that takes no parameters. It supplies only the endpoint
 * path and FindTrafficFavoritesResponseDto as the reply type, and initialize sets nothing.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindTrafficFavoritesResponseDto;

public class FindTrafficFavoritesRequestDto extends NddsRequestDto {

    private static final String SERVICE_NAME = "/poi/trafficfavorite/findtrafficfavorites";

    @Override
    protected void initialize() {
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindTrafficFavoritesResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

}
