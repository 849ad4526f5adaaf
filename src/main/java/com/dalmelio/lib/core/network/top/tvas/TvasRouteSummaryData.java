/*
 * Holds one 28-byte route-section record. It includes type and control codes, the offset of the
 * section name in the name block, section distance and time, collected traffic speed and
 * congestion, start and end indices, a turn code and a CCTV flag. getByteBuffer writes the fields
 * in declaration order, including the reserved padding bytes.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasRouteSummaryData {
    private byte ucType;
    private byte ucControlCode;
    private byte[] ucReserved = new byte[2];
    /**
     * Byte offset of this section's name within the name block that follows the records.
     */
    private byte[] iSummaryNameOffset = new byte[4];
    private byte[] iSectionDist = new byte[4];
    private byte[] iSectionTime = new byte[4];
    private byte ucTrafficCollectSpeed;
    private byte ucTrafficCollectCon;
    private byte[] usStartIdx = new byte[2];
    private byte[] usEndIdx = new byte[2];
    private byte byReserved;
    private byte ucRsdTurn;
    private byte ucCCTV;
    private byte[] ucReserved2 = new byte[3];

    /**
     * 1+1+2+4+4+4+1+1+2+2+1+1+1+3 = 28 bytes.
     */
    private static final int SIZE = 28;

    public void setUcType(byte value) {
        ucType = value;
    }

    public void setUcControlCode(byte value) {
        ucControlCode = value;
    }

    public void setiSummaryNameOffset(long value) {
        this.iSummaryNameOffset = TvasUtil.toByte(value, 4);
    }

    /**
     * Takes a long but keeps only a 4-byte field.
     */
    public void setiSectionDist(long value) {
        this.iSectionDist = TvasUtil.toByte(value, 4);
    }

    public void setiSectionTime(long value) {
        this.iSectionTime = TvasUtil.toByte(value, 4);
    }

    public void setUcTrafficCollectSpeed(byte value) {
        ucTrafficCollectSpeed = value;
    }

    // Stored as an ASCII digit character
    public void setUcTrafficCollectCon(byte value) {
        // For example, 3 becomes '0'+3 = 51, the character '3'. Only inputs 0 to 9 give a digit.
        this.ucTrafficCollectCon = (byte) ((byte) '0' + value);
    }

    public void setUsStartIdx(int value) {
        this.usStartIdx = TvasUtil.toByte(value, 2);
    }

    public void setUsEndIdx(int value) {
        this.usEndIdx = TvasUtil.toByte(value, 2);
    }

    public void setUcRsdTurn(byte value) {
        this.ucRsdTurn = value;
    }

    public void setUcCCTV(byte value) {
        this.ucCCTV = value;
    }

    /**
     * The puts below define the record layout, and the reserved arrays stay zero to keep the later
     * fields at their fixed positions.
     */
    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(ucType);
        buffer.put(ucControlCode);
        buffer.put(ucReserved);
        buffer.put(iSummaryNameOffset);
        buffer.put(iSectionDist);
        buffer.put(iSectionTime);
        buffer.put(ucTrafficCollectSpeed);
        buffer.put(ucTrafficCollectCon);
        buffer.put(usStartIdx);
        buffer.put(usEndIdx);
        buffer.put(byReserved);
        buffer.put(ucRsdTurn);
        buffer.put(ucCCTV);
        buffer.put(ucReserved2);

        return buffer;
    }

    public static int getSize() {
        return  SIZE;
    }
}
