/*
 * Request for the seed-key info service that takes no parameters. It names the endpoint path and
 * FindSeedKeyInfoResponseDto as the reply type, and initialize sets no defaults.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindSeedKeyInfoResponseDto;

public class FindSeedKeyInfoRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/etc/seedkey/findseedkeyinfo";

    @Override
    protected void initialize() {
    }

    @Override
    public String getServiceName(){
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return FindSeedKeyInfoResponseDto.class;
    }
}
