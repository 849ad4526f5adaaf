/*
 * Request for the recent-destination service that takes no parameters. It supplies only the
 * endpoint path and FindRecentDestnationResponseDto as the reply type, and initialize sets
 * nothing.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindRecentDestnationResponseDto;

public class FindRecentDestnationRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/poi/recent/findrecentdestnation";

    @Override
    public String getServiceName(){
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindRecentDestnationResponseDto.class;
    }

    @Override
    protected void initialize() {
    }

}
