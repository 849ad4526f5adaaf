/*
 * Holds one path search result: start and end station names and IDs, total travel time, distance,
 * station count, card and cash fares, and two lists of per-station entries. Values are stored and
 * returned as given, and the class neither computes totals nor checks them against the lists.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.DriveStnInfosInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.OnStnInfosInfo;

import java.util.List;

public class FindSubwayPathSearchResponseDto extends NddsResponseDto {

	private String globalStartName;
    private String globalStartID;
    private String globalEndName;
    private String globalEndID;
    /**
     * Travel time, station count and both fares are ints that read 0 when absent. globalDistance
     * is kept as text, so it needs parsing before any arithmetic.
     */
    private int globalTravelTime;
    private String globalDistance;
    private int globalStationCount;
    private int cardFare;
    private int cashFare;
    /**
     * The two lists are independent of each other, and globalStationCount is not derived from
     * either one. The getters return the stored references, which are null until set.
     */
    private List<OnStnInfosInfo> onStnInfos;
    private List<DriveStnInfosInfo> driveStnInfos;
    
	public String getGlobalStartName() {
		return globalStartName;
	}
	public void setGlobalStartName(String globalStartName) {
		this.globalStartName = globalStartName;
	}
	public String getGlobalStartID() {
		return globalStartID;
	}
	public void setGlobalStartID(String globalStartID) {
		this.globalStartID = globalStartID;
	}
	public String getGlobalEndName() {
		return globalEndName;
	}
	public void setGlobalEndName(String globalEndName) {
		this.globalEndName = globalEndName;
	}
	public String getGlobalEndID() {
		return globalEndID;
	}
	public void setGlobalEndID(String globalEndID) {
		this.globalEndID = globalEndID;
	}
	public int getGlobalTravelTime() {
		return globalTravelTime;
	}
	public void setGlobalTravelTime(int globalTravelTime) {
		this.globalTravelTime = globalTravelTime;
	}
	public String getGlobalDistance() {
		return globalDistance;
	}
	public void setGlobalDistance(String globalDistance) {
		this.globalDistance = globalDistance;
	}
	public int getGlobalStationCount() {
		return globalStationCount;
	}
	public void setGlobalStationCount(int globalStationCount) {
		this.globalStationCount = globalStationCount;
	}
	public int getCardFare() {
		return cardFare;
	}
	public void setCardFare(int cardFare) {
		this.cardFare = cardFare;
	}
	public int getCashFare() {
		return cashFare;
	}
	public void setCashFare(int cashFare) {
		this.cashFare = cashFare;
	}
	public List<OnStnInfosInfo> getOnStnInfos() {
		return onStnInfos;
	}
	public void setOnStnInfos(List<OnStnInfosInfo> onStnInfos) {
		this.onStnInfos = onStnInfos;
	}
	public List<DriveStnInfosInfo> getDriveStnInfos() {
		return driveStnInfos;
	}
	public void setDriveStnInfos(List<DriveStnInfosInfo> driveStnInfos) {
		this.driveStnInfos = driveStnInfos;
	}
}
