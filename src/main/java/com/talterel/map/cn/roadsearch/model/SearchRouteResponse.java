/*
 * Models one route-search result on top of the BaseResponse fields: the moves list, start and end
 * names, display-ready text for stations, time, fares, transfers, distance and taxi price, a list
 * of transit strings, and route geometry in two shapes. The text fields default to "" and transits
 * to an empty list, while moves, points and linkItems stay null until set, so callers reading
 * geometry must handle null.
 */
package com.talterel.map.cn.roadsearch.model;

import com.talterel.map.cn.common.model.BaseResponse;

import java.util.ArrayList;

public class SearchRouteResponse extends BaseResponse {
	ArrayList<Moves> moves;
	String sName = "", eName = "";
	/**
	 * Stored on its own; it is not derived from points.size().
	 */
	int pointCount;
	/**
	 * Each inner list is one point as integer values, whereas Points below holds its coordinates
	 * as floats.
	 */
	ArrayList<ArrayList<Integer>> points;
	String stationCountDesc = "";
	String timeDesc = "";
	String totalPayDesc = "", totalCardPayDesc = "", totalCashPayDesc = "";
	String transCountDesc = "";
	String distanceDesc = "";
	String taxiPriceDesc = "";
	ArrayList<String> transits = new ArrayList<String>();
	/**
	 * Exposed through getLink_items and setLink_items rather than accessors matching the field
	 * name.
	 */
	ArrayList<Points> linkItems;

	public String getsName() {
		return sName;
	}

	public void setsName(String sName) {
		this.sName = sName;
	}

	public String geteName() {
		return eName;
	}

	public void seteName(String eName) {
		this.eName = eName;
	}

	public String getStationCountDesc() {
		return stationCountDesc;
	}

	public void setStationCountDesc(String stationCountDesc) {
		this.stationCountDesc = stationCountDesc;
	}

	public String getTimeDesc() {
		return timeDesc;
	}

	public void setTimeDesc(String timeDesc) {
		this.timeDesc = timeDesc;
	}

	public String getTotalPayDesc() {
		return totalPayDesc;
	}

	public void setTotalPayDesc(String totalPayDesc) {
		this.totalPayDesc = totalPayDesc;
	}

	public String getTotalCardPayDesc() {
		return totalCardPayDesc;
	}

	public void setTotalCardPayDesc(String totalCardPayDesc) {
		this.totalCardPayDesc = totalCardPayDesc;
	}

	public String getTotalCashPayDesc() {
		return totalCashPayDesc;
	}

	public void setTotalCashPayDesc(String totalCashPayDesc) {
		this.totalCashPayDesc = totalCashPayDesc;
	}

	public String getTransCountDesc() {
		return transCountDesc;
	}

	public void setTransCountDesc(String transCountDesc) {
		this.transCountDesc = transCountDesc;
	}

	public String getDistanceDesc() {
		return distanceDesc;
	}

	public void setDistanceDesc(String distanceDesc) {
		this.distanceDesc = distanceDesc;
	}

	public ArrayList<Moves> getMoves() {
		return moves;
	}

	public void setMoves(ArrayList<Moves> moves) {
		this.moves = moves;
	}

	public int getPointCount() {
		return pointCount;
	}

	public void setPointCount(int pointCount) {
		this.pointCount = pointCount;
	}

	public ArrayList<ArrayList<Integer>> getPoints() {
		return points;
	}

	public void setPoints(ArrayList<ArrayList<Integer>> points) {
		this.points = points;
	}

	public ArrayList<String> getTransits() {
		return transits;
	}

	public void setTransits(ArrayList<String> transits) {
		this.transits = transits;
	}

	public ArrayList<Points> getLink_items() {
		return linkItems;
	}

	public void setLink_items(ArrayList<Points> linkItems) {
		this.linkItems = linkItems;
	}

	public String getTaxiPriceDesc() {
		return taxiPriceDesc;
	}

	public void setTaxiPriceDesc(String taxiPriceDesc) {
		this.taxiPriceDesc = taxiPriceDesc;
	}

	/**
	 * A non-static inner class, so each Points instance belongs to an enclosing
	 * SearchRouteResponse; it holds one segment's point_count and its float coordinate lists.
	 */
	public class Points {
		/**
		 * Like pointCount above, kept independently of the list it describes.
		 */
		int point_count;
		ArrayList<ArrayList<Float>> points;

		public int getPoint_count() {
			return point_count;
		}

		public void setPoint_count(int point_count) {
			this.point_count = point_count;
		}

		public ArrayList<ArrayList<Float>> getPoints() {
			return points;
		}

		public void setPoints(ArrayList<ArrayList<Float>> points) {
			this.points = points;
		}

	}
}
