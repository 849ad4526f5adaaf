/*
 * Describes a point-of-interest search request: the two overrides give the service path and the
 * reply class, and the setters fill the query fields one at a time. The fields have setters only,
 * and nothing in this class reads them back. version starts at 1 and has no setter here, so every
 * instance carries 1.
 */
package com.dalmelio.lib.core.network.top.dto;

public class TopPoiRequestDto extends TopRequestDto
{
	// ----------------------------------------------------------------------------------------------
	// Service
	// ----------------------------------------------------------------------------------------------
	private static final String SERVICE_NAME = "/tmap/pois";

	/**
	 * Pairs this request with TopPoiResponseDto, just as the route request pairs itself with
	 * TopRouteResponseDto.
	 */
	@Override
	public Class<?> getResponseDtoClass()
	{
		return TopPoiResponseDto.class;
	}

	/**
	 * Returns the fixed path constant, the same for every instance.
	 */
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
	private Integer page;
	/**
	 * These boxed fields stay null until their setter runs, so a value that was never given stays
	 * distinct from 0 or 0.0.
	 */
	private Integer count;
	private String searchKeyword;
	private String areaLLCode;
	private String areaLMCode;
	private String resCoordType;
	private String searchType;
	private String multiPoint;
	private String searchtypCd;
	/**
	 * radius is held as text while the centre coordinates below are Double, so its format is
	 * whatever the caller passes.
	 */
	private String radius;
	private String reqCoordType;
	private Double centerLon;
	private Double centerLat;
	private String callback;

	public void setPage(Integer page)
	{
		this.page = page;
	}

	public void setCount(Integer count)
	{
		this.count = count;
	}

	public void setSearchKeyword(String searchKeyword)
	{
		this.searchKeyword = searchKeyword;
	}

	public void setAreaLLCode(String areaLLCode)
	{
		this.areaLLCode = areaLLCode;
	}

	public void setAreaLMCode(String areaLMCode)
	{
		this.areaLMCode = areaLMCode;
	}

	public void setResCoordType(String resCoordType)
	{
		this.resCoordType = resCoordType;
	}

	public void setSearchType(String searchType)
	{
		this.searchType = searchType;
	}

	public void setMultiPoint(String multiPoint)
	{
		this.multiPoint = multiPoint;
	}

	public void setSearchtypCd(String searchtypCd)
	{
		this.searchtypCd = searchtypCd;
	}

	public void setRadius(String radius)
	{
		this.radius = radius;
	}

	public void setReqCoordType(String reqCoordType)
	{
		this.reqCoordType = reqCoordType;
	}

	public void setCenterLon(Double centerLon)
	{
		this.centerLon = centerLon;
	}

	public void setCenterLat(Double centerLat)
	{
		this.centerLat = centerLat;
	}

	public void setCallback(String callback)
	{
		this.callback = callback;
	}
}
