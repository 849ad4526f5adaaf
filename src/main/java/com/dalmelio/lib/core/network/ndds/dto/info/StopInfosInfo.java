/*
 * Describes one stop with an index, ids, a name, position strings and a list of arrival entries,
 * all stored as plain mutable fields. It is Serializable, so standard serialization of an instance
 * also walks busArrivalInfos. Writing fails with NotSerializableException if that list or any of
 * its elements cannot be serialized.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;
import java.util.List;

public class StopInfosInfo implements Serializable {

	/**
	 * index is a String here, unlike the int idx in StationListInfo and StationsInfo.
	 */
	private String index;
	private String sid;
	private String sidRt;
	private String stopName;
	private String stopNavX;
	private String stopNavY;
	/**
	 * arrivalInfoCount is set apart from busArrivalInfos, so it need not match the list size. A
	 * count of 0 with a null list is the unset state.
	 */
	private int arrivalInfoCount;
	private List<BusArrivalInfosInfo> busArrivalInfos;

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getSidRt() {
		return sidRt;
	}

	public void setSidRt(String sidRt) {
		this.sidRt = sidRt;
	}

	public String getStopNavX() {
		return stopNavX;
	}

	public void setStopNavX(String stopNavX) {
		this.stopNavX = stopNavX;
	}

	public String getStopNavY() {
		return stopNavY;
	}

	public void setStopNavY(String stopNavY) {
		this.stopNavY = stopNavY;
	}

	public String getStopName() {
		return stopName;
	}

	public void setStopName(String stopName) {
		this.stopName = stopName;
	}

	public int getArrivalInfoCount() {
		return arrivalInfoCount;
	}

	public void setArrivalInfoCount(int arrivalInfoCount) {
		this.arrivalInfoCount = arrivalInfoCount;
	}

	/**
	 * Returns the stored list by reference, or null if it was never set.
	 */
	public List<BusArrivalInfosInfo> getBusArrivalInfos() {
		return busArrivalInfos;
	}

	public void setBusArrivalInfos(List<BusArrivalInfosInfo> busArrivalInfos) {
		this.busArrivalInfos = busArrivalInfos;
	}

}
