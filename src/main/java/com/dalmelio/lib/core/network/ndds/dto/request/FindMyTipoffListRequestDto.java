/*
 * Parameterless request for /tipoff/tipoffservice/findmytipofflist that replies into
 * FindMyTipoffListResponseDto. The constructor only calls the NddsRequestDto constructor and
 * initialize sets nothing, so there are no per-request fields beyond those of the base class.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindMyTipoffListResponseDto;

/**
 * 내 제보내역 API
 */
public class FindMyTipoffListRequestDto extends NddsRequestDto{

	private static final String SERVICE_NAME =  "/tipoff/tipoffservice/findmytipofflist";
	
	public FindMyTipoffListRequestDto() {
		super();
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindMyTipoffListResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	protected void initialize() {

	}
	
}
