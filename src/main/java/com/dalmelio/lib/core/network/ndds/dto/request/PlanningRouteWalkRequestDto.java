package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteWayPointInfo;
import com.dalmelio.lib.core.network.ndds.dto.response.PlanningRouteWalkResponseDto;

import java.util.List;

/**
 * Walking route request. Defaults are given inline, so a request built without setters carries 0
 * and null values, with angle as -1.
 */
public class PlanningRouteWalkRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/rsd/route/planningwalkroute";

	/* (*) 필수 */
	private int[] routePlanTypes											= null;		/* (*) 경로계획유형 */
	private byte controlRouteReqFlag										= 0;		/* (*) 경로 재설정 구분 */

	private byte departCoordType											= 0;		/* (*) 출발지 좌표구분 */
	private String departName												= null;		/* (*) 출발지 명칭 */
	private int departXPos													= 0;		/* (*) 출발지 X좌표 */
	private int departYPos													= 0;		/* (*) 출발지 Y좌표 */
	/**
	 * The only numeric field defaulting to -1 instead of 0. Keep this distinct from 0 if defaults
	 * are changed.
	 */
	private short angle														= -1;		/* (*) 출발지 각도 */
	private short speed														= 0;		/* (*) 출발지 속도 */
	private byte departSrchFlag												= 0;		/* (*) 출발지 조회구분 */

	private String destName													= null;		/* (*) 목적지 명칭 */
	private int destXPos													= 0;		/* (*) 목적지 X좌표 */
	private int destYPos													= 0;		/* (*) 목적지 Y좌표 */
	private byte destRpFlag													= 0;		/* 목적지 대표지점 구분 */
	private byte destSearchFlag												= 0;		/* 목적지 명칭 검색 구분 */

	/**
	 * Null until setDestPoiId runs. After that call it is never null.
	 */
	private String destPoiId												= null;		/* 목적지 POIID */

	private List<RouteWayPointInfo> wayPoints								= null;		/* 경유지 정보 */

	/**
	 * Unlike destPoiId, this gets no normalisation, and a null passes straight through.
	 */
	private String gpsTraceData												= null;		/* GPS 트레이스 데이터 */


	@Override
	protected void initialize() {
		// 응답 데이터를 Binary 형태로 수신하기 위한 설정
		isBinaryResponse = true;
	}


	@Override
	public Class<?> getResponseDtoClass() {
		return PlanningRouteWalkResponseDto.class;
	}

	/**
	 * @return the servicename
	 */
	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	/**
	 * @return the routePlanTypes
	 */
	public int[] getRoutePlanTypes() {
		return routePlanTypes;
	}

	/**
	 * @param routePlanTypes the routePlanTypes to set
	 */
	public void setRoutePlanTypes(int[] routePlanTypes) {
		this.routePlanTypes = routePlanTypes;
	}

	/**
	 * @return the controlRouteReqFlag
	 */
	public byte getControlRouteReqFlag() {
		return controlRouteReqFlag;
	}

	/**
	 * @param controlRouteReqFlag the controlRouteReqFlag to set
	 */
	public void setControlRouteReqFlag(byte controlRouteReqFlag) {
		this.controlRouteReqFlag = controlRouteReqFlag;
	}

	/**
	 * @return the departCoordType
	 */
	public byte getDepartCoordType() {
		return departCoordType;
	}

	/**
	 * @param departCoordType the departCoordType to set
	 */
	public void setDepartCoordType(byte departCoordType) {
		this.departCoordType = departCoordType;
	}

	/**
	 * @return the departName
	 */
	public String getDepartName() {
		return departName;
	}

	/**
	 * @param departName the departName to set
	 */
	public void setDepartName(String departName) {
		this.departName = departName;
	}

	/**
	 * @return the departXPos
	 */
	public int getDepartXPos() {
		return departXPos;
	}

	/**
	 * @param departXPos the departXPos to set
	 */
	public void setDepartXPos(int departXPos) {
		this.departXPos = departXPos;
	}

	/**
	 * @return the departYPos
	 */
	public int getDepartYPos() {
		return departYPos;
	}

	/**
	 * @param departYPos the departYPos to set
	 */
	public void setDepartYPos(int departYPos) {
		this.departYPos = departYPos;
	}

	/**
	 * @return the angle
	 */
	public short getAngle() {
		return angle;
	}

	/**
	 * @param angle the angle to set
	 */
	public void setAngle(short angle) {
		this.angle = angle;
	}

	/**
	 * @return the speed
	 */
	public short getSpeed() {
		return speed;
	}

	/**
	 * @param speed the speed to set
	 */
	public void setSpeed(short speed) {
		this.speed = speed;
	}

	/**
	 * @return the departSrchFlag
	 */
	public byte getDepartSrchFlag() {
		return departSrchFlag;
	}

	/**
	 * @param departSrchFlag the departSrchFlag to set
	 */
	public void setDepartSrchFlag(byte departSrchFlag) {
		this.departSrchFlag = departSrchFlag;
	}

	/**
	 * @return the destName
	 */
	public String getDestName() {
		return destName;
	}

	/**
	 * @param destName the destName to set
	 */
	public void setDestName(String destName) {
		this.destName = destName;
	}

	/**
	 * @return the destXPos
	 */
	public int getDestXPos() {
		return destXPos;
	}

	/**
	 * @param destXPos the destXPos to set
	 */
	public void setDestXPos(int destXPos) {
		this.destXPos = destXPos;
	}

	/**
	 * @return the destYPos
	 */
	public int getDestYPos() {
		return destYPos;
	}

	/**
	 * @param destYPos the destYPos to set
	 */
	public void setDestYPos(int destYPos) {
		this.destYPos = destYPos;
	}

	/**
	 * @return the destRpFlag
	 */
	public byte getDestRpFlag() {
		return destRpFlag;
	}

	/**
	 * @param destRpFlag the destRpFlag to set
	 */
	public void setDestRpFlag(byte destRpFlag) {
		this.destRpFlag = destRpFlag;
	}

	/**
	 * @return the destSearchFlag
	 */
	public byte getDestSearchFlag() {
		return destSearchFlag;
	}

	/**
	 * @param destSearchFlag the destSearchFlag to set
	 */
	public void setDestSearchFlag(byte destSearchFlag) {
		this.destSearchFlag = destSearchFlag;
	}

	/**
	 * @return the destPoiId
	 */
	public String getDestPoiId() {
		return destPoiId;
	}

	/**
	 * @param destPoiId the destPoiId to set
	 */
	public void setDestPoiId(String destPoiId) {
		// Null input and the literal text "null" both become an empty string. For example, "null"
		// gives "" and "12345" is kept as is.
		if(destPoiId==null){
			this.destPoiId = "";
		}else{
			// The match is case-sensitive, so "NULL" or " null" is stored unchanged.
			if(destPoiId.equals("null")){
				this.destPoiId = "";
			}else{
				this.destPoiId = destPoiId;
			}
		}
	}

	/**
	 * @return the wayPoints
	 */
	public List<RouteWayPointInfo> getWayPoints() {
		return wayPoints;
	}

	/**
	 * @param wayPoints the wayPoints to set
	 */
	public void setWayPoints(List<RouteWayPointInfo> wayPoints) {
		this.wayPoints = wayPoints;
	}

	/**
	 * @return the gpsTraceData
	 */
	public String getGpsTraceData() {
		return gpsTraceData;
	}

	/**
	 * @param gpsTraceData the gpsTraceData to set
	 */
	public void setGpsTraceData(String gpsTraceData) {
		this.gpsTraceData = gpsTraceData;
	}
}
