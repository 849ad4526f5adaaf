/*
 * Request for /transport/findpathfindfortopincity with start and end coordinate groups, the
 * deprecated laneVal, busTimeMode, hhmi and yoil, mapping the reply to
 * FindPathFindForTOPInCityResponseDto. Like the plural path request, it stores strings without
 * checks and sets no defaults, so every field starts null.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPathFindForTOPInCityResponseDto;

/**
 * /transport/findpathfindfortopincity 경로 정보 결과를 조회하는 API DTO
 */
public class FindPathFindForTOPInCityRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/transport/findpathfindfortopincity";

	private String startSx;
	private String startSy;
	private String startEx;
	private String startEy;
	
	private String endSx;
	private String endSy;
	private String endEx;
	private String endEy;
	
	@Deprecated private String laneVal;
	/**
	 * busTimeMode also has no default value and stays null until setBusTimeMode is called.
	 */
	private String busTimeMode;
	
	/**
	 * The setters enforce no format on hhmi or yoil; whatever string is passed is kept as given.
	 */
	private String hhmi;
	private String yoil;
	
	public String getStartSx() {
		return startSx;
	}

	public void setStartSx(String startSx) {
		this.startSx = startSx;
	}

	public String getStartSy() {
		return startSy;
	}

	public void setStartSy(String startSy) {
		this.startSy = startSy;
	}

	public String getStartEx() {
		return startEx;
	}

	public void setStartEx(String startEx) {
		this.startEx = startEx;
	}

	public String getStartEy() {
		return startEy;
	}

	public void setStartEy(String startEy) {
		this.startEy = startEy;
	}

	public String getEndSx() {
		return endSx;
	}

	public void setEndSx(String endSx) {
		this.endSx = endSx;
	}

	public String getEndSy() {
		return endSy;
	}

	public void setEndSy(String endSy) {
		this.endSy = endSy;
	}

	public String getEndEx() {
		return endEx;
	}

	public void setEndEx(String endEx) {
		this.endEx = endEx;
	}

	public String getEndEy() {
		return endEy;
	}

	public void setEndEy(String endEy) {
		this.endEy = endEy;
	}

	public String getLaneVal() {
		return laneVal;
	}

	public void setLaneVal(String laneVal) {
		this.laneVal = laneVal;
	}

	public String getBusTimeMode() {
		return busTimeMode;
	}

	public void setBusTimeMode(String busTimeMode) {
		this.busTimeMode = busTimeMode;
	}
	
	public String getHhmi() {
		return hhmi;
	}

	public void setHhmi(String hhmi) {
		this.hhmi = hhmi;
	}

	public String getYoil() {
		return yoil;
	}

	public void setYoil(String yoil) {
		this.yoil = yoil;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindPathFindForTOPInCityResponseDto.class;
	}

	/**
	 * The empty initialize leaves all twelve fields null until their setters run.
	 */
	@Override
	protected void initialize() {
	}
}
