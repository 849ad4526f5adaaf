/*
 * Request for the nearby POI search at /poi/search/findaroundpois, with the paging values reqCnt
 * and reqSeq, a name, X and Y coordinates, and a radius as strings. initialize sets paging to 70
 * items starting at 1, and setPosCoord fills both coordinates from an LbspCoordPoint.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindAroundPoiResponseDto;
import com.dalmelio.lib.core.point.LbspCoordPoint;

/*
 * 검색조건에 해당하는 주변 포이 리스트를 조회하는 기능.
 */
public class FindAroundPoiRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/poi/search/findaroundpois";
	
	/** DEFAULT_REQ_COUNT : 요청 건수 디폴트값 */	
	private static final int DEFAULT_REQ_COUNT = 70; // 70건
	
	/** DEFAULT_REQ_SEQ : 최초 요청 시작위치 고정값 */
	private static final int DEFAULT_REQ_SEQ = 1;
	
	/** reqCnt : 요청 건수 */
	private int reqCnt;
	
	/** reqSeq : 최초 요청 시작위치 */
	private int reqSeq;
	
	/** name : 명칭 */
	private String name;
	
	/** noorX : X좌표 */
	private String noorX;
	
	/** noorY : Y좌표 */
	private String noorY;
	
	/** radius : 반경거리 */
	private String radius;
	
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	/**
	 * A null point returns early and leaves any earlier noorX and noorY in place. Otherwise the SK
	 * coordinates are written as decimal strings, so a getSkCoordX() of 4567890 gives noorX
	 * "4567890".
	 */
	public void setPosCoord(LbspCoordPoint point) {
		if (point == null) {
			return;
		}
		setNoorX(Integer.toString(point.getSkCoordX()));
		setNoorY(Integer.toString(point.getSkCoordY()));
	}

	public String getRadius() {
		return radius;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}

	/**
	 * Resets paging to DEFAULT_REQ_COUNT and DEFAULT_REQ_SEQ; the name, coordinates and radius are
	 * not touched.
	 */
	@Override
	protected void initialize() {
		reqCnt = DEFAULT_REQ_COUNT;
		reqSeq = DEFAULT_REQ_SEQ;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindAroundPoiResponseDto.class;
	}
	
	
}
