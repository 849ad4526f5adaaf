/*
 * Request with no fields beyond the inherited header; it names the /poi/resource service and
 * ResourceResponseDto as its response type.
 */
package com.dalmelio.lib.core.network.lbsp.dto.request;

import com.dalmelio.lib.core.network.lbsp.dto.LbspRequestDto;
import com.dalmelio.lib.core.network.lbsp.dto.response.ResourceResponseDto;

public class ResourceRequestDto extends LbspRequestDto {
    private static final String SERVICE_NAME = "/poi/resource";

    @Override
    public Class<?> getResponseDtoClass() {
        return ResourceResponseDto.class;
    }


    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }
}
