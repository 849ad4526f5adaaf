/*
 * Carries the fields of a location tip-off that also names a POI, bound for the tipoff service
 * path held in SERVICE_NAME. Callers fill the plain String fields through the setters. Nothing is
 * checked or converted, so any field left unset stays null. The three overrides tie the request to
 * its service path and its response type, and initialize adds no setup of its own.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.OfferPoiSpotInfoResponseDto;

/**
 * 제보 단말에서 위치제보 시 POI 정보가 함께 있는 경우 호출하는 서비스
 */
public class OfferPoiSpotInfoRequestDto extends NddsRequestDto {
    /**
     * Relative service path returned by getServiceName; every instance of this request targets it,
     * so changing it moves them all.
     */
    private static final String SERVICE_NAME = "/tipoff/tipoffservice/offerpoispotinfo";
    private String tipTyCd;         //정보 제보 타입 코드
    private String tipDetCd;        //제보 유형 상세코드
    private String poiId;           //POI아이디
    private String poiName;         //POI명칭
    private String poiTel;          //POI전화번호
    private String poiDet;          //POI설명
    /**
     * Longitude and latitude are kept as Strings, so no numeric range is enforced here; they
     * travel beside coordType with no check between them.
     */
    private String coordLongt;      //경도
    private String coordLat;        //위도
    private String coordType;       //좌표타입
    private String infoAddr;        //정보 주소
    private String tsdLink;         //정보링크아이디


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

    public String getInfoAddr() {
        return infoAddr;
    }

    public void setInfoAddr(String infoAddr) {
        this.infoAddr = infoAddr;
    }

    public String getTsdLink() {
        return tsdLink;
    }

    public void setTsdLink(String tsdLink) {
        this.tsdLink = tsdLink;
    }

    /**
     * Returns the Class object of the paired response type rather than an instance, so no response
     * object is created here.
     */
    @Override
    public Class<?> getResponseDtoClass() {
        return OfferPoiSpotInfoResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    /**
     * Left empty, so unlike the route-planning requests this one does not set isBinaryResponse and
     * keeps whatever value the base class gives it.
     */
    @Override
    protected void initialize() {
    }
}
