/*
 * Holds the fields of one tip-off detail reply as plain strings, each with a getter and setter
 * that read or write the field directly with no parsing, checking or copying. Numbers,
 * coordinates, codes and flags all stay as text, so any arithmetic or comparison falls to the
 * caller, and a field that was never set reads back as null.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

public class FindTipoffDetailResponseDto extends NddsResponseDto {

	private String infoId;	/**					정보(제보) id(이 값으로 정보에 대한 추천, 부정 가능 */
	private String userMdn;	/**					사용자 전화번호 	**/
	private String userId;	/**					사용자id	**/
	private String tipTyCd;	/**					맛집, 주유소 정보 등의 정보 타입 코드, [1.맛집 2.주유소 3.건물 상태 4.공사 5.할인/이벤트 6.행사 7.단속 8.기타]< 아이콘 설명	**/
	private String tipDetCd;	/**					맛집/주유소 정보와 상세 정보에 대한 코드	**/
	/**
	 * Longitude and latitude are kept as text and only mean something together with coordType,
	 * which says which coordinate system the pair is in.
	 */
	private String coordLongt;	/**					경도	**/
	private String coordLat;	/**					위도	**/
	private String coordType;	/**					좌표계타입(1.WGS-84, 2.2차 TM), (POI의 좌표계 구분)	**/
	private String poiId;	/**					POI 아이디	**/
	private String poiName;	/**					POI 이름	**/
	private String poiTel;	/**					POI 전화번호	**/
	private String poiDet;	/**					POI 주소	**/
	private String infoDt;	/**					보고일자	**/
	private String infoAddr;	/**					보고주소	**/
	/**
	 * Both counts arrive as strings, so a caller that adds or sorts them has to parse them first,
	 * and Integer.parseInt throws NumberFormatException on a null or non-numeric value.
	 */
	private String recommendCnt;	/**					추천수	**/
	private String negativeCnt;	/**					부정수	**/
	/**
	 * The flag is the text "0" or "1" rather than a boolean, so checks compare strings; for
	 * example, "1".equals(getMyInfoFlag()) is true only for the user's own report and stays false
	 * when the flag is null.
	 */
	private String myInfoFlag;	/**					본인제보여부(0:본인제보아님, 1:본인제보임) **/	
	public String getInfoId() {
		return infoId;
	}
	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}
	public String getUserMdn() {
		return userMdn;
	}
	public void setUserMdn(String userMdn) {
		this.userMdn = userMdn;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getTipTyCd() {
		return tipTyCd;
	}
	public void setTipTyCd(String tipTyCd) {
		this.tipTyCd = tipTyCd;
	}
	public String getTipDetCd() {
		return tipDetCd;
	}
	public void setTipDetCd(String tipDetCd) {
		this.tipDetCd = tipDetCd;
	}
	public String getCoordLongt() {
		return coordLongt;
	}
	public void setCoordLongt(String coordLongt) {
		this.coordLongt = coordLongt;
	}
	public String getCoordLat() {
		return coordLat;
	}
	public void setCoordLat(String coordLat) {
		this.coordLat = coordLat;
	}
	public String getCoordType() {
		return coordType;
	}
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}
	public String getPoiId() {
		return poiId;
	}
	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}
	public String getPoiName() {
		return poiName;
	}
	public void setPoiName(String poiName) {
		this.poiName = poiName;
	}
	public String getPoiTel() {
		return poiTel;
	}
	public void setPoiTel(String poiTel) {
		this.poiTel = poiTel;
	}
	public String getPoiDet() {
		return poiDet;
	}
	public void setPoiDet(String poiDet) {
		this.poiDet = poiDet;
	}
	public String getInfoDt() {
		return infoDt;
	}
	public void setInfoDt(String infoDt) {
		this.infoDt = infoDt;
	}
	public String getInfoAddr() {
		return infoAddr;
	}
	public void setInfoAddr(String infoAddr) {
		this.infoAddr = infoAddr;
	}
	public String getRecommendCnt() {
		return recommendCnt;
	}
	public void setRecommendCnt(String recommendCnt) {
		this.recommendCnt = recommendCnt;
	}
	public String getNegativeCnt() {
		return negativeCnt;
	}
	public void setNegativeCnt(String negativeCnt) {
		this.negativeCnt = negativeCnt;
	}
	public String getMyInfoFlag() {
		return myInfoFlag;
	}
	public void setMyInfoFlag(String myInfoFlag) {
		this.myInfoFlag = myInfoFlag;
	}
	
}
