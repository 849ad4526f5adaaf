package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * 대중교통 즐겨찾기 상세 정보.
 */
public class PublicTrafficFavoriteInfo {
    // 분류
    private String category;
    // 역 ID
    private String sid;
    // 버스 정류장 ID (sid 인 경우 NULL)
    private String blid;
    // sid 에 대한 역간 되돌림 존재 시 사용
    private String sidRt;
    // sid 에 대한 역간 되돌림 존재 시 사용
    private String blidRt;
    // 시작 플래그
    private String flagStart;
    // flagStart 인자와 동일
    private String flagDest;
    // 시작 역명. 장소명 or 주소
    private String poiNameStart;
    // 경유지 또는 목적지 역명. 장소명 or 주소
    private String poiNameDest;
    // 시작 역 코드
    private String locationCodeStart;
    // 경유지 또는 목적지 역 코드
    private String locationCodeDest;
    // 목적지 역명
    private String locationName;
    // 시작 역 경도
    private String poiStartX;
    // 시작 역 위도
    private String poiStartY;
    // 목적지 역 경도
    private String poiDestX;
    // 목적지 역 위도
    private String poiDestY;
    // 텔레콤 POI ID
    private String poiId;
    // 주소구분
    private byte   rpFlag;
    // 버스 경로 타입
    private String busType;
    // 지하철 경로 타입
    private String subwayType;
    // 명칭
    private String name;
    // 보조 명칭
    private String subName;
    // 경로 타입
    private String routeType;
    /**
     * laneVal is stored as a raw string; this class assigns it no meaning.
     */
    private String laneVal;

    /**
     * @return the category
     */
    public String getCategory() {
        // This has the same fields as PoiSearchesInfo except dbSeq, with no shared type; a field
        // added to one is not picked up by the other.
        return category;
    }

    /**
     * @param category
     *            the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return the sid
     */
    public String getSid() {
        return sid;
    }

    /**
     * @param sid
     *            the sid to set
     */
    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * @return the sidRt
     */
    public String getSidRt() {
        return sidRt;
    }

    /**
     * @param sidRt
     *            the sidRt to set
     */
    public void setSidRt(String sidRt) {
        this.sidRt = sidRt;
    }

    /**
     * @return the blid
     */
    public String getBlid() {
        // sid and blid are stored independently; nothing enforces that blid is null when sid is
        // set.
        return blid;
    }

    /**
     * @param blid
     *            the blid to set
     */
    public void setBlid(String blid) {
        this.blid = blid;
    }

    /**
     * @return the blidRt
     */
    public String getBlidRt() {
        return blidRt;
    }

    /**
     * @param blidRt
     *            the blidRt to set
     */
    public void setBlidRt(String blidRt) {
        // The return-trip ids are kept apart from sid and blid and are never derived from them.
        this.blidRt = blidRt;
    }

    /**
     * @return the flagStart
     */
    public String getFlagStart() {
        return flagStart;
    }

    /**
     * @param flagStart
     *            the flagStart to set
     */
    public void setFlagStart(String flagStart) {
        this.flagStart = flagStart;
    }

    /**
     * @return the flagDest
     */
    public String getFlagDest() {
        // flagDest is stored separately from flagStart; setting one never updates the other.
        return flagDest;
    }

    /**
     * @param flagDest
     *            the flagDest to set
     */
    public void setFlagDest(String flagDest) {
        this.flagDest = flagDest;
    }

    /**
     * @return the poiNameStart
     */
    public String getPoiNameStart() {
        // The start and destination names may hold a place name or an address. No check tells the
        // two apart.
        return poiNameStart;
    }

    /**
     * @param poiNameStart
     *            the poiNameStart to set
     */
    public void setPoiNameStart(String poiNameStart) {
        this.poiNameStart = poiNameStart;
    }

    /**
     * @return the poiNameDest
     */
    public String getPoiNameDest() {
        return poiNameDest;
    }

    /**
     * @param poiNameDest
     *            the poiNameDest to set
     */
    public void setPoiNameDest(String poiNameDest) {
        this.poiNameDest = poiNameDest;
    }

    /**
     * @return the locationCodeStart
     */
    public String getLocationCodeStart() {
        // The start and destination codes are independent fields, and either may be null.
        return locationCodeStart;
    }

    /**
     * @param locationCodeStart
     *            the locationCodeStart to set
     */
    public void setLocationCodeStart(String locationCodeStart) {
        this.locationCodeStart = locationCodeStart;
    }

    /**
     * @return the locationCodeDest
     */
    public String getLocationCodeDest() {
        return locationCodeDest;
    }

    /**
     * @param locationCodeDest
     *            the locationCodeDest to set
     */
    public void setLocationCodeDest(String locationCodeDest) {
        this.locationCodeDest = locationCodeDest;
    }

    /**
     * @return the locationName
     */
    public String getLocationName() {
        return locationName;
    }

    /**
     * @param locationName
     *            the locationName to set
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * @return the poiStartX
     */
    public String getPoiStartX() {
        // All four coordinates are strings with no parsing or range check.
        return poiStartX;
    }

    /**
     * @param poiStartX
     *            the poiStartX to set
     */
    public void setPoiStartX(String poiStartX) {
        this.poiStartX = poiStartX;
    }

    /**
     * @return the poiStartY
     */
    public String getPoiStartY() {
        return poiStartY;
    }

    /**
     * @param poiStartY
     *            the poiStartY to set
     */
    public void setPoiStartY(String poiStartY) {
        this.poiStartY = poiStartY;
    }

    /**
     * @return the poiDestX
     */
    public String getPoiDestX() {
        return poiDestX;
    }

    /**
     * @param poiDestX
     *            the poiDestX to set
     */
    public void setPoiDestX(String poiDestX) {
        this.poiDestX = poiDestX;
    }

    /**
     * @return the poiDestY
     */
    public String getPoiDestY() {
        return poiDestY;
    }

    /**
     * @param poiDestY
     *            the poiDestY to set
     */
    public void setPoiDestY(String poiDestY) {
        this.poiDestY = poiDestY;
    }

    /**
     * @return the rpFlag
     */
    public byte getRpFlag() {
        // An unset flag reads as 0 (the byte default). No address-type values are listed for this
        // field here.
        return rpFlag;
    }

    /**
     * @param rpFlag
     *            the rpFlag to set
     */
    public void setRpFlag(byte rpFlag) {
        this.rpFlag = rpFlag;
    }

    /**
     * @return the poiId
     */
    public String getPoiId() {
        // This is stored as a raw string, with no format check.
        return poiId;
    }

    /**
     * @param poiId
     *            the poiId to set
     */
    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    /**
     * @return the busType
     */
    public String getBusType() {
        // The bus, subway and route types are free strings; no allowed values are checked.
        return busType;
    }

    /**
     * @param busType
     *            the busType to set
     */
    public void setBusType(String busType) {
        this.busType = busType;
    }

    /**
     * @return the subwayType
     */
    public String getSubwayType() {
        return subwayType;
    }

    /**
     * @param subwayType
     *            the subwayType to set
     */
    public void setSubwayType(String subwayType) {
        this.subwayType = subwayType;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the subName
     */
    public String getSubName() {
        return subName;
    }

    /**
     * @param subName
     *            the subName to set
     */
    public void setSubName(String subName) {
        this.subName = subName;
    }

    /**
     * @return the routeType
     */
    public String getRouteType() {
        return routeType;
    }

    /**
     * @param routeType
     *            the routeType to set
     */
    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    /**
     * @return the laneVal
     */
    public String getLaneVal() {
        return laneVal;
    }

    /**
     * @param laneVal
     *            the laneVal to set
     */
    public void setLaneVal(String laneVal) {
        this.laneVal = laneVal;
    }

}
