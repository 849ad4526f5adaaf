package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * A recently uploaded place. Fields are plain holders with no validation, and strings stay null
 * until set.
 */
public class PoiRecentUploadsInfo {
    // 장소명
    private String custName;
    // 경도
    private String noorX;
    // 위도
    private String noorY;
    // POI ID
    private String poiId;
    // 주소구분 (지번 - 'J' / 도로명 - 'R')
    private byte   rpFlag;
    // 해당장소 총 업로드된 수
    private String totalCnt;
    // 등록일
    // YYYY.MM.DD
    private String svcDate;

    /**
     * @return the custName
     */
    public String getCustName() {
        return custName;
    }

    /**
     * @param custName
     *            the custName to set
     */
    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * @return the noorX
     */
    public String getNoorX() {
        // Longitude and latitude are kept as strings; nothing here checks that they parse as
        // numbers.
        return noorX;
    }

    /**
     * @param noorX
     *            the noorX to set
     */
    public void setNoorX(String noorX) {
        this.noorX = noorX;
    }

    /**
     * @return the noorY
     */
    public String getNoorY() {
        return noorY;
    }

    /**
     * @param noorY
     *            the noorY to set
     */
    public void setNoorY(String noorY) {
        this.noorY = noorY;
    }

    /**
     * @return the poiId
     */
    public String getPoiId() {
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
     * @return the rpFlag
     */
    public byte getRpFlag() {
        // The byte default is 0 until set, which matches neither 'J' nor 'R'; the char must be
        // cast when setting.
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
     * @return the totalCnt
     */
    public String getTotalCnt() {
        // totalCnt is a String, so callers must parse it; a non-numeric value is accepted here.
        return totalCnt;
    }

    /**
     * @param totalCnt
     *            the totalCnt to set
     */
    public void setTotalCnt(String totalCnt) {
        this.totalCnt = totalCnt;
    }

    /**
     * @return the svcDate
     */
    public String getSvcDate() {
        // The YYYY.MM.DD pattern is kept only by convention; any string is accepted.
        return svcDate;
    }

    /**
     * @param svcDate
     *            the svcDate to set
     */
    public void setSvcDate(String svcDate) {
        this.svcDate = svcDate;
    }

}
