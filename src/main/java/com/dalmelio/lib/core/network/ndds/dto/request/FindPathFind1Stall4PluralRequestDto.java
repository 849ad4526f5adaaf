/*
 * Request for /transport/findpathfind1stall4plural holding eight coordinate strings, split into a
 * start group and an end group, plus a searchType, and mapping the reply to
 * FindPathFind1Stall4PluralResponseDto. Each field has a plain getter and setter with no
 * validation, so values are held exactly as the caller stores them.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPathFind1Stall4PluralResponseDto;

/**
 * 길찾기 최적 경로 여러개 요청 API DTO
 */
public class FindPathFind1Stall4PluralRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/transport/findpathfind1stall4plural";

	/**
	 * The start group stores startSx, startSy, startEx and startEy as independent strings, with no
	 * check that they are numeric or consistent with each other.
	 */
	private String startSx;
	private String startSy;
	private String startEx;
	private String startEy;
	
	/**
	 * The end group mirrors the start group field for field and is equally unchecked.
	 */
	private String endSx;
	private String endSy;
	private String endEx;
	private String endEy;
	
	/**
	 * searchType has no default and stays null unless it is set.
	 */
	private String searchType;
	
	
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

	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindPathFind1Stall4PluralResponseDto.class;
	}

	/**
	 * No defaults are assigned, so all nine fields begin null.
	 */
	@Override
	protected void initialize() {
	}
}
