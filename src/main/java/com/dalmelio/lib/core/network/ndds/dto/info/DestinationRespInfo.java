/*
 * Carries one destination record: compression flag, place ID, via flag, coordinate type, X/Y
 * position as ints, name with its byte-sized length, and TVAS count. It has the fields of
 * Destination42RespInfo without the five weather strings. Each accessor reads or writes one field
 * with no checks.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class DestinationRespInfo {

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
     * As a byte the size covers -128 to 127. A name length of 180 stored here reads back as -76
     * unless masked with & 0xFF.
     */
    public byte getDestNameSize() {
        return destNameSize;
    }

    public void setDestNameSize(byte destNameSize) {
        this.destNameSize = destNameSize;
    }

    public byte getTvasCount() {
        return tvasCount;
    }

    public void setTvasCount(byte tvasCount) {
        this.tvasCount = tvasCount;
    }

    /**
     * The name and destNameSize are set separately. Nothing here keeps the stored size equal to
     * destName.length().
     */
    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }
}
