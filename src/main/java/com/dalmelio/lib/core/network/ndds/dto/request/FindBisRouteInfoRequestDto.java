/*
 * Request for the service at /transport/findbisrouteinfo, carrying the blid and sid strings; both
 * stay null until set, because initialize is empty.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindBisRouteInfoResponseDto;

/*
 * BisRoute 정보를 조회하는 기능.
 */
public class FindBisRouteInfoRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/transport/findbisrouteinfo";
	/**
	 * 버스 정류장 ID
	 */
	private String blid;
	/**
	 * 노선 ID
	 */
	private String sid;

	public String getBlid() {
		return blid;
	}

	public void setBlid(String blid) {
		this.blid = blid;
	}

	public String getSid() {
		return sid;
	}

	/**
	 * Here sid holds the route ID, whereas FindBisStationInfoRequestDto uses the same name for the
	 * stop ID.
	 */
	public void setSid(String sid) {
		this.sid = sid;
	}
	
	@Override
	public Class<?> getResponseDtoClass() {
		return FindBisRouteInfoResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}
	
	@Override
	protected void initialize() {
	}
}
