/*
 * Collects, as flat fields, everything a TVAS multi-format route search sends to the
 * planningroutemultiformat path. This covers route types and option flags, departure and
 * destination places with integer coordinates, waypoints, data from a previous search, toll and
 * vehicle options, and a radius block describing an entry and exit intersection. Where
 * PlanningRoute42RequestDto wraps departure and destination in info objects, this class spreads
 * them into primitive fields. initialize sets isBinaryResponse to true, and getResponseDtoClass
 * names PlanningRouteMultiFormatResponseDto. Primitive fields default to zero and object fields to
 * null, so an unset coordinate reads as 0 rather than as missing.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.NddsDataType;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteWayPointInfo;
import com.dalmelio.lib.core.network.ndds.dto.response.PlanningRouteMultiFormatResponseDto;

import java.util.List;

/**
 * Request URL : /rsd/route/planningroutemultiformat
 * Request 내용 : TVAS 통합 경로 탐색 요청
 */
public class PlanningRouteMultiFormatRequestDto extends NddsRequestDto {

	/**
	 * Relative path returned by getServiceName; it matches the Request URL in the class comment,
	 * so both need changing together.
	 */
	private static final String SERVICE_NAME = "/rsd/route/planningroutemultiformat";

	/**
	 * Plain String passed through unchanged; nothing here parses or validates it.
	 */
	private String tvas;
	/**
	 * 상세정보 요청 여부
	 */
	private NddsDataType.DetailLocFlag detailLocFlag;
    /**
     * Several route plan types can be asked for at once; the array is stored by reference and not
     * copied, so later edits by the caller show up here.
     */
    private NddsDataType.RoutePlanType[] routePlanTypes;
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
     * Stored by reference like the other option arrays in this class; an empty array and null are
     * kept as distinct values.
     */
    private NddsDataType.DangerAreaOption[] dangerAreaOptions;
	/**
	 * 경로계획 요청 반경
	 */
	private byte routePlanAroundRange;
	/**
	 * 출발지 도로 기준 설정
	 */
    private NddsDataType.DepartRoadType departRoadType;

	/**
	 * 출발지 장소명
	 */
	private String departName;
	/**
	 * 출발지 X좌표
	 */
	private int departXPos;
	/**
	 * 출발지 Y좌표
	 */
	private int departYPos;
	/**
	 * 출발지 접근 각도
	 */
	private short angle;
	/**
	 * 차량 이동 속도
	 */
	private short speed;
	/**
	 * 방향성 우선순위 설정
	 */
	private byte departDirPriority;
	/**
	 * 출발지 검색 방식 플래그
	 */
	private byte departSrchFlag;
	/**
	 * 목적지 장소명
	 */
	private String destName;
	/**
	 * 목적지 X좌표
	 */
	private int destXPos;
	/**
	 * 목적지 Y좌표
	 */
	private int destYPos;
	/**
	 * 목적지 검색 방식
	 */
    private NddsDataType.DestSearchFlag destSearchFlag;
	/**
	 * Byte flag kept beside destSearchFlag, but as a raw byte rather than an enum, so any value
	 * from -128 to 127 is accepted.
	 */
	private byte destRpFlag;
	/**
	 * 목적지 POI 고유번호
	 */
	private String destPoiId;
	/**
	 * 지난 GPS들의 정보
	 */
	private String gpsTraceData;
    /**
     * 통행료 차종 정보
     */
    private NddsDataType.TollCarType tollCarType;
    /**
     * 차량 연료 타입
     */
    private NddsDataType.CarOilType carOilType;
    /**
     * 필요 카메라 옵션 값
     */
    private NddsDataType.AddCameraType[] addCameraTypes;
    /**
     * 통행료 요금 정보 반영 옵션
     */
    private NddsDataType.FareWeightOpt[] fareWeightOpts;
    /**
     * Raw byte flag with no enum behind it; it stays 0 until set, so 0 cannot be told apart from
     * an unset value.
     */
    private byte controlRouteReqFlag;
	/**
	 * 하이패스 적용 여부
	 */
    private byte hipassFlag;
	/**
	 * 경유지 목록
	 */
	private List<RouteWayPointInfo> wayPoints;

	/**
	 * 이전 경로탐색 세션 ID
	 */
	private String pastSessionId;
	/**
	 * 이전 경로탐색 X좌표
	 */
	private int pastXpos;
	/**
	 * 이전 경로탐색 Y좌표
	 */
	private int pastYpos;
    /**
     * 이전 경로탐색의 도착 시간
     */
	private String pastArrivalTime;

	/**
	 * Opaque String carried through as set; it is null until the caller supplies it.
	 */
	private String searchCondData;

	/**
	 * 이전 경로계획 시 주행한 마지막 요금소정보 ID
	 */
	private short lastTollgateId;

	/**
	 * 반경 정보 사용여부
	 */
	private byte radiusInfoType;
	/**
	 * 진입 교차로 회전 타입
	 */
	private byte radiusEntryTurnType;
	/**
	 * 진입 교차로 링크 ID
	 */
	private int radiusLinkId;
	/**
	 * 진입 교차로 링크 메쉬코드
	 */
	private int radiusMeshCode;
	/**
	 * 진입 교차로 링크방향
	 */
	private byte radiusLinkDirection;
	/**
	 * 이탈 교차로 회전 타입
	 */
	private byte radiusLeaveTurnType;
	/**
	 * 반경 X좌표
	 */
	private int radiusXPos;
	/**
	 * 반경 Y좌표
	 */
	private int radiusYPos;

    /**
     * Sets the inherited isBinaryResponse flag to true, as PlanningRoute42RequestDto does, while
     * the tipoff requests leave initialize empty.
     */
    @Override
    protected void initialize() {
        isBinaryResponse = true;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    /**
     * Pairs this request's path with PlanningRouteMultiFormatResponseDto as a Class object, so no
     * response is built here.
     */
    @Override
    public Class<?> getResponseDtoClass() {
        return PlanningRouteMultiFormatResponseDto.class;
    }

	public String getTvas() {
		return tvas;
	}

	public void setTvas(String tvas) {
		this.tvas = tvas;
	}

	public NddsDataType.DetailLocFlag getDetailLocFlag() {
		return detailLocFlag;
	}

	public void setDetailLocFlag(NddsDataType.DetailLocFlag detailLocFlag) {
		this.detailLocFlag = detailLocFlag;
	}

    public NddsDataType.RoutePlanType[] getRoutePlanTypes() {
        return routePlanTypes;
    }

    public void setRoutePlanTypes(NddsDataType.RoutePlanType[] routePlanTypes) {
        this.routePlanTypes = routePlanTypes;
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

    public NddsDataType.DangerAreaOption[] getDangerAreaOptions() {
        return dangerAreaOptions;
    }

    public void setDangerAreaOptions(NddsDataType.DangerAreaOption[] dangerAreaOptions) {
        this.dangerAreaOptions = dangerAreaOptions;
    }

    /**
     * Byte range is -128 to 127, so a radius over 127 must be cast and wraps, for example (byte)
     * 200 is stored as -56.
     */
    public byte getRoutePlanAroundRange() {
        return routePlanAroundRange;
    }

    public void setRoutePlanAroundRange(byte routePlanAroundRange) {
        this.routePlanAroundRange = routePlanAroundRange;
    }

	public NddsDataType.DepartRoadType getDepartRoadType() {
		return departRoadType;
	}

	public void setDepartRoadType(NddsDataType.DepartRoadType departRoadType) {
		this.departRoadType = departRoadType;
	}

	public String getDepartName() {
		return departName;
	}

	public void setDepartName(String departName) {
		this.departName = departName;
	}

	/**
	 * Coordinates are ints with no unit or range check here; an unset one reads as 0, the same as
	 * a real zero.
	 */
	public int getDepartXPos() {
		return departXPos;
	}

	public void setDepartXPos(int departXPos) {
		this.departXPos = departXPos;
	}

	public int getDepartYPos() {
		return departYPos;
	}

	public void setDepartYPos(int departYPos) {
		this.departYPos = departYPos;
	}

	/**
	 * Angle is a short, holding -32768 to 32767; no wrap to a degree range is applied, so 370 is
	 * stored as 370.
	 */
	public short getAngle() {
		return angle;
	}

	public void setAngle(short angle) {
		this.angle = angle;
	}

	/**
	 * Speed is stored as given in a short; negative values are not rejected.
	 */
	public short getSpeed() {
		return speed;
	}

	public void setSpeed(short speed) {
		this.speed = speed;
	}

	/**
	 * Raw byte priority with no enum; 0 is both the default and a settable value.
	 */
	public byte getDepartDirPriority() {
		return departDirPriority;
	}

	public void setDepartDirPriority(byte departDirPriority) {
		this.departDirPriority = departDirPriority;
	}

	/**
	 * Unlike destSearchFlag, the departure search flag is a raw byte, so callers pass the code
	 * number directly.
	 */
	public byte getDepartSrchFlag() {
		return departSrchFlag;
	}

	public void setDepartSrchFlag(byte departSrchFlag) {
		this.departSrchFlag = departSrchFlag;
	}

	public String getDestName() {
		return destName;
	}

	public void setDestName(String destName) {
		this.destName = destName;
	}

	public int getDestXPos() {
		return destXPos;
	}

	public void setDestXPos(int destXPos) {
		this.destXPos = destXPos;
	}

	public int getDestYPos() {
		return destYPos;
	}

	public void setDestYPos(int destYPos) {
		this.destYPos = destYPos;
	}

	public byte getDestRpFlag() {
		return destRpFlag;
	}

	public void setDestRpFlag(byte destRpFlag) {
		this.destRpFlag = destRpFlag;
	}

    public NddsDataType.DestSearchFlag getDestSearchFlag() {
        return destSearchFlag;
    }

    public void setDestSearchFlag(NddsDataType.DestSearchFlag destSearchFlag) {
        this.destSearchFlag = destSearchFlag;
    }

	/**
	 * Null until set; no check ties it to destSearchFlag or to the destination coordinates.
	 */
	public String getDestPoiId() {
		return destPoiId;
	}

	public void setDestPoiId(String destPoiId) {
		this.destPoiId = destPoiId;
	}

	/**
	 * The GPS trace is passed as one String, as in PlanningRoute42RequestDto, with no parsing
	 * here.
	 */
	public String getGpsTraceData() {
		return gpsTraceData;
	}

	public void setGpsTraceData(String gpsTraceData) {
		this.gpsTraceData = gpsTraceData;
	}

    public NddsDataType.TollCarType getTollCarType() {
        return tollCarType;
    }

    public void setTollCarType(NddsDataType.TollCarType tollCarType) {
        this.tollCarType = tollCarType;
    }

    public NddsDataType.CarOilType getCarOilType() {
        return carOilType;
    }

    public void setCarOilType(NddsDataType.CarOilType carOilType) {
        this.carOilType = carOilType;
    }

    /**
     * Camera options are stored by reference, so the caller's array and this request share
     * elements after the call.
     */
    public NddsDataType.AddCameraType[] getAddCameraTypes() {
        return addCameraTypes;
    }

    public void setAddCameraTypes(NddsDataType.AddCameraType[] addCameraTypes) {
        this.addCameraTypes = addCameraTypes;
    }

    /**
     * Several fare weighting options can be combined; as with the other arrays, null and empty
     * stay distinct and nothing is copied.
     */
    public NddsDataType.FareWeightOpt[] getFareWeightOpts() {
        return fareWeightOpts;
    }

    public void setFareWeightOpts(NddsDataType.FareWeightOpt[] fareWeightOpts) {
        this.fareWeightOpts = fareWeightOpts;
    }

    public byte getControlRouteReqFlag() {
        return controlRouteReqFlag;
    }

    public void setControlRouteReqFlag(byte controlRouteReqFlag) {
        this.controlRouteReqFlag = controlRouteReqFlag;
    }

    /**
     * The hipass setting is a raw byte rather than a boolean, so values other than 0 and 1 are
     * accepted as given.
     */
    public byte getHipassFlag() {
        return hipassFlag;
    }

    public void setHipassFlag(byte hipassFlag) {
        this.hipassFlag = hipassFlag;
    }

	/**
	 * Returns the stored list itself, so changes made through it alter this request.
	 */
	public List<RouteWayPointInfo> getWayPoints() {
		return wayPoints;
	}

	public void setWayPoints(List<RouteWayPointInfo> wayPoints) {
		this.wayPoints = wayPoints;
	}

	/**
	 * The previous-search fields (session ID, coordinates, arrival time) have independent setters;
	 * nothing here requires them to be set together.
	 */
	public String getPastSessionId() {
		return pastSessionId;
	}

	public void setPastSessionId(String pastSessionId) {
		this.pastSessionId = pastSessionId;
	}

	public int getPastXpos() {
		return pastXpos;
	}

	public void setPastXpos(int pastXpos) {
		this.pastXpos = pastXpos;
	}

	public int getPastYpos() {
		return pastYpos;
	}

	public void setPastYpos(int pastYpos) {
		this.pastYpos = pastYpos;
	}

	public String getPastArrivalTime() {
		return pastArrivalTime;
	}

	public void setPastArrivalTime(String pastArrivalTime) {
		this.pastArrivalTime = pastArrivalTime;
	}

	public String getSearchCondData() {
		return searchCondData;
	}

	public void setSearchCondData(String searchCondData) {
		this.searchCondData = searchCondData;
	}

	/**
	 * Short range is -32768 to 32767, so a larger tollgate ID must be cast and wraps, for example
	 * (short) 40000 is -25536.
	 */
	public short getLastTollgateId() {
		return lastTollgateId;
	}

	public void setLastTollgateId(short lastTollgateId) {
		this.lastTollgateId = lastTollgateId;
	}

	/**
	 * The radius fields that follow have separate setters, and nothing here couples radiusInfoType
	 * to whether the others were filled.
	 */
	public byte getRadiusInfoType() {
		return radiusInfoType;
	}

	public void setRadiusInfoType(byte radiusInfoType) {
		this.radiusInfoType = radiusInfoType;
	}

	public byte getRadiusEntryTurnType() {
		return radiusEntryTurnType;
	}

	public void setRadiusEntryTurnType(byte radiusEntryTurnType) {
		this.radiusEntryTurnType = radiusEntryTurnType;
	}

	/**
	 * Link ID and mesh code are plain ints set independently, so a caller must keep the pair
	 * consistent itself.
	 */
	public int getRadiusLinkId() {
		return radiusLinkId;
	}

	public void setRadiusLinkId(int radiusLinkId) {
		this.radiusLinkId = radiusLinkId;
	}

	public int getRadiusMeshCode() {
		return radiusMeshCode;
	}

	public void setRadiusMeshCode(int radiusMeshCode) {
		this.radiusMeshCode = radiusMeshCode;
	}

	/**
	 * Link direction and both turn types are raw bytes with no enum limiting their values.
	 */
	public byte getRadiusLinkDirection() {
		return radiusLinkDirection;
	}

	public void setRadiusLinkDirection(byte radiusLinkDirection) {
		this.radiusLinkDirection = radiusLinkDirection;
	}

	public byte getRadiusLeaveTurnType() {
		return radiusLeaveTurnType;
	}

	public void setRadiusLeaveTurnType(byte radiusLeaveTurnType) {
		this.radiusLeaveTurnType = radiusLeaveTurnType;
	}

	public int getRadiusXPos() {
		return radiusXPos;
	}

	public void setRadiusXPos(int radiusXPos) {
		this.radiusXPos = radiusXPos;
	}

	public int getRadiusYPos() {
		return radiusYPos;
	}

	public void setRadiusYPos(int radiusYPos) {
		this.radiusYPos = radiusYPos;
	}
}
