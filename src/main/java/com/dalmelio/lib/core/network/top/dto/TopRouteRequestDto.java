/*
 * Describes a route-navigation request: the overrides give the service path and pair it with
 * TopRouteResponseDto, and the setters fill the query fields. The fields have setters only, and
 * nothing in this class reads them. Unlike the POI request, version starts at 1 but can be
 * replaced through setVersion.
 */
package com.dalmelio.lib.core.network.top.dto;

public class TopRouteRequestDto extends TopRequestDto
{
	// ----------------------------------------------------------------------------------------------
	// Service
	// ----------------------------------------------------------------------------------------------
	private static final String SERVICE_NAME = "/tmap/routes/navi";

	/**
	 * Ties this request to TopRouteResponseDto, whose raw arrays Tvas turns into a binary buffer.
	 */
	@Override
	public Class<?> getResponseDtoClass()
	{
		return TopRouteResponseDto.class;
	}

	@Override
	public String getServiceName()
	{
		return SERVICE_NAME;
	}

	// ----------------------------------------------------------------------------------------------
	// Common
	// ----------------------------------------------------------------------------------------------
	private Integer version = 1;

	// ----------------------------------------------------------------------------------------------
	// Request
	// ----------------------------------------------------------------------------------------------
	private String startX;
	/**
	 * These start and end coordinates are strings passed through unchanged; nothing here parses
	 * them or checks their range, so their format rests with the caller.
	 */
	private String startY;
	private String endX;
	private String endY;
	private String reqCoordType;
	/**
	 * Options and flags are boxed Integer, so an option left unset stays null and stays distinct
	 * from an explicit 0.
	 */
	private Integer directionOption;
	private Integer endRPFlag;
	private String endPoiId;
	private String resCoordType;
	private Integer gpsTime;
	private Integer imageResolusionOption;
	/**
	 * gpsInfoList, like passList below, is a single string, so any list structure must already be
	 * encoded in the text by the caller.
	 */
	private String gpsInfoList;
	private Integer angle;
	private Integer speed;
	private Integer uncetaintyP;
	private Integer uncetaintyA;
	private Integer uncetaintyAP;
	private String passList;
	private Integer routeOption;
	private Integer carType;
	private Integer carOilType;
	private String startName;
	private String endName;
	private Integer searchOption;
	private Integer detailPosFlag;
	private Integer camOption;
	private Integer dynamicRouteOption;
	private String lastTollgateId;
	private Integer hipassOption;
	private Integer tollgateFareOption;
	private String dangerAreaOption;
	private Integer roadType;

	/**
	 * Replaces the default version of 1; passing null leaves it null rather than restoring 1.
	 */
	public void setVersion(Integer version)
	{
		this.version = version;
	}

	/**
	 * Each setter stores its argument as given, with no validation, and overwrites any earlier
	 * value, so calling one twice keeps only the last.
	 */
	public void setStartX(String startX)
	{
		this.startX =startX;
	}

	public void setStartY(String startY)
	{
		this.startY =startY;
	}

	public void setEndX(String endX)
	{
		this.endX =endX;
	}

	public void setEndY(String endY)
	{
		this.endY =endY;
	}

	public void setReqCoordType(String reqCoordType)
	{
		this.reqCoordType =reqCoordType;
	}

	public void setDirectionOption(Integer directionOption)
	{
		this.directionOption =directionOption;
	}

	/**
	 * endRPFlag and endPoiId are independent fields; nothing in this class makes one require the
	 * other.
	 */
	public void setEndRPFlag(Integer endRPFlag)
	{
		this.endRPFlag =endRPFlag;
	}

	public void setEndPoiId(String endPoiId)
	{
		this.endPoiId =endPoiId;
	}

	public void setResCoordType(String resCoordType)
	{
		this.resCoordType =resCoordType;
	}

	public void setGpsTime(Integer gpsTime)
	{
		this.gpsTime =gpsTime;
	}

	public void setAngle(Integer angle)
	{
		this.angle =angle;
	}

	public void setSpeed(Integer speed)
	{
		this.speed =speed;
	}

	public void setUncetaintyP(Integer uncetaintyP)
	{
		this.uncetaintyP =uncetaintyP;
	}

	public void setUncetaintyA(Integer uncetaintyA)
	{
		this.uncetaintyA =uncetaintyA;
	}

	public void setUncetaintyAP(Integer uncetaintyAP)
	{
		this.uncetaintyAP =uncetaintyAP;
	}

	public void setCamOption(Integer camOption)
	{
		this.camOption =camOption;
    }

	public void setCarType(Integer carType)
	{
		this.carType =carType;
	}

	public void setCarOilType(Integer carOilType)
	{
		this.carOilType =carOilType;
	}

	public void setStartName(String startName)
	{
		this.startName = startName;
	}

	public void setEndName(String endName)
	{
		this.endName =endName;
	}

	public void setSearchOption(Integer searchOption)
	{
		this.searchOption =searchOption;
	}

	public void setPassList(String passList)
	{
		this.passList =passList;
	}

	public void setImageResolusionOption(Integer imageResolusionOption)
	{
		this.imageResolusionOption = imageResolusionOption;
	}

	public void setGpsInfoList(String gpsInfoList)
	{
		this.gpsInfoList = gpsInfoList;
	}

	public void setDetailPosFlag(Integer detailPosFlag)
	{
		this.detailPosFlag =detailPosFlag;
	}

	public void setRouteOption(Integer routeOption)
	{
		this.routeOption =routeOption;
	}

	public void setDynamicRouteOption(Integer dynamicRouteOption)
	{
		this.dynamicRouteOption =dynamicRouteOption;
	}

	public void setHipassOption(Integer hipassOption)
	{
		this.hipassOption =hipassOption;
	}

	/**
	 * dangerAreaOption is the only option field held as String rather than Integer, so it is
	 * passed as text.
	 */
	public void setDangerAreaOption(String dangerAreaOption)
	{
		this.dangerAreaOption =dangerAreaOption;
	}

	public void setLastTollgateId(String lastTollgateId)
	{
		this.lastTollgateId =lastTollgateId;
	}

	public void setTollgateFareOption(Integer tollgateFareOption)
	{
		this.tollgateFareOption =tollgateFareOption;
	}

	public void setRoadType(Integer roadType)
	{
		this.roadType =roadType;
	}
}
