package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.ExTimeDetailsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.FirstLastDetailsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.TimeDetailsInfos;

import java.util.List;

public class FindSubwayTimeTableResponseDto extends NddsResponseDto {
	private String upWay;				// 상선방향
	private String downWay;				// 하선방향
	private int ordUpTimeCount;			// 평일상선시각리스트카운트
	private int ordDownTimeCount;		// 평일하선시각리스트카운트
	private int satUpTimeCount;			// 토요일상선시각리스트카운트
	private int satDownTimeCount;		// 토요일하선시각리스트카운트
	private int sunUpTimeCount;			// 공휴일상선시각리스트카운트
	private int sunDownTimeCount;		// 공휴일하선시각리스트카운트
	private int firstLastUpCount;		// 상선막차시간리스트카운트
	private int firstLastDownCount;		// 하선막차시간리스트카운트
	private List<TimeDetailsInfos> timeDetails;// 시각정보리스트
	private List<FirstLastDetailsInfo> firstLastDetails;// 막차정보리스트
	private int ordUpTimeExpCount;		// 특별평일상선시각리스트카운트
	private int ordDownTimeExpCount;	// 특별평일하선시각리스트카운트
	private int satUpTimeExpCount;		// 특별토요일상선시각리스트카운트
	private int satDownTimeExpCount;	// 특별토요일하선시각리스트카운트
	private int sunUpTimeExpCount;		// 특별공휴일상선시각리스트카운트
	private int sunDownTimeExpCount;	// 특별공휴일하선시각리스트카운트
	private List<ExTimeDetailsInfo> exTimeDetails;// 특별오픈정보리스트
	/**
	 * @return the upWay
	 */
	public String getUpWay() {
		return upWay;
	}
	/**
	 * @param upWay the upWay to set
	 */
	public void setUpWay(String upWay) {
		this.upWay = upWay;
	}
	/**
	 * @return the downWay
	 */
	public String getDownWay() {
		return downWay;
	}
	/**
	 * @param downWay the downWay to set
	 */
	public void setDownWay(String downWay) {
		this.downWay = downWay;
	}
	/**
	 * @return the ordUpTimeCount
	 */
	public int getOrdUpTimeCount() {
		return ordUpTimeCount;
	}
	/**
	 * @param ordUpTimeCount the ordUpTimeCount to set
	 */
	public void setOrdUpTimeCount(int ordUpTimeCount) {
		this.ordUpTimeCount = ordUpTimeCount;
	}
	/**
	 * @return the ordDownTimeCount
	 */
	public int getOrdDownTimeCount() {
		return ordDownTimeCount;
	}
	/**
	 * @param ordDownTimeCount the ordDownTimeCount to set
	 */
	public void setOrdDownTimeCount(int ordDownTimeCount) {
		this.ordDownTimeCount = ordDownTimeCount;
	}
	/**
	 * @return the satUpTimeCount
	 */
	public int getSatUpTimeCount() {
		return satUpTimeCount;
	}
	/**
	 * @param satUpTimeCount the satUpTimeCount to set
	 */
	public void setSatUpTimeCount(int satUpTimeCount) {
		this.satUpTimeCount = satUpTimeCount;
	}
	/**
	 * @return the satDownTimeCount
	 */
	public int getSatDownTimeCount() {
		return satDownTimeCount;
	}
	/**
	 * @param satDownTimeCount the satDownTimeCount to set
	 */
	public void setSatDownTimeCount(int satDownTimeCount) {
		this.satDownTimeCount = satDownTimeCount;
	}
	/**
	 * @return the sunUpTimeCount
	 */
	public int getSunUpTimeCount() {
		return sunUpTimeCount;
	}
	/**
	 * @param sunUpTimeCount the sunUpTimeCount to set
	 */
	public void setSunUpTimeCount(int sunUpTimeCount) {
		this.sunUpTimeCount = sunUpTimeCount;
	}
	/**
	 * @return the sunDownTimeCount
	 */
	public int getSunDownTimeCount() {
		return sunDownTimeCount;
	}
	/**
	 * @param sunDownTimeCount the sunDownTimeCount to set
	 */
	public void setSunDownTimeCount(int sunDownTimeCount) {
		this.sunDownTimeCount = sunDownTimeCount;
	}
	/**
	 * @return the firstLastUpCount
	 */
	public int getFirstLastUpCount() {
		return firstLastUpCount;
	}
	/**
	 * @param firstLastUpCount the firstLastUpCount to set
	 */
	public void setFirstLastUpCount(int firstLastUpCount) {
		this.firstLastUpCount = firstLastUpCount;
	}
	/**
	 * @return the firstLastDownCount
	 */
	public int getFirstLastDownCount() {
		return firstLastDownCount;
	}
	/**
	 * @param firstLastDownCount the firstLastDownCount to set
	 */
	public void setFirstLastDownCount(int firstLastDownCount) {
		this.firstLastDownCount = firstLastDownCount;
	}
	/**
	 * @return the timeDetails
	 */
	public List<TimeDetailsInfos> getTimeDetails() {
		return timeDetails;
	}
	/**
	 * @param timeDetails the timeDetails to set
	 */
	public void setTimeDetails(List<TimeDetailsInfos> timeDetails) {
		this.timeDetails = timeDetails;
	}
	/**
	 * @return the firstLastDetails
	 */
	public List<FirstLastDetailsInfo> getFirstLastDetails() {
		return firstLastDetails;
	}
	/**
	 * @param firstLastDetails the firstLastDetails to set
	 */
	public void setFirstLastDetails(List<FirstLastDetailsInfo> firstLastDetails) {
		this.firstLastDetails = firstLastDetails;
	}
	/**
	 * @return the ordUpTimeExpCount
	 */
	public int getOrdUpTimeExpCount() {
		return ordUpTimeExpCount;
	}
	/**
	 * @param ordUpTimeExpCount the ordUpTimeExpCount to set
	 */
	public void setOrdUpTimeExpCount(int ordUpTimeExpCount) {
		this.ordUpTimeExpCount = ordUpTimeExpCount;
	}
	/**
	 * @return the ordDownTimeExpCount
	 */
	public int getOrdDownTimeExpCount() {
		return ordDownTimeExpCount;
	}
	/**
	 * @param ordDownTimeExpCount the ordDownTimeExpCount to set
	 */
	public void setOrdDownTimeExpCount(int ordDownTimeExpCount) {
		this.ordDownTimeExpCount = ordDownTimeExpCount;
	}
	/**
	 * @return the satUpTimeExpCount
	 */
	public int getSatUpTimeExpCount() {
		return satUpTimeExpCount;
	}
	/**
	 * @param satUpTimeExpCount the satUpTimeExpCount to set
	 */
	public void setSatUpTimeExpCount(int satUpTimeExpCount) {
		this.satUpTimeExpCount = satUpTimeExpCount;
	}
	/**
	 * @return the satDownTimeExpCount
	 */
	public int getSatDownTimeExpCount() {
		return satDownTimeExpCount;
	}
	/**
	 * @param satDownTimeExpCount the satDownTimeExpCount to set
	 */
	public void setSatDownTimeExpCount(int satDownTimeExpCount) {
		this.satDownTimeExpCount = satDownTimeExpCount;
	}
	/**
	 * @return the sunUpTimeExpCount
	 */
	public int getSunUpTimeExpCount() {
		return sunUpTimeExpCount;
	}
	/**
	 * @param sunUpTimeExpCount the sunUpTimeExpCount to set
	 */
	public void setSunUpTimeExpCount(int sunUpTimeExpCount) {
		this.sunUpTimeExpCount = sunUpTimeExpCount;
	}
	/**
	 * @return the sunDownTimeExpCount
	 */
	public int getSunDownTimeExpCount() {
		return sunDownTimeExpCount;
	}
	/**
	 * @param sunDownTimeExpCount the sunDownTimeExpCount to set
	 */
	public void setSunDownTimeExpCount(int sunDownTimeExpCount) {
		this.sunDownTimeExpCount = sunDownTimeExpCount;
	}
	/**
	 * @return the exTimeDetails
	 */
	public List<ExTimeDetailsInfo> getExTimeDetails() {
		return exTimeDetails;
	}
	/**
	 * @param exTimeDetails the exTimeDetails to set
	 */
	public void setExTimeDetails(List<ExTimeDetailsInfo> exTimeDetails) {
		this.exTimeDetails = exTimeDetails;
	}
	
}
