/*
 * Request for the getencdata endpoint under the csinfra paths, with no parameters. It names
 * GetEncDataCSInfraResponseDto as the reply type, and initialize sets nothing.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.GetEncDataCSInfraResponseDto;

public class GetEncDataCSInfraRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/etc/csinfra/getencdata";

    @Override
    public Class<?> getResponseDtoClass() {
        return GetEncDataCSInfraResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    protected void initialize() {
    }
}
