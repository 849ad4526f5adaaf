/*
 * Request for the transport search at /transport/findalltransport. It carries a search type code,
 * X and Y coordinates as strings, a station name and a cid. initialize picks the type code "A",
 * and the other fields stay null until set.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindAllTransportResponseDto;

public class FindAllTransportRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/transport/findalltransport";

	/** searchTypCd : 검색 유형 코드 */
	private String searchTypCd; // 2:버스, 9:지하철 및 코레일, X:고속터미널/시외터미널, A:착한가격(코레일, 버스, 지하철)

	/** noorX : X좌표 (확대지도 SKT좌표계) */
	private String noorX;
	/** noorY : Y좌표 (확대지도 SKT좌표계) */
	private String noorY;
	/** searchName : station Name(역명) */
	private String searchName;
	
	/** cid : 주차장 고유 코드 */
	private String cid;

	public String getSearchTypCd() {
		return searchTypCd;
	}

	public void setSearchTypCd(String searchTypCd) {
		this.searchTypCd = searchTypCd;
	}

	public String getNoorX() {
		return noorX;
	}

	/**
	 * Coordinates are kept as text and set one at a time; no parsing or pairing is done here.
	 */
	public void setNoorX(String noorX) {
		this.noorX = noorX;
	}

	public String getNoorY() {
		return noorY;
	}

	public void setNoorY(String noorY) {
		this.noorY = noorY;
	}

	public String getSearchName() {
		return searchName;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}
	
	/**
	 * Sets searchTypCd to "A" and leaves the coordinates, name and cid unset.
	 */
	@Override
	protected void initialize() {
		this.searchTypCd = "A";
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindAllTransportResponseDto.class;
	}
}
