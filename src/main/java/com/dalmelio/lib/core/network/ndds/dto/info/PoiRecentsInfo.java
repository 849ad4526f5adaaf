package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * A recently visited place. It carries the same place fields as PoiRecentUploadsInfo plus
 * classification and phone data, but the two share no type, so copying between them is field by
 * field.
 */
public class PoiRecentsInfo {
    // 장소명
    private String custName;
    // 장소 좌표 경도
    private String noorX;
    // 장소 좌표 위도
    private String noorY;
    // Zip Code [텔레콤 - POI ID]
    private String poiId;
    // 주소구분 (지번 - 'J' / 도로명 - 'R')
    private byte   rpFlag;
    // 대분류명
    private String lcdName;
    // 중분류명
    private String mcdName;
    // 소분류명
    private String scdName;
    // 대표 분류명
    private String repClsName;
    // A 분류명
    private String clsAName;
    // B 분류명
    private String clsBName;
    // C 분류명
    private String clsCName;
    // D 분류명
    private String clsDName;
    // 전화번호
    private String telNo;
    // 전체 건수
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
        // Coordinates are strings with no parsing or range check.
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
        // An unset flag reads as 0 (the byte default), which matches neither 'J' nor 'R'.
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
     * @return the lcdName
     */
    public String getLcdName() {
        // The large, middle and small classification names are independent strings; nothing keeps
        // them consistent with each other or with the A to D names.
        return lcdName;
    }

    /**
     * @param lcdName
     *            the lcdName to set
     */
    public void setLcdName(String lcdName) {
        this.lcdName = lcdName;
    }

    /**
     * @return the mcdName
     */
    public String getMcdName() {
        return mcdName;
    }

    /**
     * @param mcdName
     *            the mcdName to set
     */
    public void setMcdName(String mcdName) {
        this.mcdName = mcdName;
    }

    /**
     * @return the scdName
     */
    public String getScdName() {
        return scdName;
    }

    /**
     * @param scdName
     *            the scdName to set
     */
    public void setScdName(String scdName) {
        this.scdName = scdName;
    }

    /**
     * @return the repClsName
     */
    public String getRepClsName() {
        // The representative classification name is stored separately from the other class names
        // and is not derived from them.
        return repClsName;
    }

    /**
     * @param repClsName
     *            the repClsName to set
     */
    public void setRepClsName(String repClsName) {
        this.repClsName = repClsName;
    }

    /**
     * @return the clsAName
     */
    public String getClsAName() {
        return clsAName;
    }

    /**
     * @param clsAName
     *            the clsAName to set
     */
    public void setClsAName(String clsAName) {
        this.clsAName = clsAName;
    }

    /**
     * @return the clsBName
     */
    public String getClsBName() {
        return clsBName;
    }

    /**
     * @param clsBName
     *            the clsBName to set
     */
    public void setClsBName(String clsBName) {
        this.clsBName = clsBName;
    }

    /**
     * @return the clsCName
     */
    public String getClsCName() {
        return clsCName;
    }

    /**
     * @param clsCName
     *            the clsCName to set
     */
    public void setClsCName(String clsCName) {
        this.clsCName = clsCName;
    }

    /**
     * @return the clsDName
     */
    public String getClsDName() {
        return clsDName;
    }

    /**
     * @param clsDName
     *            the clsDName to set
     */
    public void setClsDName(String clsDName) {
        this.clsDName = clsDName;
    }

    /**
     * @return the telNo
     */
    public String getTelNo() {
        // The phone number is stored as the raw string given; no format is checked.
        return telNo;
    }

    /**
     * @param telNo
     *            the telNo to set
     */
    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    /**
     * @return the totalCnt
     */
    public String getTotalCnt() {
        // totalCnt is a String, so a count must be parsed by the caller; any text is accepted.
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
