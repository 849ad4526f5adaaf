package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * 대중교통 즐겨찾기 리스트 정보
 */
public class PublicTrafficFavoritesInfo {
    // 분류
    private String category;
    // 역 ID
    private String sid;
    // 버스 정류장 ID (sid 인 경우 NULL)
    private String blid;
    // 장소 좌표 경도
    private String poiStartX;
    // 장소 좌표 위도
    private String poiStartY;
    // 목적지 경도
    private String poiDestX;
    // 목적지 위도
    private String poiDestY;
    // 장소명
    private String poiNameStart;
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
        // This is the short list form of a public transport favorite. It holds a subset of
        // PublicTrafficFavoriteInfo's fields, with no shared type.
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
     * @return the blid
     */
    public String getBlid() {
        // sid and blid are stored independently; nothing enforces that only one of them is set.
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
     * @return the poiStartX
     */
    public String getPoiStartX() {
        // The start coordinates are strings with no parsing or range check.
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
        // The destination coordinates are stored separately from the start ones and may stay null
        // when unset.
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
     * @return the poiNameStart
     */
    public String getPoiNameStart() {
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
     * @return the routeType
     */
    public String getRouteType() {
        // The route type is a free string; no allowed values are checked.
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
