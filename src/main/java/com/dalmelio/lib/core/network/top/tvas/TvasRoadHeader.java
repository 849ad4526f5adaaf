/*
 * Builds the 8-byte road-block header: entry count, type byte 3, a reserved byte and the ID "RO3"
 * in a 4-byte field.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasRoadHeader {
    private byte[] uCnt = new byte[2];
    private byte byType = 3;
    private byte byReserved;
    private byte[] szID = TvasUtil.toByte("RO3", 4);

    /**
     * 2+1+1+4 = 8 bytes.
     */
    private static final int SIZE = 8;

    public byte[] getSzID() {
        return szID;
    }

    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(uCnt);
        buffer.put(byType);
        buffer.put(byReserved);
        buffer.put(szID);

        return buffer;
    }

    public void setuCnt(int value) {
        this.uCnt = TvasUtil.toByte(value, 2);
    }

    public static int getSize() {
        return  SIZE;
    }
}
