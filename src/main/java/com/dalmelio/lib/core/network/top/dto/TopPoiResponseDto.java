/*
 * Holds a point-of-interest search reply as nested objects: the outer object keeps one
 * SearchPoiInfo, which keeps a Pois wrapper, which keeps the list of Poi entries. getPois walks
 * that chain in one call, so callers never touch the private wrappers. Poi exposes its data
 * through getters only, and no class here has setters, so the fields are filled without going
 * through these methods.
 */
package com.dalmelio.lib.core.network.top.dto;

import java.util.ArrayList;

public class TopPoiResponseDto extends TopResponseDto
{
	private SearchPoiInfo searchPoiInfo;

	/**
	 * Delegates through searchPoiInfo and then pois; if either was never filled, the chained call
	 * throws a NullPointerException rather than returning an empty list. The list returned is the
	 * stored one itself, so a caller's edits change this object.
	 */
	public ArrayList<TopPoiResponseDto.Poi> getPois()
	{
		return searchPoiInfo.getPois();
	}

	/**
	 * totalCount, count and page have no getters, so from outside only the list is reachable.
	 */
	private class SearchPoiInfo
	{
		private Integer totalCount;
		private Integer count;
		private Integer page;
		private TopPoiResponseDto.Pois pois;

		public ArrayList<TopPoiResponseDto.Poi> getPois()
		{
			return pois.getPoi();
		}

	}

	private class Pois
	{
		private ArrayList<TopPoiResponseDto.Poi> poi;

		public ArrayList<TopPoiResponseDto.Poi> getPoi()
		{
			return poi;
		}
	}

	/**
	 * As a non-static inner class, every Poi instance is tied to an enclosing TopPoiResponseDto.
	 */
	public class Poi
	{
		private String id;
		private String name;
		private String telNo;
		/**
		 * Coordinates are boxed Double, so one that was never filled reads back as null, not 0.0.
		 */
		private Double frontLat;
		private Double frontLon;
		private Double noorLat;
		private Double noorLon;
		private String upperAddrName;
		private String middleAddrName;
		private String lowerAddrName;
		private String detailAddrName;
		private String firstNo;
		private String secondNo;
		private String roadName;
		private String firstBuildNo;
		private String secondBuildNo;
		private Double radius;
		private String bizName;
		private String upperBizName;
		private String middleBizName;
		private String lowerBizName;
		private String detailBizName;
		private String rpFlag;
		/**
		 * parkFlag and detailInfoFlag are numeric while rpFlag is text; each getter returns its
		 * stored value unchanged.
		 */
		private Integer parkFlag;
		private Integer detailInfoFlag;
		private String desc;

		public String getId()
		{
			return id;
		}

		public String getName()
		{
			return name;
		}

		public String getTelNo()
		{
			return telNo;
		}

		public Double getFrontLat()
		{
			return frontLat;
		}

		public Double getFrontLon()
		{
			return frontLon;
		}

		public Double getNoorLat()
		{
			return noorLat;
		}

		public Double getNoorLon()
		{
			return noorLon;
		}

		public String getUpperAddrName()
		{
			return upperAddrName;
		}

		public String getMiddleAddrName()
		{
			return middleAddrName;
		}

		public String getLowerAddrName()
		{
			return lowerAddrName;
		}

		public String getDetailAddrName()
		{
			return detailAddrName;
		}

		public String getRoadName()
		{
			return roadName;
		}

		public String getBizName()
		{
			return bizName;
		}

		public String getUpperBizName()
		{
			return upperBizName;
		}

		public String getMiddleBizName()
		{
			return middleBizName;
		}

		public String getLowerBizName()
		{
			return lowerBizName;
		}

		public String getDetailBizName()
		{
			return detailBizName;
		}

		public String getFirstNo()
		{
			return firstNo;
		}

		public String getSecondNo()
		{
			return secondNo;
		}

		public Double getRadius()
		{
			return radius;
		}

		public String getFirstBuildNo()
		{
			return firstBuildNo;
		}

		public String getSecondBuildNo()
		{
			return secondBuildNo;
		}

		public String getRpFlag()
		{
			return rpFlag;
		}

		public Integer getParkFlag() {
			return parkFlag;
		}

		public Integer getDetailInfoFlag() {
			return detailInfoFlag;
		}

		public String getDesc()
		{
			return desc;
		}
	}
}
