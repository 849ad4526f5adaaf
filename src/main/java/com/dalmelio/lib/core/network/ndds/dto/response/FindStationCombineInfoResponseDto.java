/*
 * Holds the combined station details from one response as a subclass of NddsResponseDto. It keeps
 * flat station attributes next to nested lists of previous and next stations, fast exits, gates,
 * up and down ways and ex ways. Fields are filled through the setters and read back through the
 * getters, and no method computes, checks or converts anything. Count fields sit beside the lists
 * they describe, and nothing here keeps the two in step. Unset strings and lists stay null, and
 * unset ints stay 0.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.ExWaysInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.FastExsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.GateInfosInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.NextStationsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.PreStationsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.WaysInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable only helps if every element held in the lists is itself serializable;
 * otherwise writing an instance with Java serialization throws NotSerializableException, and the
 * same applies to any field added later.
 */
public class FindStationCombineInfoResponseDto extends NddsResponseDto implements Serializable {

	private String laneNumber;
    private String name;
    private String location;
    private String capacity;
    private String telephone;
    private String normalOpen;
    private String weekendOpen;
    /**
     * Because this is an int, a response without a fee reads back as 0, which cannot be told apart
     * from a real zero fee.
     */
    private int fee;
    private String area;
    private String laneId;
    /**
     * The coordinates are kept as raw strings, so callers that need numbers must parse them and
     * handle null or non-numeric text themselves.
     */
    private String xPos;
    private String yPos;
    /**
     * tel and telephone are separate fields, so setting one never changes the other.
     */
    private String tel;
    private String offDoor;
    private String platForm;
    private String crossOver;
    private String address;
    private String imgMap;
    private String imgPath;
    private String restRoom;
    private String handiCapInfo;
    private String affair;
    /**
     * Each count is stored independently of its list (preStationCount with preStations,
     * nextStationCount with nextStations, and so on). A count of 3 beside a two-element or null
     * list is therefore accepted as is, and code that loops to the count should check size()
     * first.
     */
    private int preStationCount;
    private List<PreStationsInfo> preStations;
    private int nextStationCount;
    private List<NextStationsInfo> nextStations;
    private int fastExCount;
    private List<FastExsInfo> fastExs;
    private int gateCount;
    private List<GateInfosInfo> gateInfos;
    /**
     * The up and down direction strings pair by name with upWays and downWays, but as with the
     * counts this class does not tie a direction's text to its list.
     */
    private String upWayInfo;
    private String upWayStnName;
    private String downWayInfo;
    private String downWayStnName;
    private List<WaysInfo> upWays;
    private List<WaysInfo> downWays;
    private List<ExWaysInfo> exWays;
    
	public String getLaneNumber() {
		return laneNumber;
	}
	public void setLaneNumber(String laneNumber) {
		this.laneNumber = laneNumber;
	}
	public String getLaneId() {
		return laneId;
	}
	public void setLaneId(String laneId) {
		this.laneId = laneId;
	}
	/**
	 * The lowercase letter after get matches the field name xPos. A tool that derives property
	 * names from getter names would see a different name if this became getXPos, so keep setxPos
	 * and the y pair spelled the same way.
	 */
	public String getxPos() {
		return xPos;
	}
	public void setxPos(String xPos) {
		this.xPos = xPos;
	}
	public String getyPos() {
		return yPos;
	}
	public void setyPos(String yPos) {
		this.yPos = yPos;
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
	public String getRestRoom() {
		return restRoom;
	}
	public void setRestRoom(String restRoom) {
		this.restRoom = restRoom;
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
	 * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
	 * this object's contents; every list getter here works the same way.
	 */
	public List<PreStationsInfo> getPreStations() {
		return preStations;
	}
	/**
	 * Stores the caller's list reference as given and accepts null, so later changes the caller
	 * makes to that list show through this object.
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
	public String getUpWayInfo() {
		return upWayInfo;
	}
	public void setUpWayInfo(String upWayInfo) {
		this.upWayInfo = upWayInfo;
	}
	public String getUpWayStnName() {
		return upWayStnName;
	}
	public void setUpWayStnName(String upWayStnName) {
		this.upWayStnName = upWayStnName;
	}
	public String getDownWayInfo() {
		return downWayInfo;
	}
	public void setDownWayInfo(String downWayInfo) {
		this.downWayInfo = downWayInfo;
	}
	public String getDownWayStnName() {
		return downWayStnName;
	}
	public void setDownWayStnName(String downWayStnName) {
		this.downWayStnName = downWayStnName;
	}
	public List<WaysInfo> getUpWays() {
		return upWays;
	}
	public void setUpWays(List<WaysInfo> upWays) {
		this.upWays = upWays;
	}
	public List<WaysInfo> getDownWays() {
		return downWays;
	}
	public void setDownWays(List<WaysInfo> downWays) {
		this.downWays = downWays;
	}
	public List<ExWaysInfo> getExWays() {
		return exWays;
	}
	public void setExWays(List<ExWaysInfo> exWays) {
		this.exWays = exWays;
	}
    
    
}
