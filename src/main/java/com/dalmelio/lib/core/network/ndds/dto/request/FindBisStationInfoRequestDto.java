/*
 * Request for the service at /transport/findbisstationinfo, carrying the sid and blids strings;
 * initialize is empty, so both stay null until set.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindBisStationInfoResponseDto;

public class FindBisStationInfoRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/transport/findbisstationinfo";
	/**
	 * 정류소 ID
	 */
	private String sid;
	/**
	 * 버스 정류장 ID
	 */
	private String blids;

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getBlids() {
		return blids;
	}

	/**
	 * blids is a single String; this class does no splitting or checking of what it holds.
	 */
	public void setBlids(String blids) {
		this.blids = blids;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindBisStationInfoResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	protected void initialize() {
	}
}
