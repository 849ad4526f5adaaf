/*
 * Defines a request with no payload fields of its own: only the service path and the base response
 * class are supplied, and initialize does nothing.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class RegistWiFiRequestDto extends NddsRequestDto{
    private static final String SERVICE_NAME = "/etc/tauth/registwifi";

    @Override
    protected void initialize() {
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return NddsResponseDto.class;
    }
}
