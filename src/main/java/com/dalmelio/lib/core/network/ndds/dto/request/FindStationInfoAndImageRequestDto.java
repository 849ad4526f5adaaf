/*
 * Request for the station info and image service under the transport paths, with no parameters. It
 * supplies the endpoint and FindStationInfoAndImageResponseDto as the reply type, and has nothing
 * to initialize.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindStationInfoAndImageResponseDto;

public class FindStationInfoAndImageRequestDto extends NddsRequestDto {

    private static final String SERVICE_NAME = "/transport/findstationinfoandimage";

    @Override
    protected void initialize() {
    }

    @Override
    public String getServiceName(){
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindStationInfoAndImageResponseDto.class;
    }

}
