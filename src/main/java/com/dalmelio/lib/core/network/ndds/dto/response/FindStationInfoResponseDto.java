/*
 * Holds the details of one station from a response. These include name, contact, opening hours,
 * fee, coordinates, facility texts and image references, plus lists of previous and next stations,
 * fast exits and gates, each with a count beside it. Setters store values exactly as given and
 * getters return them unchanged, with no parsing or validation. Compared with
 * FindStationCombineInfoResponseDto, it has navX and navY where that class has xPos and yPos, and
 * it lacks laneId, restRoom and the up, down and ex way fields.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.FastExsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.GateInfosInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.NextStationsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.PreStationsInfo;

import java.util.List;

/**
 * The class does not declare Serializable itself, so whether Java serialization works for it
 * depends on NddsResponseDto.
 */
public class FindStationInfoResponseDto extends NddsResponseDto {

	private String laneNumber;
    private String name;
    private String location;
    private String capacity;
    private String telephone;
    private String normalOpen;
    private String weekendOpen;
    /**
     * Unset, the fee reads 0, which looks the same as a fee that really is zero.
     */
    private int fee;
    private String area;
    /**
     * navX and navY are raw strings and are never parsed here, so numeric use needs a parse step
     * that copes with null or malformed text.
     */
    private String navX;
    private String navY;
    private String tel;
    private String offDoor;
    private String platForm;
    private String crossOver;
    private String address;
    private String imgMap;
    private String imgPath;
    private String handiCapInfo;
    private String affair;
    /**
     * Each count is set separately from its list, so nothing guarantees that preStationCount
     * equals preStations.size(). The same is true of the next station, fast exit and gate pairs,
     * so check the list size before indexing by a count.
     */
    private int preStationCount;
    private List<PreStationsInfo> preStations;
    private int nextStationCount;
    private List<NextStationsInfo> nextStations;
    private int fastExCount;
    private List<FastExsInfo> fastExs;
    private int gateCount;
    private List<GateInfosInfo> gateInfos;
    
	public String getLaneNumber() {
		return laneNumber;
	}
	public void setLaneNumber(String laneNumber) {
		this.laneNumber = laneNumber;
	}
	/**
	 * Returns the coordinate text exactly as stored, null if the response never set it.
	 */
	public String getNavX() {
		return navX;
	}
	public void setNavX(String navX) {
		this.navX = navX;
	}
	public String getNavY() {
		return navY;
	}
	public void setNavY(String navY) {
		this.navY = navY;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getOffDoor() {
		return offDoor;
	}
	public void setOffDoor(String offDoor) {
		this.offDoor = offDoor;
	}
	public String getPlatForm() {
		return platForm;
	}
	public void setPlatForm(String platForm) {
		this.platForm = platForm;
	}
	public String getCrossOver() {
		return crossOver;
	}
	public void setCrossOver(String crossOver) {
		this.crossOver = crossOver;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public int getFee() {
		return fee;
	}
	public void setFee(int fee) {
		this.fee = fee;
	}
	public String getNormalOpen() {
		return normalOpen;
	}
	public void setNormalOpen(String normalOpen) {
		this.normalOpen = normalOpen;
	}
	public String getWeekendOpen() {
		return weekendOpen;
	}
	public void setWeekendOpen(String weekendOpen) {
		this.weekendOpen = weekendOpen;
	}
	public String getCapacity() {
		return capacity;
	}
	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getImgMap() {
		return imgMap;
	}
	public void setImgMap(String imgMap) {
		this.imgMap = imgMap;
	}
	public String getImgPath() {
		return imgPath;
	}
	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
	public String getHandiCapInfo() {
		return handiCapInfo;
	}
	public void setHandiCapInfo(String handiCapInfo) {
		this.handiCapInfo = handiCapInfo;
	}
	public String getAffair() {
		return affair;
	}
	public void setAffair(String affair) {
		this.affair = affair;
	}
	public int getPreStationCount() {
		return preStationCount;
	}
	public void setPreStationCount(int preStationCount) {
		this.preStationCount = preStationCount;
	}
	/**
	 * Returns the stored list reference rather than a copy, so changes a caller makes land in this
	 * object; all list getters in this class behave the same way.
	 */
	public List<PreStationsInfo> getPreStations() {
		return preStations;
	}
	/**
	 * Keeps the given reference without copying and accepts null, so the caller and this object
	 * share one list afterwards.
	 */
	public void setPreStations(List<PreStationsInfo> preStations) {
		this.preStations = preStations;
	}
	public int getNextStationCount() {
		return nextStationCount;
	}
	public void setNextStationCount(int nextStationCount) {
		this.nextStationCount = nextStationCount;
	}
	public List<NextStationsInfo> getNextStations() {
		return nextStations;
	}
	public void setNextStations(List<NextStationsInfo> nextStations) {
		this.nextStations = nextStations;
	}
	public int getFastExCount() {
		return fastExCount;
	}
	public void setFastExCount(int fastExCount) {
		this.fastExCount = fastExCount;
	}
	public List<FastExsInfo> getFastExs() {
		return fastExs;
	}
	public void setFastExs(List<FastExsInfo> fastExs) {
		this.fastExs = fastExs;
	}
	public int getGateCount() {
		return gateCount;
	}
	public void setGateCount(int gateCount) {
		this.gateCount = gateCount;
	}
	public List<GateInfosInfo> getGateInfos() {
		return gateInfos;
	}
	public void setGateInfos(List<GateInfosInfo> gateInfos) {
		this.gateInfos = gateInfos;
	}
}
