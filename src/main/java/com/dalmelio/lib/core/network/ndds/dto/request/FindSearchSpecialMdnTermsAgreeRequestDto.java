/*
 * Request for the special-MDN terms-agreement lookup that takes no parameters. It supplies only
 * the endpoint path and FindSearchSpecialMdnTermsAgreeResponseDto as the reply type, and
 * initialize sets nothing.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindSearchSpecialMdnTermsAgreeResponseDto;

public class FindSearchSpecialMdnTermsAgreeRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/terms/findsearchspecialmdntermsagree";

    @Override
    public Class<?> getResponseDtoClass() {
        return FindSearchSpecialMdnTermsAgreeResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    protected void initialize() {
    }
}
