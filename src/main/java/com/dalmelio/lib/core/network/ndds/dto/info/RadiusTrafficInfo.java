/*
 * Carries a traffic data payload as raw bytes, with a compression flag and a size value kept in
 * separate plain fields.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class RadiusTrafficInfo {
    private byte   compressed; /* 압축 여부 */
    /**
     * Stored on its own; nothing here ties it to trafficData.length or to the compressed flag.
     */
    private int    trafficDataSize; /* 교통 데이터 사이즈 */
    private byte[] trafficData;

    public byte getCompressed() {
        return compressed;
    }

    public void setCompressed(byte compressed) {
        this.compressed = compressed;
    }

    public int getTrafficDataSize() {
        return trafficDataSize;
    }

    public void setTrafficDataSize(int trafficDataSize) {
        this.trafficDataSize = trafficDataSize;
    }

    public byte[] getTrafficData() {
        return trafficData;
    }

    public void setTrafficData(byte[] trafficData) {
        this.trafficData = trafficData;
    }

}
