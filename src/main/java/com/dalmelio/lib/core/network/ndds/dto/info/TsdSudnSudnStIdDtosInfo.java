/*
 * Holds one record of twelve String values with plain getters and setters and no logic, so every
 * field starts as null and is stored exactly as passed. Numeric-looking values such as occurXPos,
 * occurYPos, laneNo and sudnStContLen stay text, and any parsing is left to the caller.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class TsdSudnSudnStIdDtosInfo {

	private String sudnStId;
	private String sudnStLargeCd;
	private String sudnStTypeCd;
	private String sudnStRoad;
	private String sudnStSection;
	private String sudnStContLen;
	/**
	 * sudnStCont and sudnStContLen are set separately, and nothing here keeps the length value in
	 * step with the content.
	 */
	private String sudnStCont;
	/**
	 * controlStSdttm and controlEdSdttm are independent strings; neither their format nor their
	 * order is checked here.
	 */
	private String controlStSdttm;
	private String controlEdSdttm;
	/**
	 * occurXPos and occurYPos are set one at a time, so a record can hold one coordinate without
	 * the other.
	 */
	private String occurXPos;
	private String occurYPos;
	private String laneNo;

	public String getSudnStId() {
		return sudnStId;
	}

	public void setSudnStId(String sudnStId) {
		this.sudnStId = sudnStId;
	}

	public String getSudnStLargeCd() {
		return sudnStLargeCd;
	}

	public void setSudnStLargeCd(String sudnStLargeCd) {
		this.sudnStLargeCd = sudnStLargeCd;
	}

	public String getSudnStTypeCd() {
		return sudnStTypeCd;
	}

	public void setSudnStTypeCd(String sudnStTypeCd) {
		this.sudnStTypeCd = sudnStTypeCd;
	}

	public String getSudnStRoad() {
		return sudnStRoad;
	}

	public void setSudnStRoad(String sudnStRoad) {
		this.sudnStRoad = sudnStRoad;
	}

	public String getSudnStSection() {
		return sudnStSection;
	}

	public void setSudnStSection(String sudnStSection) {
		this.sudnStSection = sudnStSection;
	}

	public String getSudnStContLen() {
		return sudnStContLen;
	}

	public void setSudnStContLen(String sudnStContLen) {
		this.sudnStContLen = sudnStContLen;
	}

	public String getSudnStCont() {
		return sudnStCont;
	}

	public void setSudnStCont(String sudnStCont) {
		this.sudnStCont = sudnStCont;
	}

	public String getControlStSdttm() {
		return controlStSdttm;
	}

	public void setControlStSdttm(String controlStSdttm) {
		this.controlStSdttm = controlStSdttm;
	}

	public String getControlEdSdttm() {
		return controlEdSdttm;
	}

	public void setControlEdSdttm(String controlEdSdttm) {
		this.controlEdSdttm = controlEdSdttm;
	}

	public String getOccurXPos() {
		return occurXPos;
	}

	public void setOccurXPos(String occurXPos) {
		this.occurXPos = occurXPos;
	}

	public String getOccurYPos() {
		return occurYPos;
	}

	public void setOccurYPos(String occurYPos) {
		this.occurYPos = occurYPos;
	}

	public String getLaneNo() {
		return laneNo;
	}

	public void setLaneNo(String laneNo) {
		this.laneNo = laneNo;
	}
}
