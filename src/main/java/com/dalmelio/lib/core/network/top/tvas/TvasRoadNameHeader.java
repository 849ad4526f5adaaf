/*
 * Builds the 12-byte road-name header: name count, type byte 3, a reserved byte, the ID "RN" in a
 * 4-byte field and the length of the text block. TvasRoadName sets the length and reads it back to
 * size its buffer.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasRoadNameHeader {
    private byte[] uCnt = new byte[2];
    private byte byType = 3;
    private byte byReserved;
    private byte[] szID = TvasUtil.toByte("RN", 4);
    /**
     * Total bytes of all encoded names including one terminator each.
     */
    private byte[] nTextDataSize = new byte[4];

    /**
     * 2+1+1+4+4 = 12 bytes.
     */
    private static final int SIZE = 12;

    public void setuCnt(int value) {
        this.uCnt = TvasUtil.toByte(value, 2);
    }

    public void setnTextDataSize(int value) {
        this.nTextDataSize = TvasUtil.toByte(value, 4);
    }

    public byte[] getSzID() {
        return szID;
    }

    /**
     * Decoded from the stored bytes, so it returns whatever setnTextDataSize last stored.
     */
    public int getnTextDataSize() {
        return TvasUtil.toInt(nTextDataSize);
    }

    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(uCnt);
        buffer.put(byType);
        buffer.put(byReserved);
        buffer.put(szID);
        buffer.put(nTextDataSize);

        return buffer;
    }

    public static int getSize() {
        return SIZE;
    }
}
