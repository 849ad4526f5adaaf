/*
 * Builds the 8-byte header of a link-traffic block. It holds a 2-byte record count, type byte 2, a
 * reserved byte and the ID "LT2" held in a 4-byte field, and getByteBuffer writes them in that
 * order.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasLinkTrafficHeader {
    private byte[] uCnt = new byte[2];
    private byte byType = 2;
    private byte byReserved;
    private byte[] szID = TvasUtil.toByte("LT2", 4);

    /**
     * 2 bytes of count plus 1 type byte, 1 reserved byte and 4 ID bytes.
     */
    private static final int SIZE = 8;

    public void setuCnt(int value) {
        this.uCnt = TvasUtil.toByte(value, 2);
    }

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

    public static int getSize() {
        return SIZE;
    }
}
