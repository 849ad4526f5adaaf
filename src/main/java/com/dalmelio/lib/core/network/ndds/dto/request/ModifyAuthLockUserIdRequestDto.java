/*
 * Request for the auth-lock user-id modification service. initialize sets the inherited
 * isLoginRequest flag, and the reply maps to the base NddsResponseDto because no specific response
 * type is named.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class ModifyAuthLockUserIdRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/etc/idpauthservice/modifyauthlockuserid";

    @Override
    protected void initialize() {
        this.isLoginRequest = true;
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
