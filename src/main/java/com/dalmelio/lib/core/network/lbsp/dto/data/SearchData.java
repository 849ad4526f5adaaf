/*
 * Holds one search result: names, a POI id, entrance and center coordinates as ints, a distance, a
 * phone number, and old-style and road-name address parts. Setters store values as given and
 * getters return them unchanged. The one computed accessor is getRpFlag, which turns the stored
 * single-character class code into a number.
 */
package com.dalmelio.lib.core.network.lbsp.dto.data;

public class SearchData {
    private String defaultName;                 // 이름
    private String facilityName;                // 상세이름
    private String poiId;                       // POI Id
    private String rpFlag;                      // 자료구분 (0~9,A~N, int)
    private int entranceX;                      // 정문좌표X
    private int entranceY;                      // 정문좌표Y
    private int centerX;                        // 중심좌표X
    private int centerY;                        // 중심좌표Y
    private int distance;                       // 거리
    private String telNo;                       // 전화번호
    private String oldAddress;               // 지번주소
    private String oldAddrMainNo;               // 번지
    private String oldAddrSubNo;                 // 호지번
    private String oldAddrType;               // 필지산구분(0:일반,1:산,2:가번지)
    private String newAddress;               // 도로명주소
    private String newAddrBldgNo1;               // 건물번호(주번호)
    private String newAddrBldgNo2;               // 건물번호(부번호)


    public String getDefaultName() {
        return defaultName;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    /**
     * Returns the flag as a number taken from its first character only, so "7X" gives 7. The raw
     * String has no getter, and setRpFlag stores it unchecked.
     */
    public int getRpFlag() {
        int rpFlag_int = 0;
        // Null or empty input leaves 0. That value matches neither range below and is returned as
        // is, which is the same result a "0" flag gives.
        if(rpFlag != null && rpFlag.length() > 0)
            rpFlag_int = rpFlag.charAt(0);

        // Digits map to 0–9 and letters A–N map to 10–23; for example "C" gives 'C' - 'A' + 10 =
        // 12. Any other first character, such as lowercase "c", falls through and is returned as
        // its raw char code, 99.
        if(rpFlag_int >= '0' && rpFlag_int <= '9')
            rpFlag_int = rpFlag_int - '0';
        else if(rpFlag_int >= 'A' && rpFlag_int <= 'N')
            rpFlag_int = rpFlag_int - 'A' + 10;

        return rpFlag_int;
    }

    public void setRpFlag(String rpFlag) {
        this.rpFlag = rpFlag;
    }

    public int getEntranceX() {
        return entranceX;
    }

    public void setEntranceX(int entranceX) {
        this.entranceX = entranceX;
    }

    public int getEntranceY() {
        return entranceY;
    }

    public void setEntranceY(int entranceY) {
        this.entranceY = entranceY;
    }

    public int getCenterX() {
        return centerX;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getTelNo() {
        return telNo;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public String getOldAddress() {
        return oldAddress;
    }

    public void setOldAddress(String oldAddress) {
        this.oldAddress = oldAddress;
    }

    public String getOldAddrMainNo() {
        return oldAddrMainNo;
    }

    public void setOldAddrMainNo(String oldAddrMainNo) {
        this.oldAddrMainNo = oldAddrMainNo;
    }

    public String getOldAddrSubNo() {
        return oldAddrSubNo;
    }

    public void setOldAddrSubNo(String oldAddrSubNo) {
        this.oldAddrSubNo = oldAddrSubNo;
    }

    public String getOldAddrType() {
        return oldAddrType;
    }

    public void setOldAddrType(String oldAddrType) {
        this.oldAddrType = oldAddrType;
    }

    public String getNewAddress() {
        return newAddress;
    }

    public void setNewAddress(String newAddress) {
        this.newAddress = newAddress;
    }

    public String getNewAddrBldgNo1() {
        return newAddrBldgNo1;
    }

    public void setNewAddrBldgNo1(String newAddrBldgNo1) {
        this.newAddrBldgNo1 = newAddrBldgNo1;
    }

    public String getNewAddrBldgNo2() {
        return newAddrBldgNo2;
    }

    public void setNewAddrBldgNo2(String newAddrBldgNo2) {
        this.newAddrBldgNo2 = newAddrBldgNo2;
    }
}
