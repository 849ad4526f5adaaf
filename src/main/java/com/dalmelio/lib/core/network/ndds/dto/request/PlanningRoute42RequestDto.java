/*
 * Gathers the inputs of a route-planning request for the planningroute42 service path: common,
 * departure, destination and waypoint info objects, re-search and past-position info, plus enum
 * flags for the service type, pattern time and guide images. Unlike the tipoff requests,
 * initialize sets the response as binary, and getResponseDtoClass pairs the request with
 * PlanningRoute42ResponseDto. Setters store references as given, so lists and arrays are shared
 * with the caller rather than copied. Every object field stays null until set.
 */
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
import com.dalmelio.lib.core.network.ndds.dto.response.PlanningRoute42ResponseDto;

import java.util.List;

/**
 * 경로계획 요청
 */
public class PlanningRoute42RequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/rsd/route/planningroute42";

    /**
     * Grouped route settings held as one object; unset, it is null like every other object field
     * here.
     */
    private RouteCommonInfo common;
    /**
     * 출발지 정보
     */
    private RouteDepartureInfo departure;
    /**
     * 목적지 정보
     */
    private RouteDestinationInfo destination;

    /**
     * TVAS 재검색 위한 정보
     */
    private RouteTvasResearchInfo tvasReSearch;
    
    /**
     * 지난 GPS들의 정보
     */
    private String gpsTraceData;
    /**
     * 경로계획 유형 플래그
     */
    private NddsDataType.ServiceFlag serviceFlag;
    /**
     * 가상경로시 지정 일시
     */
    private String patternTime;
    /**
     * 가상경로시 패턴 요일
     */
    private NddsDataType.PatternWeek patternWeek;

    /**
     * 가이드 이미지 해상도 코드
     */
    private NddsDataType.GuideImgResolutionCode guideImgResolutionCode;

    /**
     * Several danger-area options may be combined; the array is kept by reference, so a caller who
     * changes its array after setting it changes this request too.
     */
    private NddsDataType.DangerAreaOption[] dangerAreaOptions;
    private NddsDataType.RoutePlanType firstGuideOption;

    private RoutePastPositionInfo pastPositionInfoDto;
    /**
     * Java byte range is -128 to 127, so a caller casting a larger number wraps it, for example
     * (byte) 200 stores -56; an unset range stays 0.
     */
    private byte routePlanAroundRange;
    /**
     * Kept by reference; adding to the caller's list after setWayPoints also adds to this
     * request's waypoints.
     */
    private List<RouteWayPointInfo> wayPoints;
    private RouteAdditionalInfo additionalInfo;

    /**
     * Sets the inherited isBinaryResponse flag to true, the one setup step this request adds; the
     * tipoff requests leave it unset.
     */
    @Override
    protected void initialize() {
        isBinaryResponse = true;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    @Override
    public Class<?> getResponseDtoClass() {
        return PlanningRoute42ResponseDto.class;
    }

    public RouteCommonInfo getCommon() {
        return common;
    }

    public void setCommon(RouteCommonInfo common) {
        this.common = common;
    }

    public RouteDepartureInfo getDeparture() {
        return departure;
    }

    public void setDeparture(RouteDepartureInfo departure) {
        this.departure = departure;
    }

    public RouteDestinationInfo getDestination() {
        return destination;
    }

    public void setDestination(RouteDestinationInfo destination) {
        this.destination = destination;
    }

    public String getGpsTraceData() {
        return gpsTraceData;
    }

    public void setGpsTraceData(String gpsTraceData) {
        this.gpsTraceData = gpsTraceData;
    }

    public RouteAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(RouteAdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public List<RouteWayPointInfo> getWayPoints() {
        return wayPoints;
    }

    public void setWayPoints(List<RouteWayPointInfo> wayPoints) {
        this.wayPoints = wayPoints;
    }

    public NddsDataType.ServiceFlag getServiceFlag() {
        return serviceFlag;
    }

    public void setServiceFlag(NddsDataType.ServiceFlag serviceFlag) {
        this.serviceFlag = serviceFlag;
    }

    public String getPatternTime() {
        return patternTime;
    }

    public void setPatternTime(String patternTime) {
        this.patternTime = patternTime;
    }

    public NddsDataType.PatternWeek getPatternWeek() {
        return patternWeek;
    }

    public void setPatternWeek(NddsDataType.PatternWeek patternWeek) {
        this.patternWeek = patternWeek;
    }

    public NddsDataType.GuideImgResolutionCode getGuideImgResolutionCode() {
        return guideImgResolutionCode;
    }

    public void setGuideImgResolutionCode(NddsDataType.GuideImgResolutionCode guideImgResolutionCode) {
        this.guideImgResolutionCode = guideImgResolutionCode;
    }

    /**
     * Exposed under the singular name DangerAreaOption while the field is the plural
     * dangerAreaOptions, so code that finds the property by accessor name sees dangerAreaOption.
     */
    public NddsDataType.DangerAreaOption[] getDangerAreaOption() {
        return dangerAreaOptions;
    }

    public void setDangerAreaOption(NddsDataType.DangerAreaOption[] dangerAreaOptions) {
        this.dangerAreaOptions = dangerAreaOptions;
    }

    public NddsDataType.RoutePlanType getFirstGuideOption() {
        return firstGuideOption;
    }

    public void setFirstGuideOption(NddsDataType.RoutePlanType firstGuideOption) {
        this.firstGuideOption = firstGuideOption;
    }

    /**
     * The accessor drops the Dto suffix of the pastPositionInfoDto field, so by accessor name the
     * property is pastPositionInfo.
     */
    public RoutePastPositionInfo getPastPositionInfo() {
        return pastPositionInfoDto;
    }

    public void setPastPositionInfo(RoutePastPositionInfo pastPositionInfoDto) {
        this.pastPositionInfoDto = pastPositionInfoDto;
    }

    public RouteTvasResearchInfo getTvasReSearch() {
        return tvasReSearch;
    }

    public void setTvasReSearch(RouteTvasResearchInfo tvasReSearch) {
        this.tvasReSearch = tvasReSearch;
    }

    public byte getRoutePlanAroundRange() {
        return routePlanAroundRange;
    }

    public void setRoutePlanAroundRange(byte routePlanAroundRange) {
        this.routePlanAroundRange = routePlanAroundRange;
    }
}
