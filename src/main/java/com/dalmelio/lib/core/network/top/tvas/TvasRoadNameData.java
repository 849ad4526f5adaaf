/*
 * Holds one 4-byte road-name record: a two-byte end index and the two-byte offset of the name
 * within the text block.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasRoadNameData {
    private byte[] uEndIdx = new byte[2];
    private byte[] uNameOffset = new byte[2];

    private static final int SIZE = 4;

    public void setuEndIdx(int value) {
        this.uEndIdx = TvasUtil.toByte(value, 2);
    }

    /**
     * The offset has only two bytes, so it suits text blocks whose offsets fit that width.
     */
    public void setuNameOffset(int value) {
        this.uNameOffset = TvasUtil.toByte(value, 2);
    }

    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(uEndIdx);
        buffer.put(uNameOffset);

        return buffer;
    }

    public static int getSize() {
        return SIZE;
    }
}
