/*
 * Identifies one tip-off by its infoId string for the removal service; infoId is the only payload
 * field, starts null and gets no default from initialize.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.RemoveMyTipoffResponseDto;

public class RemoveMyTipoffRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/tipoff/tipoffservice/removemytipoff";
	
	/**
	 * Passed through unchanged; no check is made on null or empty values.
	 */
	private String infoId;

	@Override
	protected void initialize() {

	}

	@Override
	public Class<?> getResponseDtoClass() {
		return RemoveMyTipoffResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	/**
	 * @return the infoId
	 */
	public String getInfoId() {
		return infoId;
	}

	/**
	 * @param infoId the infoId to set
	 */
	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

}
