/*
 * Holds one 12-byte road-segment record and writes it in the field order declared here, which
 * differs from the order TvasRoad calls the setters. The two-byte fields go through
 * TvasUtil.toByte, and the single-byte fields are stored exactly as given.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasRoadData {
    private byte[] usEndIdx = new byte[2];
    private byte ucLinkType;
    private byte ucRoadType;
    private byte ucLinkStrCode;
    private byte uc3DHeight;
    /**
     * Sits after the four single-byte fields in the record, at byte offset 6.
     */
    private byte[] usRoadLength = new byte[2];
    private byte ucLaneCount;
    private byte ncMaxSpeed;
    /**
     * Two zero bytes that pad the record to 12.
     */
    private byte[] byReserved = new byte[2];

    /**
     * 2+1+1+1+1+2+1+1+2 = 12 bytes.
     */
    private static final int SIZE = 12;

    public void setUsEndIdx(int value) {
        this.usEndIdx = TvasUtil.toByte(value, 2);
    }

    public void setUcLinkType(byte value) {
        this.ucLinkType = value;
    }

    public void setUcRoadType(byte value) {
        this.ucRoadType = value;
    }

    public void setUcLinkStrCode(byte value) {
        this.ucLinkStrCode = value;
    }

    public void setUc3DHeight(byte value) {
        this.uc3DHeight = value;
    }

    public void setUsRoadLength(int value) {
        this.usRoadLength = TvasUtil.toByte(value, 2);
    }

    public void setUcLaneCount(byte value) {
        this.ucLaneCount = value;
    }

    public void setNcMaxSpeed(byte value) {
        this.ncMaxSpeed = value;
    }

    /**
     * The write order here defines the record layout, so reordering these puts changes the wire
     * format.
     */
    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(usEndIdx);
        buffer.put(ucLinkType);
        buffer.put(ucRoadType);
        buffer.put(ucLinkStrCode);
        buffer.put(uc3DHeight);
        buffer.put(usRoadLength);
        buffer.put(ucLaneCount);
        buffer.put(ncMaxSpeed);
        buffer.put(byReserved);

        return buffer;
    }

    public static int getSize() {
        return SIZE;
    }
}
