/*
 * Holds one 16-byte multi-cross record: index, sound code, image flag, the offsets of the day and
 * night image paths inside the path run, and an image ID. getByteBuffer writes the fields in
 * declaration order.
 */
package com.dalmelio.lib.core.network.top.tvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasMultiCrossData {
    private byte[] usIdx = new byte[2];
    private byte ucSndCode;
    private byte ucImgAvailable;
    /**
     * The offset counts bytes from the start of the path run that follows the base URL, not from
     * the start of the block.
     */
    private byte[] uiDayUriOffset = new byte[4];
    private byte[] uiNightUriOffset = new byte[4];
    private byte[] usImgID = new byte[2];
    private byte[] usReserved = new byte[2];

    /**
     * 2+1+1+4+4+2+2 = 16 bytes, with the last two as zero padding.
     */
    private static final int SIZE = 16;

    public void setUsIdx(int value) {
        this.usIdx = TvasUtil.toByte(value, 2);
    }

    public void setUcSndCode(byte value) {
        this.ucSndCode = value;
    }

    public void setUcImgAvailable(byte value) {
        this.ucImgAvailable = value;
    }

    /**
     * Takes a long, but only a 4-byte field is written.
     */
    public void setUiDayUriOffset(long value) {
        this.uiDayUriOffset = TvasUtil.toByte(value, 4);
    }

    public void setUiNightUriOffset(long value) {
        this.uiNightUriOffset = TvasUtil.toByte(value, 4);
    }

    public void setUsImgID(int value) {
        this.usImgID = TvasUtil.toByte(value, 2);
    }

    /**
     * Arrays are copied raw, so the byte order of each multi-byte field is whatever
     * TvasUtil.toByte produced.
     */
    public ByteBuffer getByteBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(usIdx);
        buffer.put(ucSndCode);
        buffer.put(ucImgAvailable);
        buffer.put(uiDayUriOffset);
        buffer.put(uiNightUriOffset);
        buffer.put(usImgID);
        buffer.put(usReserved);

        return buffer;
    }

    public static int getSize() {
        return SIZE;
    }
}
