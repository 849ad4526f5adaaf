/*
 * Request for /tipoff/tipoffservice/findplacetipofflist holding coordLongt, coordLat and coordType
 * strings, mapping the reply to FindPlaceTipOfflistResponseDto.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPlaceTipOfflistResponseDto;

public class FindPlaceTipOfflistRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/tipoff/tipoffservice/findplacetipofflist";

	private String coordLongt; //경도좌표
	private String coordLat; //위도좌표
	/**
	 * coordType is kept as a plain string next to the two coordinates; none of the setters checks
	 * that it matches their format.
	 */
	private String coordType; // 좌표계 종류

	public String getCoordLongt() {
		return coordLongt;
	}
	public void setCoordLongt(String coordLongt) {
		this.coordLongt = coordLongt;
	}
	public String getCoordLat() {
		return coordLat;
	}
	public void setCoordLat(String coordLat) {
		this.coordLat = coordLat;
	}
	public String getCoordType() {
		return coordType;
	}
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindPlaceTipOfflistResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	/**
	 * No defaults are set, so all three fields stay null until their setters are called.
	 */
	@Override
	protected void initialize() {

	}
}
