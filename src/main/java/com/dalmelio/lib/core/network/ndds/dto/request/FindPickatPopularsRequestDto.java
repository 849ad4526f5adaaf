/*
 * Request for /poi/search/findpickatpopulars that carries a count, a point as noorX and noorY
 * strings, and a float radius, mapping the reply to FindPickatPopularsResponseDto. The coordinates
 * come either from the string setters or from setNoor, which converts an LbspCoordPoint.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPickatPopularsResponseDto;
import com.dalmelio.lib.core.point.LbspCoordPoint;

/**
 * 주변인기 검색 API DTO
 */
public class FindPickatPopularsRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME =  "/poi/search/findpickatpopulars";
	
	private int reqCnt;                  // 요청 POI 수 (필수)
	private String noorX;                 // TMAP NOOR 경도 좌표 (필수)
	private String noorY;                 // TMAP NOOR 위도 좌표
	private float radius;                // 검색 반경(기본반경 : 1Km) km단위 (필수)

	public int getReqCnt() {
		return reqCnt;
	}

	public void setReqCnt(int reqCnt) {
		this.reqCnt = reqCnt;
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

	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}
	
	public void setNoor(LbspCoordPoint point) {
		// A null point returns without changing anything. Otherwise each integer SK coordinate is
		// written as its decimal string, e.g. 312000 becomes "312000".
		if (point == null) {
			return;
		}
		
		this.setNoorX(Integer.toString(point.getSkCoordX()));
		this.setNoorY(Integer.toString(point.getSkCoordY()));
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindPickatPopularsResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	protected void initialize() {
		// The defaults request 10 results within radius 1.0f; the coordinates get no default and
		// stay null.
		this.reqCnt = 10;
		this.radius = 1.0f;
	}

}
