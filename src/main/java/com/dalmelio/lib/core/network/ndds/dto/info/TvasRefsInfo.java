/*
 * Holds two byte codes, a String code, and a raw byte array whose size is stored in a separate
 * int.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class TvasRefsInfo {

	private byte rpType;
	private byte fareWeightOpt;
	private String routeSummaryCode;
	/**
	 * tvasSize is set on its own and is not derived from tvasData.length, so the two can differ.
	 */
	private int tvasSize;
	private byte[] tvasData;

	public byte getRpType() {
		return rpType;
	}

	public void setRpType(byte rpType) {
		this.rpType = rpType;
	}

	public byte getFareWeightOpt() {
		return fareWeightOpt;
	}

	public void setFareWeightOpt(byte fareWeightOpt) {
		this.fareWeightOpt = fareWeightOpt;
	}

	public String getRouteSummaryCode() {
		return routeSummaryCode;
	}

	public void setRouteSummaryCode(String routeSummaryCode) {
		this.routeSummaryCode = routeSummaryCode;
	}

	public int getTvasSize() {
		return tvasSize;
	}

	public void setTvasSize(int tvasSize) {
		this.tvasSize = tvasSize;
	}

	public byte[] getTvasData() {
		return tvasData;
	}

	/**
	 * Stores the array reference passed in with no copy, so later changes to the caller's array
	 * show here.
	 */
	public void setTvasData(byte[] tvasData) {
		this.tvasData = tvasData;
	}
}
