/*
 * Request for the transport-favorite lookup that takes no parameters. It supplies only its
 * endpoint path and FindTransportFavoriteResponseDto as the reply type, and has nothing to
 * initialize.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindTransportFavoriteResponseDto;

public class FindTransportFavoriteRequestDto extends NddsRequestDto {

    private static final String SERVICE_NAME = "/poi/favorite/findtransportfavorite";

    @Override
    protected void initialize() {
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindTransportFavoriteResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

}
