package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.NddsDataType;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteAdditionalInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteCommonInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteDepartureInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteDestinationInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RoutePastPositionInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteTvasResearchInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteWayPointInfo;
import com.dalmelio.lib.core.network.ndds.dto.response.PlanningRouteResponseDto;

import java.util.List;

/**
 * Request for the driving route planning service. Fields have no defaults, so anything not set
 * stays null, and routePlanAroundRange stays 0.
 */
public class PlanningRouteRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/rsd/route/planningroute";
		
	/* 공통정보 */
	private RouteCommonInfo common;										/* 경로 공통 정보 */
	
	/* 출발지 정보 */
	private RouteDepartureInfo departure;								/* 출발지 정보 */
	
	/* 목적지 정보 */
	private RouteDestinationInfo destination;							/* 목적지 정보 */
			
	/**
	 * Kept exactly as given. This class does no format or length check on the trace text.
	 */
	private String gpsTraceData;										/* 내비 경로 유도 데이터 */
	
	/* 옵션 정보 */
	private RouteAdditionalInfo additionalInfo;							/* 경로 부가 정보 */
	
	/* 경유지 정보 */ 
	private List<RouteWayPointInfo> wayPoints;							/* 경로 경유지 정보 */
		
	/**
	 * Stays null unless a caller sets it, because initialize assigns no default.
	 */
	private NddsDataType.ServiceFlag serviceFlag;						/* 경로 요청 타입 */
	
	/* 유형 정보 */
	private String patternTime;											/* 유형 당일시간 */
	private NddsDataType.PatternWeek patternWeek;						/* 유형 요일 코드 */
	private NddsDataType.GuideImgResolutionCode guideImgResolutionCode;	/* 안내 이미지 해상도 코드 */
	/**
	 * The array is stored by reference. Changes the caller makes to its elements after setting
	 * still show in this request.
	 */
	private NddsDataType.DangerAreaOption[] dangerAreaOptions;			/* 위험지역 옵션 */
	/**
	 * Typed as RoutePlanType even though it sits among the option fields. Only RoutePlanType
	 * values fit here.
	 */
	private NddsDataType.RoutePlanType firstGuideOption;				/* 첫 추천 하이패스 경로 */
	
	/**
	 * The field ends in Dto, but its accessors are getPastPositionInfo and setPastPositionInfo.
	 * Code that looks properties up by accessor name sees pastPositionInfo.
	 */
	private RoutePastPositionInfo pastPositionInfoDto;					/* 지나온 경로 정보 설정 */
	private RouteTvasResearchInfo tvasReSearch;							/* 재탐색 정보 */
	
	/**
	 * A signed byte, so only -128 to 127 fits. Callers must narrow wider values themselves, and
	 * the setter checks no range.
	 */
	private byte routePlanAroundRange;									/* 주변 탐색 거리 설정 */
	
	
	@Override
	protected void initialize() {
		// Only the binary-response flag is set here. No request field gets a default in this
		// method.
		isBinaryResponse = true;
	}	
	
	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}
	
	@Override
	public Class<?> getResponseDtoClass() {
		return PlanningRouteResponseDto.class;
	}	
	
	
	/**
	 * @return the common
	 */
	public RouteCommonInfo getCommon() {
		return common;
	}

	/**
	 * @param common the common to set
	 */
	public void setCommon(RouteCommonInfo common) {
		this.common = common;
	}


	/**
	 * @return the departure
	 */
	public RouteDepartureInfo getDeparture() {
		return departure;
	}


	/**
	 * @param departure the departure to set
	 */
	public void setDeparture(RouteDepartureInfo departure) {
		this.departure = departure;
	}


	/**
	 * @return the destination
	 */
	public RouteDestinationInfo getDestination() {
		return destination;
	}


	/**
	 * @param destination the destination to set
	 */
	public void setDestination(RouteDestinationInfo destination) {
		this.destination = destination;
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


	/**
	 * @return the additionalInfo
	 */
	public RouteAdditionalInfo getAdditionalInfo() {
		return additionalInfo;
	}


	/**
	 * @param additionalInfo the additionalInfo to set
	 */
	public void setAdditionalInfo(RouteAdditionalInfo additionalInfo) {
		this.additionalInfo = additionalInfo;
	}


	/**
	 * @return the wayPoints
	 */
	public List<RouteWayPointInfo> getWayPoints() {
		// Returns the stored list itself, not a copy.
		return wayPoints;
	}


	/**
	 * @param wayPoints the wayPoints to set
	 */
	public void setWayPoints(List<RouteWayPointInfo> wayPoints) {
		this.wayPoints = wayPoints;
	}


	/**
	 * @return the serviceFlag
	 */
	public NddsDataType.ServiceFlag getServiceFlag() {
		return serviceFlag;
	}


	/**
	 * @param serviceFlag the serviceFlag to set
	 */
	public void setServiceFlag(NddsDataType.ServiceFlag serviceFlag) {
		this.serviceFlag = serviceFlag;
	}


	/**
	 * @return the patternTime
	 */
	public String getPatternTime() {
		return patternTime;
	}


	/**
	 * @param patternTime the patternTime to set
	 */
	public void setPatternTime(String patternTime) {
		this.patternTime = patternTime;
	}


	/**
	 * @return the patternWeek
	 */
	public NddsDataType.PatternWeek getPatternWeek() {
		return patternWeek;
	}


	/**
	 * @param patternWeek the patternWeek to set
	 */
	public void setPatternWeek(NddsDataType.PatternWeek patternWeek) {
		this.patternWeek = patternWeek;
	}


	/**
	 * @return the guideImgResolutionCode
	 */
	public NddsDataType.GuideImgResolutionCode getGuideImgResolutionCode() {
		return guideImgResolutionCode;
	}


	/**
	 * @param guideImgResolutionCode the guideImgResolutionCode to set
	 */
	public void setGuideImgResolutionCode(NddsDataType.GuideImgResolutionCode guideImgResolutionCode) {
		this.guideImgResolutionCode = guideImgResolutionCode;
	}


	/**
	 * @return the dangerAreaOptions
	 */
	public NddsDataType.DangerAreaOption[] getDangerAreaOption() {
		// Named in the singular while the field is dangerAreaOptions. Renaming either accessor
		// changes the property name seen by accessor-based callers.
		return dangerAreaOptions;
	}


	/**
	 * @param dangerAreaOption the dangerAreaOptions to set
	 */
	public void setDangerAreaOption(NddsDataType.DangerAreaOption[] dangerAreaOption) {
		this.dangerAreaOptions = dangerAreaOption;
	}


	/**
	 * @return the firstGuideOption
	 */
	public NddsDataType.RoutePlanType getFirstGuideOption() {
		return firstGuideOption;
	}


	/**
	 * @param firstGuideOption the firstGuideOption to set
	 */
	public void setFirstGuideOption(NddsDataType.RoutePlanType firstGuideOption) {
		this.firstGuideOption = firstGuideOption;
	}


	/**
	 * @return the pastPositionInfoDto
	 */
	public RoutePastPositionInfo getPastPositionInfo() {
		return pastPositionInfoDto;
	}


	/**
	 * @param pastPositionInfoDto the pastPositionInfoDto to set
	 */
	public void setPastPositionInfo(RoutePastPositionInfo pastPositionInfoDto) {
		this.pastPositionInfoDto = pastPositionInfoDto;
	}


	/**
	 * @return the tvasReSearch
	 */
	public RouteTvasResearchInfo getTvasReSearch() {
		return tvasReSearch;
	}


	/**
	 * @param tvasReSearch the tvasReSearch to set
	 */
	public void setTvasReSearch(RouteTvasResearchInfo tvasReSearch) {
		this.tvasReSearch = tvasReSearch;
	}


	/**
	 * @return the routePlanAroundRange
	 */
	public byte getRoutePlanAroundRange() {
		return routePlanAroundRange;
	}


	/**
	 * @param routePlanAroundRange the routePlanAroundRange to set
	 */
	public void setRoutePlanAroundRange(byte routePlanAroundRange) {
		this.routePlanAroundRange = routePlanAroundRange;
	}


	
}
