package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.PositionSharingResponseDto;

/**
 * Every field is text, coordinates included. Values are stored as given, with no parsing or range
 * check, and unset fields stay null.
 */
public class PositionSharingRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/tipoff/sharingservice/positionsharing";
	
	/**
	 * Longitude and latitude are text, so the caller fixes their formatting and precision before
	 * setting them.
	 */
	private String coordLongt;										/* coordinate to set */
	private String coordLat;										/* coordinate to set */
	private String coordType;										/* coordinate type */

	private String addr;
	private String poiId;
	private String poiName;
	private String poiTel;
	private String rpFlag;
	
	/**
	 * Unlike the route requests, this does not set isBinaryResponse.
	 */
	@Override
	protected void initialize() {

	}

	@Override
	public Class<?> getResponseDtoClass() {
		return PositionSharingResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	/**
	 * @return the coordLongt
	 */
	public String getCoordLongt() {
		return coordLongt;
	}

	/**
	 * @param coordLongt the coordLongt to set
	 */
	public void setCoordLongt(String coordLongt) {
		this.coordLongt = coordLongt;
	}

	/**
	 * @return the coordLat
	 */
	public String getCoordLat() {
		return coordLat;
	}

	/**
	 * @param coordLat the coordLat to set
	 */
	public void setCoordLat(String coordLat) {
		this.coordLat = coordLat;
	}

	/**
	 * @return the coordType
	 */
	public String getCoordType() {
		return coordType;
	}

	/**
	 * @param coordType the coordType to set
	 */
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	/**
	 * @return the addr
	 */
	public String getAddr() {
		return addr;
	}

	/**
	 * @param addr the addr to set
	 */
	public void setAddr(String addr) {
		this.addr = addr;
	}

	/**
	 * @return the poiId
	 */
	public String getPoiId() {
		return poiId;
	}

	/**
	 * @param poiId the poiId to set
	 */
	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	/**
	 * @return the poiName
	 */
	public String getPoiName() {
		return poiName;
	}

	/**
	 * @param poiName the poiName to set
	 */
	public void setPoiName(String poiName) {
		this.poiName = poiName;
	}

	/**
	 * @return the poiTel
	 */
	public String getPoiTel() {
		return poiTel;
	}

	/**
	 * @param poiTel the poiTel to set
	 */
	public void setPoiTel(String poiTel) {
		this.poiTel = poiTel;
	}

	/**
	 * @return the rpFlag
	 */
	public String getRpFlag() {
		return rpFlag;
	}

	/**
	 * @param rpFlag the rpFlag to set
	 */
	public void setRpFlag(String rpFlag) {
		this.rpFlag = rpFlag;
	}

}
