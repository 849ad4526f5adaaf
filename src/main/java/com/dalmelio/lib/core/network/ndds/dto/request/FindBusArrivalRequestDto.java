/*
 * Request for the /transport/findbusarrival service, carrying blid, blidRt and cid strings and
 * naming FindBusArrivalResponseDto as the class its reply maps to. The subclass gives
 * NddsRequestDto three things: the service path, the response type and a default for cid.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindBusArrivalResponseDto;

/**
 * 길찾기 API 정류장용 시간표 DTO
 */
public class FindBusArrivalRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/transport/findbusarrival";

	private String blid;
	private String blidRt;
	private String cid;
	
	
	public String getBlid() {
		return blid;
	}
	public void setBlid(String blid) {
		this.blid = blid;
	}
	public String getBlidRt() {
		return blidRt;
	}
	public void setBlidRt(String blidRt) {
		this.blidRt = blidRt;
	}
	public String getCid() {
		return cid;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}

	@Override
	protected void initialize() {
		// cid starts as an empty string rather than null, while blid and blidRt stay null until
		// their setters are called.
		this.cid = "";
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindBusArrivalResponseDto.class;
	}
}
