/*
 * Carries one tip-off record as a serializable bean of fourteen string fields, each with a
 * pass-through getter and setter that does no validation or conversion. Coordinates, counts and
 * the date are all kept as text, so the caller must do any parsing or arithmetic. The fields have
 * package-private access, so other classes in this package can read and write them directly
 * without the accessors.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;

public class MyTipOffDetailsInfo implements Serializable{
    String infoId;
    String tipTyCd;
    String tipDetCd; 
    /**
     * Longitude and latitude stay as strings, so a missing value is null rather than zero;
     * coordType is stored alongside them but is never applied to them here.
     */
    String coordLongt;
    String coordLat;
    String coordType;
    String poiId;
    String poiName; 
    String poiTel; 
    String poiDet;
    String tipDt; 
    String infoAddr;
    /**
     * Both counts are strings, so comparing or summing them needs parsing first; a null or empty
     * value makes Integer.parseInt throw.
     */
    String recommendCnt;
    String negativeCnt; 
    
    /**
     * Leaves every field null until a setter or a serializer fills it in.
     */
    public MyTipOffDetailsInfo() {
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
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

    public String getTipDt() {
        return tipDt;
    }

    public void setTipDt(String tipDt) {
        this.tipDt = tipDt;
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
    
}
