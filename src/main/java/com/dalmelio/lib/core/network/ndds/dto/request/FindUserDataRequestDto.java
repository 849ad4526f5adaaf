/*
 * Request for the user-data lookup that takes no parameters. It supplies only the endpoint path
 * and FindUserDataResponseDto as the reply type, and initialize sets no defaults.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindUserDataResponseDto;

public class FindUserDataRequestDto extends NddsRequestDto {

    private static final String SERVICE_NAME = "/poi/userdata/finduserdata";

    @Override
    protected void initialize() {
    }

    @Override
    public String getServiceName(){
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindUserDataResponseDto.class;
    }

}
