/*
 * Holds the details of one place report: the info id, the reporting user's userId and userMdn, tip
 * codes, coordinates and their type, the POI id, name, phone and detail, a date, an address,
 * recommend and negative counts, and myInfoFlag. Every field is a private string with a plain
 * getter and setter, so unset values stay null and no member parses or checks them. It repeats the
 * tip and POI fields of MyTipOffDetailsInfo and adds the two user fields and myInfoFlag. Unlike
 * that class, it uses infoDt where that class uses tipDt, and it does not implement Serializable.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class PlaceDetailsInfo {
    private String infoId;
    private String userId;
    private String userMdn;
    private String tipTyCd;
    private String tipDetCd;
    /**
     * Coordinates stay strings, and this class does not convert them using coordType.
     */
    private String coordLongt;
    private String coordLat;
    
    private String coordType;
    private String poiId;
    private String poiName;
    private String poiTel;
    private String poiDet;
    
    private String infoDt;
    private String infoAddr;
    /**
     * Both counts are text, so a net score needs both parsed first: for example, "12" and "3" give
     * 9, while a null value makes parsing throw.
     */
    private String recommendCnt;
    private String negativeCnt;
    /**
     * myInfoFlag is a string, so callers must compare it with the sender's exact text instead of
     * treating it as a boolean.
     */
    private String myInfoFlag;
    
    public PlaceDetailsInfo() {
    }
    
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
