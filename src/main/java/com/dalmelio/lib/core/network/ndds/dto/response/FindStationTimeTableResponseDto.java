/*
 * Holds a station timetable response: the upWay and downWay strings, eight int counts and two
 * lists of entries. Six counts are split by the ord, sat and sun prefixes and by up or down
 * direction, and two more count first/last entries per direction. All fields are set and read
 * independently, so nothing here checks that the counts match the list sizes.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.FirstLastDetailsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.TimeDetailsInfo;

import java.util.List;

public class FindStationTimeTableResponseDto extends NddsResponseDto {
	
	private String upWay;
    private String downWay;
    /**
     * Counts default to 0 when the response omits them. Since timeDetails is a single list beside
     * six separate counts, code that uses the counts as offsets into it should first compare their
     * total with timeDetails.size().
     */
    private int ordUpTimeCount;
    private int ordDownTimeCount;
    private int satUpTimeCount;
    private int satDownTimeCount;
    private int sunUpTimeCount;
    private int sunDownTimeCount;
    private int firstLastUpCount;
    private int firstLastDownCount;
    /**
     * Both lists are returned as the stored references and stay null until their setters run.
     */
    private List<TimeDetailsInfo> timeDetails;
    private List<FirstLastDetailsInfo> firstLastDetails;
    
	public String getUpWay() {
		return upWay;
	}
	public void setUpWay(String upWay) {
		this.upWay = upWay;
	}
	public String getDownWay() {
		return downWay;
	}
	public void setDownWay(String downWay) {
		this.downWay = downWay;
	}
	public int getOrdUpTimeCount() {
		return ordUpTimeCount;
	}
	public void setOrdUpTimeCount(int ordUpTimeCount) {
		this.ordUpTimeCount = ordUpTimeCount;
	}
	public int getOrdDownTimeCount() {
		return ordDownTimeCount;
	}
	public void setOrdDownTimeCount(int ordDownTimeCount) {
		this.ordDownTimeCount = ordDownTimeCount;
	}
	public int getSatUpTimeCount() {
		return satUpTimeCount;
	}
	public void setSatUpTimeCount(int satUpTimeCount) {
		this.satUpTimeCount = satUpTimeCount;
	}
	public int getSatDownTimeCount() {
		return satDownTimeCount;
	}
	public void setSatDownTimeCount(int satDownTimeCount) {
		this.satDownTimeCount = satDownTimeCount;
	}
	public int getSunUpTimeCount() {
		return sunUpTimeCount;
	}
	public void setSunUpTimeCount(int sunUpTimeCount) {
		this.sunUpTimeCount = sunUpTimeCount;
	}
	public int getSunDownTimeCount() {
		return sunDownTimeCount;
	}
	public void setSunDownTimeCount(int sunDownTimeCount) {
		this.sunDownTimeCount = sunDownTimeCount;
	}
	public int getFirstLastUpCount() {
		return firstLastUpCount;
	}
	public void setFirstLastUpCount(int firstLastUpCount) {
		this.firstLastUpCount = firstLastUpCount;
	}
	public int getFirstLastDownCount() {
		return firstLastDownCount;
	}
	public void setFirstLastDownCount(int firstLastDownCount) {
		this.firstLastDownCount = firstLastDownCount;
	}
	public List<TimeDetailsInfo> getTimeDetails() {
		return timeDetails;
	}
	public void setTimeDetails(List<TimeDetailsInfo> timeDetails) {
		this.timeDetails = timeDetails;
	}
	public List<FirstLastDetailsInfo> getFirstLastDetails() {
		return firstLastDetails;
	}
	public void setFirstLastDetails(List<FirstLastDetailsInfo> firstLastDetails) {
		this.firstLastDetails = firstLastDetails;
	}
}
