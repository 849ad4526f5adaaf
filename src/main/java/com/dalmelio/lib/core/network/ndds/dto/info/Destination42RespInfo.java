/*
 * Carries one destination record from a response: compression flag, place ID, via flag, coordinate
 * type, X/Y position, name and name length, TVAS count, and the same five weather strings that
 * CurrentWeatherDetailsInfo holds. Each accessor reads or writes one field, and nothing is derived
 * or validated. Primitive fields read 0 and strings read null until they are set.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class Destination42RespInfo {

    /* 압축 여부 */
    private byte compressFlag;
    /* UID 또는 장소 ID */
    private String destPoiId;
    /* 경유 여부 */
    private byte destRpFlag;
    /* 좌표 타입 */
    private byte destCoordType;
    /* X좌표 */
    private int destXPos;
    /* Y좌표 */
    private int destYPos;
    /* 목적지 이름 길이 */
    private byte destNameSize;
    /* 목적지 이름 */
    private String destName;
    /* TVAS 수 */
    private byte tvasCount;
    /* 하늘 상태 코드 */
    private String skyCode;
    /* 하늘 상태 명 */
    private String skyName;
    /* 강수 형태 코드 */
    private String rainTypeCode;
    /* 강수 시작 시점 */
    private String rainSinceOnTime;
    /* 1시간 기온 */
    private String tempC1h;

    public byte getCompressFlag() {
        return compressFlag;
    }

    public void setCompressFlag(byte compressFlag) {
        this.compressFlag = compressFlag;
    }

    public String getDestPoiId() {
        return destPoiId;
    }

    public void setDestPoiId(String destPoiId) {
        this.destPoiId = destPoiId;
    }

    public byte getDestRpFlag() {
        return destRpFlag;
    }

    public void setDestRpFlag(byte destRpFlag) {
        this.destRpFlag = destRpFlag;
    }

    public byte getDestCoordType() {
        return destCoordType;
    }

    public void setDestCoordType(byte destCoordType) {
        this.destCoordType = destCoordType;
    }

    public int getDestXPos() {
        return destXPos;
    }

    public void setDestXPos(int destXPos) {
        this.destXPos = destXPos;
    }

    public int getDestYPos() {
        return destYPos;
    }

    public void setDestYPos(int destYPos) {
        this.destYPos = destYPos;
    }

    /**
     * destNameSize is a byte, so it spans -128 to 127. A length of 200 cast to byte reads back as
     * -56, and getDestNameSize() & 0xFF turns it back into 200.
     */
    public byte getDestNameSize() {
        return destNameSize;
    }

    /**
     * The stored size is independent of destName, and setting one never updates the other. A
     * five-character name can therefore sit beside any size value.
     */
    public void setDestNameSize(byte destNameSize) {
        this.destNameSize = destNameSize;
    }

    public byte getTvasCount() {
        return tvasCount;
    }

    public void setTvasCount(byte tvasCount) {
        this.tvasCount = tvasCount;
    }

    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public String getSkyCode() {
        return skyCode;
    }

    public void setSkyCode(String skyCode) {
        this.skyCode = skyCode;
    }

    public String getSkyName() {
        return skyName;
    }

    public void setSkyName(String skyName) {
        this.skyName = skyName;
    }

    public String getRainTypeCode() {
        return rainTypeCode;
    }

    public void setRainTypeCode(String rainTypeCode) {
        this.rainTypeCode = rainTypeCode;
    }

    public String getRainSinceOnTime() {
        return rainSinceOnTime;
    }

    public void setRainSinceOnTime(String rainSinceOnTime) {
        this.rainSinceOnTime = rainSinceOnTime;
    }

    /**
     * Named tempC1h here, while CurrentWeatherDetailsInfo uses tmpC1h. Copying weather data
     * between the two classes means mapping this accessor by hand.
     */
    public String getTempC1h() {
        return tempC1h;
    }

    public void setTempC1h(String tempC1h) {
        this.tempC1h = tempC1h;
    }
}
