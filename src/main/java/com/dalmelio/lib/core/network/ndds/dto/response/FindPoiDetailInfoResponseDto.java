/*
 * Holds the detail record for one point of interest: identity and naming strings, coordinates kept
 * as text, contact and menu strings, five long price values, free-form info text, and lists of
 * image and advert records. Every String field starts as an empty string, the byte and long fields
 * start at zero, and the two lists start as null. Setters store whatever they are given, including
 * null. Only the http, addInfo and infomation getters turn a stored null back into an empty
 * string.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.AdvtsResultListInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiImageInfo;

import java.util.List;

public class FindPoiDetailInfoResponseDto extends NddsResponseDto {

	/**
	 * String fields start as "" so a new instance yields empty text, not null, from its getters
	 * until a setter stores null.
	 */
	private String poiId = "";
	private String grpId = "";
	private String viewId = "";
	private String name = "";
	private String cateNm = "";
	private String addr = "";
	private String primaryBun = "";
	private String secondaryBun = "";
	private String mlClass = "";
	/**
	 * Coordinates are kept as strings. An unset value stays "", which Integer.parseInt or
	 * Double.parseDouble would reject with a NumberFormatException.
	 */
	private String navX1 = "";
	private String navY1 = "";
	private String centerX = "";
	private String centerY = "";
	/**
	 * Defaults to 0 when no setter runs.
	 */
	private byte rpFlag;
	private String zipCd = "";
	private String menu1 = "";
	private String menu2 = "";
	private String menu3 = "";
	private String menu4 = "";
	private String menu5 = "";
	private String cateImage = "";
	private String telNo = "";
	private String parkYn = "";
	private String holidayN = "";
	private String http = "";
	private String road = "";
	private String recommPoint = "";
	private String iconType = "";
	private String joinStoreYn = "";
	private String joinViewType = "";
	private String highHhSale = "";
	private String oilBaseSdt = "";
	/**
	 * Price fields are primitive longs defaulting to 0, so a price that was never set reads the
	 * same as a price of zero.
	 */
	private long hhPrice;
	private long ggPrice;
	private long llPrice;
	private long highHhPrice;
	private long highGgPrice;
	private String addInfo = "";
	/**
	 * Kept as text and never compared with the length of infomation in this class, so the two
	 * values can disagree.
	 */
	private String infoLen = "";
	private String infomation = "";
	/**
	 * Both lists stay null until their setters run, unlike the String fields, so callers must
	 * null-check before iterating.
	 */
	private List<PoiImageInfo> poiImageInfos;
	private List<AdvtsResultListInfo> advertises;

	public String getPoiId() {
		return poiId;
	}
	/**
	 * Setters do no trimming or null check, so passing null replaces the "" default; most getters
	 * then return that null unchanged.
	 */
	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public String getGrpId() {
		return grpId;
	}
	public void setGrpId(String grpId) {
		this.grpId = grpId;
	}

	public String getViewId() {
		return viewId;
	}
	public void setViewId(String viewId) {
		this.viewId = viewId;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getCateNm() {
		return cateNm;
	}
	public void setCateNm(String cateNm) {
		this.cateNm = cateNm;
	}

	public String getAddr() {
		return addr;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getPrimaryBun() {
		return primaryBun;
	}
	public void setPrimaryBun(String primaryBun) {
		this.primaryBun = primaryBun;
	}

	public String getSecondaryBun() {
		return secondaryBun;
	}
	public void setSecondaryBun(String secondaryBun) {
		this.secondaryBun = secondaryBun;
	}

	public String getMlClass() {
		return mlClass;
	}
	public void setMlClass(String mlClass) {
		this.mlClass = mlClass;
	}

	public String getNavX1() {
		return navX1;
	}
	public void setNavX1(String navX1) {
		this.navX1 = navX1;
	}

	public String getNavY1() {
		return navY1;
	}
	public void setNavY1(String navY1) {
		this.navY1 = navY1;
	}

	public String getCenterX() {
		return centerX;
	}
	public void setCenterX(String centerX) {
		this.centerX = centerX;
	}

	public String getCenterY() {
		return centerY;
	}
	public void setCenterY(String centerY) {
		this.centerY = centerY;
	}

	public byte getRpFlag() {
		return rpFlag;
	}
	public void setRpFlag(byte rpFlag) {
		this.rpFlag = rpFlag;
	}

	public String getZipCd() {
		return zipCd;
	}
	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}

	public String getMenu1() {
		return menu1;
	}
	public void setMenu1(String menu1) {
		this.menu1 = menu1;
	}

	public String getMenu2() {
		return menu2;
	}
	public void setMenu2(String menu2) {
		this.menu2 = menu2;
	}

	public String getMenu3() {
		return menu3;
	}
	public void setMenu3(String menu3) {
		this.menu3 = menu3;
	}

	public String getMenu4() {
		return menu4;
	}
	public void setMenu4(String menu4) {
		this.menu4 = menu4;
	}

	public String getMenu5() {
		return menu5;
	}
	public void setMenu5(String menu5) {
		this.menu5 = menu5;
	}

	public String getCateImage() {
		return cateImage;
	}
	public void setCateImage(String cateImage) {
		this.cateImage = cateImage;
	}

	public String getTelNo() {
		return telNo;
	}
	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}

	public String getParkYn() {
		return parkYn;
	}
	public void setParkYn(String parkYn) {
		this.parkYn = parkYn;
	}

	public String getHolidayN() {
		return holidayN;
	}
	public void setHolidayN(String holidayN) {
		this.holidayN = holidayN;
	}

	public String getHttp() {
		// Falls back to "" when a setter has stored null, so callers can use the result without a
		// null check even after setHttp(null).
		return http == null ? "" : http;
	}
	public void setHttp(String http) {
		this.http = http;
	}

	public String getRoad() {
		return road;
	}
	public void setRoad(String road) {
		this.road = road;
	}

	public String getRecommPoint() {
		return recommPoint;
	}
	public void setRecommPoint(String recommPoint) {
		this.recommPoint = recommPoint;
	}

	public String getIconType() {
		return iconType;
	}
	public void setIconType(String iconType) {
		this.iconType = iconType;
	}

	public String getJoinStoreYn() {
		return joinStoreYn;
	}
	public void setJoinStoreYn(String joinStoreYn) {
		this.joinStoreYn = joinStoreYn;
	}

	public String getJoinViewType() {
		return joinViewType;
	}
	public void setJoinViewType(String joinViewType) {
		this.joinViewType = joinViewType;
	}

	public String getHighHhSale() {
		return highHhSale;
	}
	public void setHighHhSale(String highHhSale) {
		this.highHhSale = highHhSale;
	}

	public String getOilBaseSdt() {
		return oilBaseSdt;
	}
	public void setOilBaseSdt(String oilBaseSdt) {
		this.oilBaseSdt = oilBaseSdt;
	}

	public long getHhPrice() {
		return hhPrice;
	}
	/**
	 * Stored as given with no range check; a negative value is kept as is.
	 */
	public void setHhPrice(long hhPrice) {
		this.hhPrice = hhPrice;
	}

	public long getGgPrice() {
		return ggPrice;
	}
	public void setGgPrice(long ggPrice) {
		this.ggPrice = ggPrice;
	}

	public long getLlPrice() {
		return llPrice;
	}
	public void setLlPrice(long llPrice) {
		this.llPrice = llPrice;
	}

	public long getHighHhPrice() {
		return highHhPrice;
	}
	public void setHighHhPrice(long highHhPrice) {
		this.highHhPrice = highHhPrice;
	}

	public long getHighGgPrice() {
		return highGgPrice;
	}
	public void setHighGgPrice(long highGgPrice) {
		this.highGgPrice = highGgPrice;
	}

	public String getAddInfo() {
		// Same null-to-empty fallback as getHttp, so setAddInfo(null) still reads back as "".
		return addInfo == null ? "" : addInfo;
	}
	public void setAddInfo(String addInfo) {
		this.addInfo = addInfo;
	}

	public String getInfoLen() {
		return infoLen;
	}
	public void setInfoLen(String infoLen) {
		this.infoLen = infoLen;
	}

	public String getInfomation() {
		// Same null-to-empty fallback. By contrast, getName, getAddr and the other plain String
		// getters return null if null was set.
		return infomation == null ? "" : infomation;
	}
	public void setInfomation(String infomation) {
		this.infomation = infomation;
	}

	public List<PoiImageInfo> getPoiImageInfos() {
		// Returns the stored list reference itself, so additions or removals made by the caller
		// change this object's contents.
		return poiImageInfos;
	}
	public void setPoiImageInfos(List<PoiImageInfo> poiImageInfos) {
		this.poiImageInfos = poiImageInfos;
	}

	public List<AdvtsResultListInfo> getAdvertises() {
		return advertises;
	}
	public void setAdvertises(List<AdvtsResultListInfo> advertises) {
		this.advertises = advertises;
	}
}
