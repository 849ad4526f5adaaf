/*
 * Request for the service at /etc/idpauthservice/findauthloginbyidp. It carries no fields, and
 * initialize marks it as a login request through the inherited isLoginRequest flag.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindAuthLoginByIdpResponseDto;

public class FindAuthLoginByIdpRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/etc/idpauthservice/findauthloginbyidp";
	
	@Override
	protected void initialize() {
		isLoginRequest = true;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindAuthLoginByIdpResponseDto.class;
	}
}
