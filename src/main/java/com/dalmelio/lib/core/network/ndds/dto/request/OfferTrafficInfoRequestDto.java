/*
 * Carries a traffic tip-off: type codes, a coordinate pair with its coordinate type, an address
 * and a link ID, bound for the traffic-info tipoff path. It holds the same fields as the POI spot
 * request minus the POI ones, with no shared type between the two. A change to one field set must
 * therefore be repeated in the other by hand.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.OfferTrafficInfoResponseDto;

/**
 * 교통 제보를 하기 위해 호출하는 서비스
 */
public class OfferTrafficInfoRequestDto extends NddsRequestDto {
    private static final String SERVICE_NAME = "/tipoff/tipoffservice/offertrafficinfo";

    private String tipTyCd;         //정보 제보 타입 코드
    private String tipDetCd;        //제보 유형 상세코드
    /**
     * Longitude and latitude are Strings and are not parsed or range-checked; an unset one stays
     * null.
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

    @Override
    public Class<?> getResponseDtoClass() {
        return OfferTrafficInfoResponseDto.class;
    }

    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }

    /**
     * Empty, so isBinaryResponse keeps the base class's value, unlike the route-planning requests
     * that set it to true.
     */
    @Override
    protected void initialize() {
    }
}
