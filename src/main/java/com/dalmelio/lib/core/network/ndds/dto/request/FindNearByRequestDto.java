/*
 * Request for /poi/search/findnearby that carries a point as noorX and noorY strings plus a
 * radius, a count, a sequence and two Y/N switches, with replies mapped to FindNearByResponseDto.
 * setNoor turns an LbspCoordPoint into the two coordinate strings, and initialize supplies
 * defaults for every field except the coordinates.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindNearByResponseDto;
import com.dalmelio.lib.core.point.LbspCoordPoint;

/**
 * PIKAT 바로가기 API DTO
 */
public class FindNearByRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME =  "/poi/search/findnearby";
	
	private int reqCnt;                  // 한번에 받을 POI 요청수 (필수)
	private int reqSeq;                  // 현재 요청위치 보낼시 순서 (필수)
	private String noorX;                 // 경도 좌표 (필수)
	private String noorY;                 // 위도 좌표 (필수)
	
	private String radius;               // 검색 반경 (필수)
	
	private String poiDbYn; // 포이검색 사용여부
	private String addrDbYn; // 주소검색 사용여부
	
	
	public int getReqCnt() {
		return reqCnt;
	}

	public void setReqCnt(int reqCnt) {
		this.reqCnt = reqCnt;
	}

	public int getReqSeq() {
		return reqSeq;
	}

	public void setReqSeq(int reqSeq) {
		this.reqSeq = reqSeq;
	}

	public String getNoorX() {
		return noorX;
	}

	public void setNoorX(String noorX) {
		this.noorX = noorX;
	}

	public String getNoorY() {
		return noorY;
	}

	public void setNoorY(String noorY) {
		this.noorY = noorY;
	}

	public String getRadius() {
		return radius;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}

	public String getPoiDbYn() {
		return poiDbYn;
	}

	public void setPoiDbYn(String poiDbYn) {
		this.poiDbYn = poiDbYn;
	}

	public String getAddrDbYn() {
		return addrDbYn;
	}

	public void setAddrDbYn(String addrDbYn) {
		this.addrDbYn = addrDbYn;
	}

	public void setNoor(LbspCoordPoint point) {
		// A null point is ignored and leaves any earlier noorX and noorY as they were. Otherwise
		// the integer SK coordinates become decimal strings, e.g. getSkCoordX() 4570000 gives
		// noorX "4570000".
		if (point == null) {
			return;
		}
		
		this.setNoorX(Integer.toString(point.getSkCoordX()));
		this.setNoorY(Integer.toString(point.getSkCoordY()));
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindNearByResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	protected void initialize() {
		// The defaults ask for one result at sequence 1, send radius as the string "0", and set
		// both poiDbYn and addrDbYn to "Y".
		this.reqCnt = 1;
		this.reqSeq = 1;
		this.radius = "0";
		this.addrDbYn = "Y";
		this.poiDbYn = "Y";
	}

}
