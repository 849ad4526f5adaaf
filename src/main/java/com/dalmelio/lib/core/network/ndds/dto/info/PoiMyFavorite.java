package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * 통합 검색 – 즐겨 찾기 정보.
 */
public class PoiMyFavorite {
    // 집 명
    private String homeCustName;
    // 집 정보 경도
    private String homeNoorX;
    // 집 정보 위도
    private String homeNoorY;
    // Zip Code [텔레콤 - POI ID]
    private String homePoiId;
    // 주소구분 (지번 - 'J' / 도로명 - 'R')
    private byte   homeRpFlag;
    // 주소정보
    private String homeAddInfo;
    // 즐겨찾기 등록시간
    private String homeInsDatetime;
    // 사무실 명
    private String officeCustName;
    // 사무실 정보 경도
    private String officeNoorX;
    // 사무실 정보 위도
    private String officeNoorY;
    // 사무실 ZIP코드 [텔레콤 - POI ID]
    private String officePoiId;
    // 주소구분 (지번 - 'J' / 도로명 - 'R')
    private byte   officeRpFlag;
    // 주소정보
    private String officeAddInfo;
    // 즐겨찾기 등록시간
    private String officeInsDatetime;

    /**
     * @return the homeCustName
     */
    public String getHomeCustName() {
        // Home and office fields are independent; nothing here requires both to be filled, and any
        // String field not set stays null.
        return homeCustName;
    }

    /**
     * @param homeCustName
     *            the homeCustName to set
     */
    public void setHomeCustName(String homeCustName) {
        this.homeCustName = homeCustName;
    }

    /**
     * @return the homeNoorX
     */
    public String getHomeNoorX() {
        // Coordinates are kept as strings with no parsing or range check, so a malformed value
        // passes through unchanged.
        return homeNoorX;
    }

    /**
     * @param homeNoorX
     *            the homeNoorX to set
     */
    public void setHomeNoorX(String homeNoorX) {
        this.homeNoorX = homeNoorX;
    }

    /**
     * @return the homeNoorY
     */
    public String getHomeNoorY() {
        return homeNoorY;
    }

    /**
     * @param homeNoorY
     *            the homeNoorY to set
     */
    public void setHomeNoorY(String homeNoorY) {
        this.homeNoorY = homeNoorY;
    }

    /**
     * @return the homePoiId
     */
    public String getHomePoiId() {
        return homePoiId;
    }

    /**
     * @param homePoiId
     *            the homePoiId to set
     */
    public void setHomePoiId(String homePoiId) {
        this.homePoiId = homePoiId;
    }

    /**
     * @return the homeRpFlag
     */
    public byte getHomeRpFlag() {
        // An unset flag reads as 0 (the byte default), which matches neither 'J' nor 'R'.
        return homeRpFlag;
    }

    /**
     * @param homeRpFlag
     *            the homeRpFlag to set
     */
    public void setHomeRpFlag(byte homeRpFlag) {
        // The setter takes a byte, so the char must be cast, e.g. (byte) 'J' stores 74 and (byte)
        // 'R' stores 82.
        this.homeRpFlag = homeRpFlag;
    }

    /**
     * @return the homeAddInfo
     */
    public String getHomeAddInfo() {
        return homeAddInfo;
    }

    /**
     * @param homeAddInfo
     *            the homeAddInfo to set
     */
    public void setHomeAddInfo(String homeAddInfo) {
        this.homeAddInfo = homeAddInfo;
    }

    /**
     * @return the homeInsDatetime
     */
    public String getHomeInsDatetime() {
        return homeInsDatetime;
    }

    /**
     * @param homeInsDatetime
     *            the homeInsDatetime to set
     */
    public void setHomeInsDatetime(String homeInsDatetime) {
        // The registration time is stored exactly as given; no date format is enforced here.
        this.homeInsDatetime = homeInsDatetime;
    }

    /**
     * @return the officeCustName
     */
    public String getOfficeCustName() {
        return officeCustName;
    }

    /**
     * @param officeCustName
     *            the officeCustName to set
     */
    public void setOfficeCustName(String officeCustName) {
        this.officeCustName = officeCustName;
    }

    /**
     * @return the officeNoorX
     */
    public String getOfficeNoorX() {
        // Office coordinates follow the same rule as the home ones: strings, no validation.
        return officeNoorX;
    }

    /**
     * @param officeNoorX
     *            the officeNoorX to set
     */
    public void setOfficeNoorX(String officeNoorX) {
        this.officeNoorX = officeNoorX;
    }

    /**
     * @return the officeNoorY
     */
    public String getOfficeNoorY() {
        return officeNoorY;
    }

    /**
     * @param officeNoorY
     *            the officeNoorY to set
     */
    public void setOfficeNoorY(String officeNoorY) {
        this.officeNoorY = officeNoorY;
    }

    /**
     * @return the officePoiId
     */
    public String getOfficePoiId() {
        return officePoiId;
    }

    /**
     * @param officePoiId
     *            the officePoiId to set
     */
    public void setOfficePoiId(String officePoiId) {
        this.officePoiId = officePoiId;
    }

    /**
     * @return the officeRpFlag
     */
    public byte getOfficeRpFlag() {
        // Same default as the home flag: 0 until set, neither 'J' nor 'R'.
        return officeRpFlag;
    }

    /**
     * @param officeRpFlag
     *            the officeRpFlag to set
     */
    public void setOfficeRpFlag(byte officeRpFlag) {
        this.officeRpFlag = officeRpFlag;
    }

    /**
     * @return the officeAddInfo
     */
    public String getOfficeAddInfo() {
        return officeAddInfo;
    }

    /**
     * @param officeAddInfo
     *            the officeAddInfo to set
     */
    public void setOfficeAddInfo(String officeAddInfo) {
        this.officeAddInfo = officeAddInfo;
    }

    /**
     * @return the officeInsDatetime
     */
    public String getOfficeInsDatetime() {
        return officeInsDatetime;
    }

    /**
     * @param officeInsDatetime
     *            the officeInsDatetime to set
     */
    public void setOfficeInsDatetime(String officeInsDatetime) {
        this.officeInsDatetime = officeInsDatetime;
    }

}
