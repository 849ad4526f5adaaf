/*
 * Holds one fixed-size link-traffic record and serialises it. The integer setters turn their
 * values into byte arrays through TvasUtil.toByte, and getByteBuffer copies every field into a
 * fresh buffer in declaration order.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasLinkTrafficData {
    private byte[] usSIdx = new byte[2];
    private byte[] usEIdx = new byte[2];
    private byte ucCTT;
    private byte ucSpeed;
    /**
     * Left at zero and written as two padding bytes between the speed byte and the link ID.
     */
    private byte[] ucReserved = new byte[2];
    private byte[] uTSDLinkID = new byte[4];

    /**
     * Sum of the field widths, 2+2+1+1+2+4 = 12, so each array must keep its declared length or
     * the puts below overflow the buffer.
     */
    private static final int SIZE = 12;

    public void setUsSIdx(int value) {
        this.usSIdx = TvasUtil.toByte(value, 2);
    }

    public void setUsEIdx(int value) {
        this.usEIdx = TvasUtil.toByte(value, 2);
    }

    public void setUcCTT(byte value) {
        this.ucCTT = value;
    }

    public void setUcSpeed(byte value) {
        this.ucSpeed = value;
    }

    /**
     * Byte arrays are copied as they are, so the little-endian setting does not reorder them. The
     * buffer is returned with its position at the end, not flipped, and callers read it through
     * array().
     */
    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(usSIdx);
        buffer.put(usEIdx);
        buffer.put(ucCTT);
        buffer.put(ucSpeed);
        buffer.put(ucReserved);
        buffer.put(uTSDLinkID);

        return buffer;
    }

    public static int getSize() {
        return SIZE;
    }
}
